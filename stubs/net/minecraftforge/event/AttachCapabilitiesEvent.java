// Stand-in, not Forge.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class AttachCapabilitiesEvent<T> {

    public final Map<String, ICapabilitySerializable<?>> capabilities = new LinkedHashMap<>();
    private final T object;

    public AttachCapabilitiesEvent(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
        // A repeated key replaces the provider; Forge throws instead.
        capabilities.put(key.toString(), provider);
    }
}
