// Stand-in, not Minecraft.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public interface ICommandSender {

    Entity func_174793_f();

    World func_130014_f_();

    void func_145747_a(TextComponentString message);
}
