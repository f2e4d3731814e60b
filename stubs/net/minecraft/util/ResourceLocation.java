// Stand-in, not Minecraft.
package net.minecraft.util;

public class ResourceLocation {

    private final String key;

    public ResourceLocation(String domain, String path) {
        // Not lowercased, unlike the game's.
        key = domain + ":" + path;
    }

    @Override
    public String toString() {
        return key;
    }
}
