// Stand-in, not Minecraft.
package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.network.play.server.SPacketPlayerListItem;

public class NetHandlerPlayClient {

    private final Map<UUID, NetworkPlayerInfo> tabList = new HashMap<>();

    public NetworkPlayerInfo func_175102_a(UUID id) {
        return tabList.get(id);
    }

    public void handlePlayerListItem(SPacketPlayerListItem packet) {
        for (SPacketPlayerListItem.AddPlayerData entry : packet.players) {
            // Adds any id whatever the action; the game only updates players already listed.
            tabList.put(entry.profile.id, new NetworkPlayerInfo(entry.displayName));
        }
    }
}
