// Stand-in, not Minecraft.
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {

    /**
     * Fixed; the game returns the player's current mode.
     */
    public GameType func_73081_b() {
        return GameType.SURVIVAL;
    }
}
