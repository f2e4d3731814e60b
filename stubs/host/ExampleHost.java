// Stand-in for the game, not Minecraft: loads the mod as the game does, then plays out the lines
// it reads from standard input (see README.md).
package host;

import com.mojang.authlib.GameProfile;
import com.valratia.pronouns.Pronouns;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;

public class ExampleHost {

    public final MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
    private final List<EntityPlayerMP> online = server.func_184103_al().func_181057_v();
    /** What each player had when they last left. */
    private final Map<String, Map<String, NBTBase>> saved = new HashMap<>();
    /** The first player to join: the host runs their game client. */
    private String clientPlayer;

    public ExampleHost() {
        Pronouns mod = new Pronouns();
        mod.preInit(new FMLPreInitializationEvent());
        mod.serverLoad(new FMLServerStartingEvent());
    }

    public EntityPlayerMP player(String name) {
        return online.stream().filter(p -> p.func_146103_bH().name.equals(name)).findFirst().orElse(null);
    }

    public void join(String name) {
        // The game's offline mode hashes a fixed prefix with the name; this hashes the bare name.
        UUID id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        EntityPlayerMP player = new EntityPlayerMP(server.world, new GameProfile(id, name));
        // Restores what leave stored in memory; the game reads capabilities from the player's
        // saved data.
        player.readCapabilities(saved.getOrDefault(name, new HashMap<>()));
        online.add(player);
        if (clientPlayer == null) clientPlayer = name;
        WorldClient world = FMLClientHandler.instance().getWorldClient();
        for (EntityPlayerMP other : online) {
            // The client's world holds every online player but its own.
            if (name.equals(clientPlayer) ? other != player : other == player && player(clientPlayer) != null) {
                world.entities.add(new EntityOtherPlayerMP(world, other.func_146103_bH()));
            }
        }
        if (name.equals(clientPlayer)) player.field_71135_a.client = FMLClientHandler.instance().getClientPlayHandler();
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(player));
    }

    public void leave(String name) {
        EntityPlayerMP player = player(name);
        saved.put(name, player.writeCapabilities());
        online.remove(player);
        if (name.equals(clientPlayer)) FMLClientHandler.instance().disconnect();
        FMLClientHandler.instance().getWorldClient().entities.removeIf(e -> e.func_110124_au().equals(player.func_110124_au()));
    }

    public void respawn(String name) {
        EntityPlayerMP old = player(name);
        EntityPlayerMP player = new EntityPlayerMP(server.world, old.func_146103_bH());
        player.field_71135_a = old.field_71135_a;
        // Unlike Forge, no respawn event follows the clone.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
        online.set(online.indexOf(old), player);
    }

    /** A command line typed without its slash; with no name, at the console. */
    public void command(String name, String line) {
        server.executeCommand(name == null ? server : player(name), line);
    }

    /** The name the client shows for another player, or null. */
    public String clientName(String name) {
        return FMLClientHandler.instance().getWorldClient().func_175644_a(EntityOtherPlayerMP.class,
                p -> p.func_146103_bH().name.equals(name)).stream().findFirst().map(p -> p.func_145748_c_().func_150254_d()).orElse(null);
    }

    private void print(PrintStream out) {
        for (EntityPlayerMP player : online) {
            for (String line : player.chat) out.println("[" + player.func_146103_bH().name + "] " + line);
            player.chat.clear();
        }
        for (String line : server.chat) out.println("[server] " + line);
        server.chat.clear();
        for (EntityPlayerMP player : online) {
            out.println("  on the server: " + player.func_145748_c_().func_150254_d());
            String name = player.func_146103_bH().name;
            if (!name.equals(clientPlayer) && player(clientPlayer) != null) out.println("  on " + clientPlayer + "'s client: " + clientName(name));
        }
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        System.setOut(out);
        ExampleHost host = new ExampleHost();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split(" ", 2);
            String name = words[0], what = words.length > 1 ? words[1] : "";
            out.println("> " + line);
            if (name.startsWith("/")) host.command(null, line.trim().substring(1));
            else if (what.equals("joins")) host.join(name);
            else if (what.equals("leaves")) host.leave(name);
            else if (what.equals("respawns")) host.respawn(name);
            else if (what.startsWith("/")) host.command(name, what.substring(1));
            host.print(out);
        }
    }
}
