// Stand-in, not Minecraft.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketPlayerListItem;

public class PlayerList {

    private final List<EntityPlayerMP> players = new ArrayList<>();

    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }

    public void func_148540_a(SPacketPlayerListItem packet) {
        for (EntityPlayerMP player : players) player.field_71135_a.func_147359_a(packet);
    }
}
