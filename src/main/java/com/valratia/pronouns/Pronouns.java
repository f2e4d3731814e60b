/*
 * Gives every player entity a pronouns capability and shows the stored pronouns after player
 * names. preInit registers the capability with its Storage and DefaultPronouns, the event Listener
 * and the network channel, and the command is added each time a server starts. The Listener
 * attaches a Provider to each player and formats names on NameFormat. It copies pronouns to a
 * cloned player, and on login it pushes player-list name updates through Utility.
 */
package com.valratia.pronouns;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = Pronouns.MODID, version = Pronouns.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class Pronouns {

    public static final String MODID = "pronouns";
    public static final String VERSION = "0.3.0";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // This must happen before any Provider is built, because Provider reads
        // CAPABILITY_PRONOUNS in its field initializer to get a DefaultPronouns instance.
        CapabilityManager.INSTANCE.register(IPronouns.class,
                new IPronouns.Storage(), IPronouns.DefaultPronouns.class);
        MinecraftForge.EVENT_BUS.register(new Pronouns.Listener());
        // Sets up the channel that Utility uses to tell clients to re-format name tags.
        PronounsMessageHandler.setup();
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new SetPronounsCommand());
    }

    public static final class Listener {


        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
            if (event.getObject() instanceof EntityPlayer) {
                // Each player entity gets its own Provider, so it starts with empty pronouns until
                // NBT is read into it or the command sets a value.
                event.addCapability(new ResourceLocation("suffix", "suffix"), new IPronouns.Provider());
            }
        }

        /**
         * Fired on server and client
         *
         * @param event
         */
        @SubscribeEvent
        public void onPlayerEvent(PlayerEvent.NameFormat event) {
            // Other players on the client hold no pronouns data locally, so their name is taken
            // from the NetworkPlayerInfo text. Utility's UPDATE_DISPLAY_NAME packets fill that
            // text from the server-formatted name. If the client has no info for that ID, the name
            // is left unchanged.
            if (FMLCommonHandler.instance().getSide() == Side.CLIENT && event.getEntity() instanceof EntityOtherPlayerMP) {
                NetHandlerPlayClient nethandlerplayclient = (NetHandlerPlayClient) FMLClientHandler.instance().getClientPlayHandler();
                NetworkPlayerInfo info = nethandlerplayclient.func_175102_a(event.getEntity().getPersistentID());
                if(info != null) event.setDisplayname(info.func_178854_k().func_150254_d());
            }else if(event.getEntityPlayer().hasCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN)) {
                IPronouns pronouns = event.getEntityPlayer().getCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN);
                event.setDisplayname(event.getDisplayname() + pronouns.getDisplaySuffix());
            }


        }

        @SubscribeEvent
        public void onClone(PlayerEvent.Clone event) {
            // The cloned entity after a respawn or dimension change has a fresh Provider with
            // empty pronouns, so the old value is copied across and the name is formatted again.
            EntityPlayer oldPlayer = event.getOriginal();
            EntityPlayer newPlayer = event.getEntityPlayer();
            if(oldPlayer.hasCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN) && newPlayer.hasCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN)) {
                newPlayer.getCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN).setPronouns(oldPlayer.getCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN).getPronouns());
                newPlayer.refreshDisplayName();
            }

        }

        @SubscribeEvent
        public void playerLoggedIn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            // The joining player's entry is first sent to everyone. The joining player then gets
            // entries for all online players, so its tab list and name tags show existing
            // pronouns.
            if(event.player instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP) event.player;
                Utility.sendUpdatePlayerPronouns(server, player);
                Utility.sendPronounListTo(server, player);
            }
        }
    }

}
