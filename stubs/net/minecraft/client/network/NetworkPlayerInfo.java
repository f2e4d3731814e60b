// Stand-in, not Minecraft.
package net.minecraft.client.network;

import net.minecraft.util.text.TextComponentString;

public class NetworkPlayerInfo {

    /**
     * Fixed name; the game's entry has a setter.
     */
    private final TextComponentString displayName;

    public NetworkPlayerInfo(TextComponentString displayName) {
        this.displayName = displayName;
    }

    public TextComponentString func_178854_k() {
        return displayName;
    }
}
