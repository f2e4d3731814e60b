// Stand-in, not Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent {

    private final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) {
        this.player = player;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    public Entity getEntity() {
        return player;
    }

    public static class NameFormat extends PlayerEvent {

        private String displayname;

        public NameFormat(EntityPlayer player, String username) {
            super(player);
            displayname = username;
        }

        public String getDisplayname() {
            return displayname;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }
    }

    /** A new player takes the original's place, as after death. */
    public static class Clone extends PlayerEvent {

        private final EntityPlayer original;

        /**
         * Carries no flag telling death from a return from the End, which Forge's Clone has.
         */
        public Clone(EntityPlayer player, EntityPlayer original) {
            super(player);
            this.original = original;
        }

        public EntityPlayer getOriginal() {
            return original;
        }
    }
}
