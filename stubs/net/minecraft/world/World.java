// Stand-in, not Minecraft: a world; a server's unless it is a WorldClient.
package net.minecraft.world;

public class World {

    public boolean field_72995_K;
}
