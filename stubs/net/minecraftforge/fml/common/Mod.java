// Stand-in, not Forge.
package net.minecraftforge.fml.common;

/**
 * Lacks Forge's runtime retention.
 */
public @interface Mod {

    String modid();

    String version();

    String acceptedMinecraftVersions();

    @interface EventHandler {
    }
}
