// Stand-in, not Minecraft.
package net.minecraft.world;

public enum GameType {
    SURVIVAL
}
