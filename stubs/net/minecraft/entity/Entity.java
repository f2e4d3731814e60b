// Stand-in, not Minecraft: an entity with the capabilities attached to it, saved as the game
// saves a player.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICommandSender {

    public final List<String> chat = new ArrayList<>();
    protected UUID uuid = UUID.randomUUID();
    private final World world;
    private final Map<String, ICapabilitySerializable<?>> capabilities;

    public Entity(World world) {
        this.world = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.capabilities;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public UUID getPersistentID() {
        return uuid;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return getCapability(capability, facing) != null;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilitySerializable<?> provider : capabilities.values()) {
            if (provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
        }
        return null;
    }

    /** Each capability's NBT by its key. */
    public Map<String, NBTBase> writeCapabilities() {
        // Kept apart from any entity data; Forge saves these inside the entity's own save under
        // one tag.
        Map<String, NBTBase> saved = new HashMap<>();
        capabilities.forEach((key, provider) -> saved.put(key, provider.serializeNBT()));
        return saved;
    }

    @SuppressWarnings("unchecked")
    public void readCapabilities(Map<String, NBTBase> saved) {
        capabilities.forEach((key, provider) -> {
            if (saved.containsKey(key)) ((ICapabilitySerializable<NBTBase>) provider).deserializeNBT(saved.get(key));
        });
    }

    @Override
    public Entity func_174793_f() {
        return this;
    }

    @Override
    public World func_130014_f_() {
        return world;
    }

    /**
     * Records the formatted text in chat, whereas the game's base entity discards messages and
     * only a server player sends them on.
     */
    @Override
    public void func_145747_a(TextComponentString message) {
        chat.add(message.func_150254_d());
    }
}
