// Stand-in, not Minecraft: the server's connection to one player.
package net.minecraft.network;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.server.SPacketPlayerListItem;

public class NetHandlerPlayServer {

    /** That player's game client, where the host runs one. */
    public NetHandlerPlayClient client;

    public void func_147359_a(SPacketPlayerListItem packet) {
        if (client != null) client.handlePlayerListItem(packet);
    }
}
