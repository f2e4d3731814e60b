/*
 * Drives the pronouns mod through one shared host whose game client belongs to "viewer", checking
 * the replies of the pronouns command and the names shown on the server and on viewer's client.
 * Players stay online between tests, so each test joins a name of its own, and the host is built
 * once for the class. The reply helper runs a command and returns the newest chat line of whoever
 * sent it, and assertShown compares both views of a name.
 */
package com.valratia.pronouns;

import static org.junit.Assert.assertEquals;

import com.mojang.authlib.GameProfile;
import host.ExampleHost;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraftforge.fml.client.FMLClientHandler;
import org.junit.BeforeClass;
import org.junit.Test;

// The host runs the game client of "viewer"; each test has its own players.
public class PronounsTest {

    private static ExampleHost host;

    @BeforeClass
    public static void startGame() {
        // Loaded once: a second listener would give every name two suffixes.
        host = new ExampleHost();
        host.join("viewer");
    }

    private static String reply(String name, String line) {
        host.command(name, line);
        // A null name means the console, whose messages land in the server's chat instead of a
        // player's.
        List<String> chat = name == null ? host.server.chat : host.player(name).chat;
        // If the command sends nothing, this returns an older line, or throws when that chat is
        // still empty.
        return chat.get(chat.size() - 1);
    }

    /** On the server and the viewer's client. */
    private static void assertShown(String expected, String name) {
        assertEquals(expected, host.player(name).func_145748_c_().func_150254_d());
        assertEquals(expected, host.clientName(name));
    }

    @Test
    public void setShowsOnServerAndClient() {
        host.join("sam");
        assertEquals("sam §7[no pronouns]§r", host.clientName("sam"));
        assertEquals("Pronouns set to she/her", reply("sam", "pronouns set she/her"));
        assertShown("sam §7[she/her]§r", "sam");
    }

    @Test
    public void showWithoutArguments() {
        host.join("sky");
        assertEquals("Pronouns: §7[no pronouns]§r", reply("sky", "pronouns"));
        reply("sky", "pronouns set they/them");
        assertEquals("Pronouns: §7[they/them]§r", reply("sky", "pronouns"));
    }

    @Test
    public void removeShowsNoPronouns() {
        host.join("rae");
        reply("rae", "pronouns set xe/xem");
        assertEquals("Pronouns removed", reply("rae", "pronouns remove"));
        assertShown("rae §7[no pronouns]§r", "rae");
    }

    @Test
    public void joiningShowsPronounsOnClients() {
        host.join("joe");
        assertShown("joe §7[no pronouns]§r", "joe");
        reply("joe", "pronouns set he/him");
        // Reconnecting gives viewer a new client world and tab list, so joe's tag must reach a
        // newly joined client, not only a live one.
        host.leave("viewer");
        host.join("viewer");
        assertEquals("joe §7[he/him]§r", host.clientName("joe"));
    }

    @Test
    public void leavingAndJoiningKeepsPronouns() {
        host.join("lee");
        reply("lee", "pronouns set ze/zir");
        // Leaving stores lee's capabilities in the host, and joining reads them back into the new
        // entity.
        host.leave("lee");
        host.join("lee");
        assertShown("lee §7[ze/zir]§r", "lee");
    }

    @Test
    public void respawningKeepsPronouns() {
        host.join("ren");
        reply("ren", "pronouns set she/they");
        // Respawn builds a new entity without reading saved capabilities, so the kept tag has to
        // come through the Clone event it posts.
        host.respawn("ren");
        assertEquals("ren §7[she/they]§r", host.player("ren").func_145748_c_().func_150254_d());
        assertEquals("Pronouns: §7[she/they]§r", reply("ren", "pronouns"));
    }

    @Test
    public void refusedCommands() {
        host.join("max");
        // Eleven characters, one over the limit; the next command shows that ten are accepted.
        assertEquals("Must be <= 10 characters", reply("max", "pronouns set abcdefghijk"));
        assertShown("max §7[no pronouns]§r", "max");
        assertEquals("Pronouns set to abcdefghij", reply("max", "pronouns set abcdefghij"));
        assertEquals("Syntax: pronouns [set <pronouns>] | [remove]", reply("max", "pronouns set"));
        // The console has no entity, so there is no capability for the command to read.
        assertEquals("Wrong entity type or no pronouns capability attached", reply(null, "pronouns"));
    }

    @Test
    public void clientKeepsPlainNameWithoutTabEntry() {
        // Made on the client without joining, so the server never sent a tab list entry for this
        // random id.
        EntityOtherPlayerMP stranger = new EntityOtherPlayerMP(FMLClientHandler.instance().getWorldClient(),
                new GameProfile(UUID.randomUUID(), "stranger"));
        assertEquals("stranger", stranger.func_145748_c_().func_150254_d());
    }
}
