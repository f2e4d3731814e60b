/*
 * Builds player-list UPDATE_DISPLAY_NAME packets that carry players' current names and sends them,
 * then sends a PronounsMessage so clients re-format name tags. The packet's entry list has no
 * public setter here. The static initializer finds its field once by reflection, and getPlayerList
 * reads that list from each newly built, empty packet so entries can be added.
 */
package com.valratia.pronouns;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import net.minecraft.server.MinecraftServer;

public class Utility {

    public static char SECTION = '§';

    private static Field PLAYERS_FIELD;

    static {
        Field found = null;
        try{
            // Keeps a declared field of type List. If several match, the last one seen wins, and
            // if none matches, PLAYERS_FIELD stays null.
            for(Field field : SPacketPlayerListItem.class.getDeclaredFields()) {
                if(field.getType().equals(List.class)) {
                    found = field;
                    found.setAccessible(true);
                }
            }
        }catch(SecurityException e) {
            throw new AssertionError(e); // shouldnt happen
        }
        PLAYERS_FIELD = found;
    }

    public static void sendUpdatePlayerPronouns(MinecraftServer server, EntityPlayerMP player) {

        System.out.println(player.func_145748_c_());
        // The empty array gives a packet with no entries, and one entry for this player is then
        // added through the reflected list.
        SPacketPlayerListItem packet = new SPacketPlayerListItem(SPacketPlayerListItem.Action.UPDATE_DISPLAY_NAME, new EntityPlayerMP[0]);
        List<SPacketPlayerListItem.AddPlayerData> players = getPlayerList(packet);
        // AddPlayerData is an inner class of the packet, so it is created with packet.new.
        players.add(packet.new AddPlayerData(player.func_146103_bH(), player.field_71138_i, player.field_71134_c.func_73081_b(), player.func_145748_c_()));
        server.func_184103_al().func_148540_a(packet);

        // tell clients to refresh the name tags of this player
        PronounsMessageHandler.INSTANCE.sendToAll(new PronounsMessage(player.func_110124_au()));
    }

    /**
     * Sends a single packet with one entry per online player to target alone. A PronounsMessage
     * with no UUID follows, so target refreshes every other player.
     */
    public static void sendPronounListTo(MinecraftServer server, EntityPlayerMP target) {

        SPacketPlayerListItem packet = new SPacketPlayerListItem(SPacketPlayerListItem.Action.UPDATE_DISPLAY_NAME, new EntityPlayerMP[0]);
        List<SPacketPlayerListItem.AddPlayerData> players = getPlayerList(packet);
        for(EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            players.add(packet.new AddPlayerData(player.func_146103_bH(), player.field_71138_i, player.field_71134_c.func_73081_b(), player.func_145748_c_()));
        }
        target.field_71135_a.func_147359_a(packet);
        // tell the target to refresh the name tags of all players
        PronounsMessageHandler.INSTANCE.sendTo(new PronounsMessage(), target);
    }

    private static List<SPacketPlayerListItem.AddPlayerData> getPlayerList(SPacketPlayerListItem packet) {
        try {
            // Reflection failures become AssertionError instead of checked exceptions.
            return (List<SPacketPlayerListItem.AddPlayerData>) PLAYERS_FIELD.get(packet);
        } catch (IllegalArgumentException e) {
            throw new AssertionError(e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
