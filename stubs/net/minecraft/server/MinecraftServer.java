// Stand-in, not Minecraft: the server, its players and commands; the console's command sender.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class MinecraftServer implements ICommandSender {

    public final List<String> chat = new ArrayList<>();
    public final World world = new World();
    private final PlayerList playerList = new PlayerList();
    private final Map<String, ICommand> commands = new HashMap<>();

    public PlayerList func_184103_al() {
        return playerList;
    }

    public void registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) commands.put(alias, command);
    }

    /** Runs a command line, typed without its slash. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.split(" ");
        ICommand command = commands.get(words[0]);
        try {
            // Lacking permission gives the same reply as an unknown command, whereas the game's
            // command handler sends a separate permission message, and both as translated red
            // text.
            if (command == null || !command.func_184882_a(this, sender)) throw new CommandException("Unknown command");
            command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(e.getMessage()));
        }
    }

    @Override
    public Entity func_174793_f() {
        return null;
    }

    @Override
    public World func_130014_f_() {
        return world;
    }

    @Override
    public void func_145747_a(TextComponentString message) {
        chat.add(message.func_150254_d());
    }
}
