// Stand-in, not Minecraft: a player, whose display name is made once and kept.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayer extends Entity {

    private final GameProfile profile;
    private String displayname;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
        this.uuid = profile.id;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    public void refreshDisplayName() {
        PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, profile.name);
        MinecraftForge.EVENT_BUS.post(event);
        displayname = event.getDisplayname();
    }

    /**
     * Returns just the name text; the game adds team formatting and hover and click events.
     */
    public TextComponentString func_145748_c_() {
        if (displayname == null) refreshDisplayName();
        return new TextComponentString(displayname);
    }
}
