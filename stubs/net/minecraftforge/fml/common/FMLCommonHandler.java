// Stand-in, not Forge: the client runs beside the server, as in single player.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final MinecraftServer server = new MinecraftServer();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return Side.CLIENT;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }
}
