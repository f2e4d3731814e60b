// Stand-in, not Minecraft.
package net.minecraft.nbt;

public abstract class NBTBase {
}
