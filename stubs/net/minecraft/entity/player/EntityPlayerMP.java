// Stand-in, not Minecraft.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public int field_71138_i;
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
    /**
     * The game sets the connection at login, not at construction.
     */
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }
}
