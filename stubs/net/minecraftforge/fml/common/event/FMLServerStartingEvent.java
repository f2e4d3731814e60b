// Stand-in, not Forge.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class FMLServerStartingEvent {

    public void registerServerCommand(ICommand command) {
        FMLCommonHandler.instance().getMinecraftServerInstance().registerCommand(command);
    }
}
