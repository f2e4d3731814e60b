// Stand-in, not Forge: the one game client, its connection and world.
package net.minecraftforge.fml.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;

public class FMLClientHandler {

    private static final FMLClientHandler INSTANCE = new FMLClientHandler();
    private NetHandlerPlayClient playHandler = new NetHandlerPlayClient();
    private WorldClient world = new WorldClient();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public NetHandlerPlayClient getClientPlayHandler() {
        return playHandler;
    }

    public WorldClient getWorldClient() {
        return world;
    }

    /** Leaves the server, emptying the tab list and world. */
    public void disconnect() {
        playHandler = new NetHandlerPlayClient();
        world = new WorldClient();
    }
}
