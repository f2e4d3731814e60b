package com.valratia.pronouns;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Stores the pronouns of one player.
 *
 * The "Interface", "Default Implementation", "Storage" and "Provider" are a standard pattern for "Attaching a Capability to an object"
 */
public interface IPronouns {

    /**
     * this is injected by Forge once the capability is registered
     */
    @CapabilityInject(IPronouns.class)
    public static final Capability<IPronouns> CAPABILITY_PRONOUNS = null;

    /**
     * Stores the raw text with no length check; the ten-character limit lives only in the set
     * command.
     */
    void setPronouns(String pronouns);

    String getPronouns();

    String getDisplaySuffix();

    /**
     * The default implementation
     *
     */
    public static class DefaultPronouns implements IPronouns {


        /**
         * Section sign that starts a Minecraft formatting code; the suffix uses it for "7" (gray)
         * and "r" (reset).
         */
        private static char SEC = '\u00a7';

        private String pronouns;

        public DefaultPronouns() {
            pronouns = "";
        }


        @Override
        public void setPronouns(String pronouns) {
            this.pronouns = pronouns;
        }

        @Override
        public String getPronouns() {
            return pronouns;
        }

        @Override
        public String getDisplaySuffix() {
            // An empty value still shows a tag, so every name gets a bracketed suffix.
            String suffix = this.pronouns.isEmpty() ? "no pronouns" : this.pronouns;
            // Example: "she/her" gives " §7[she/her]§r", a leading space and then the gray
            // bracketed text, reset so nothing after it stays gray.
            return " " + SEC + "7[" + suffix + "]" + SEC + "r";
        }
    }

    /**
     *
     * The storage part of our capability
     * it handles converting pronouns objects to and from NBT
     */
    public static class Storage
            implements Capability.IStorage<IPronouns> {

        @Override
        public NBTBase writeNBT(Capability<IPronouns> capability, IPronouns instance, EnumFacing side) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("pronouns", instance.getPronouns());
            return tag;
        }

        @Override
        public void readNBT(Capability<IPronouns> capability, IPronouns instance, EnumFacing side, NBTBase nbt) {
            // Assumes the tag is a compound, as written by writeNBT; any other tag type throws
            // ClassCastException.
            NBTTagCompound tag = (NBTTagCompound) nbt;
            instance.setPronouns(tag.func_74779_i("pronouns"));
        }
    }

    /**
     * the provider part of our capability
     * it instantiates the implementation via the capability's default instance and handles
     * serialization
     */
    public static class Provider implements ICapabilitySerializable<NBTTagCompound> {

        /**
         * Runs when a Provider is built, so the capability must already be registered and
         * injected; before preInit this field is still null and the call throws.
         */
        IPronouns instance = CAPABILITY_PRONOUNS.getDefaultInstance();

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            return capability == CAPABILITY_PRONOUNS;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            // Only this capability is served; every other one gets null, whatever the facing.
            return hasCapability(capability, facing) ? CAPABILITY_PRONOUNS.<T>cast(this.instance) : null;
        }

        @Override
        public NBTTagCompound serializeNBT() {
            // Null side because players have no facing; the key and format come from Storage.
            return (NBTTagCompound) CAPABILITY_PRONOUNS.getStorage().writeNBT(CAPABILITY_PRONOUNS, this.instance, null);
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            CAPABILITY_PRONOUNS.getStorage().readNBT(CAPABILITY_PRONOUNS, this.instance, null, nbt);
        }
    }
}
