/*
 * Server command that shows, clears or sets the calling player's pronouns. Each change writes the
 * capability, formats the player's name again on the server, then uses Utility to push the new
 * name into every client's player list and make the clients refresh name tags. A sender without a
 * player entity that carries the capability gets only an error message.
 */
package com.valratia.pronouns;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class SetPronounsCommand implements ICommand {

    private final List aliases = ImmutableList.of("pronouns");
    protected String fullEntityName;

    @Override
    public int compareTo(ICommand o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "pronouns";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "pronouns [set <pronouns>] | [remove]";
    }

    @Override
    public List func_71514_a() {
        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        World world = sender.func_130014_f_();
        if(world.field_72995_K) return;
        if(sender.func_174793_f() instanceof EntityPlayerMP && sender.func_174793_f().hasCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN)) {
            IPronouns pronouns = sender.func_174793_f().getCapability(IPronouns.CAPABILITY_PRONOUNS, EnumFacing.DOWN);
            // With no arguments the command only reports the current suffix. Empty pronouns show
            // the "no pronouns" text from DefaultPronouns.
            if(args.length == 0) {
                sender.func_145747_a(new TextComponentString("Pronouns:" + pronouns.getDisplaySuffix()));
            }else if(args.length == 1 && args[0].equalsIgnoreCase("remove")) {
                // "remove" matches case-insensitively and stores the empty string, which
                // DefaultPronouns treats as having no pronouns.
                pronouns.setPronouns("");
                ((EntityPlayerMP) sender.func_174793_f()).refreshDisplayName();
                // The name is refreshed before this call, so the packet Utility builds from the
                // player already carries the new formatting.
                Utility.sendUpdatePlayerPronouns(server, (EntityPlayerMP) sender.func_174793_f());
                sender.func_145747_a(new TextComponentString("Pronouns removed"));
            }else if(args.length == 2 && args[0].equalsIgnoreCase("set")) {
                // The limit counts the characters of the single argument. "they/them" (9) is
                // accepted, while "she/her/hers" (12) is rejected and leaves the stored value as
                // it was.
                if (args[1].length() > 10) {
                    sender.func_145747_a(new TextComponentString("Must be <= 10 characters"));
                } else {
                    pronouns.setPronouns(args[1]);
                    ((EntityPlayerMP) sender.func_174793_f()).refreshDisplayName();
                    Utility.sendUpdatePlayerPronouns(server, (EntityPlayerMP) sender.func_174793_f());
                    sender.func_145747_a(new TextComponentString("Pronouns set to " + pronouns.getPronouns()));
                }
            }else {
                // Any other argument shape, such as "set" with no value or three arguments, prints
                // the usage text.
                sender.func_145747_a(new TextComponentString("Syntax: " + func_71518_a(sender)));
            }
        }else{
            // Reached for any sender whose func_174793_f() is not an EntityPlayerMP carrying the
            // capability.
            sender.func_145747_a(new TextComponentString("Wrong entity type or no pronouns capability attached"));
        }
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        return ImmutableList.of();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
