// Stand-in, not Minecraft.
package net.minecraft.network.play.server;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameType;

public class SPacketPlayerListItem {

    /**
     * Players passed in are never added; the game's constructor adds an entry for each.
     */
    public final List<AddPlayerData> players = new ArrayList<>();

    // The mod passes no players and fills the list itself.
    public SPacketPlayerListItem(Action action, EntityPlayerMP... players) {
    }

    public enum Action {
        UPDATE_DISPLAY_NAME
    }

    public class AddPlayerData {

        public final GameProfile profile;
        public final TextComponentString displayName;

        public AddPlayerData(GameProfile profile, int ping, GameType gameType, TextComponentString displayName) {
            this.profile = profile;
            this.displayName = displayName;
        }
    }
}
