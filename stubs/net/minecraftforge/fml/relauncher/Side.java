// Stand-in, not Forge.
package net.minecraftforge.fml.relauncher;

public enum Side {
    /**
     * Forge's Side also has SERVER; this stub has only CLIENT.
     */
    CLIENT
}
