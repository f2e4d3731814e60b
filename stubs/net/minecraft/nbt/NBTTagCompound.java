// Stand-in, not Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

    /**
     * Strings only, unlike the game's compound.
     */
    private final Map<String, String> values = new HashMap<>();

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        return values.getOrDefault(key, "");
    }
}
