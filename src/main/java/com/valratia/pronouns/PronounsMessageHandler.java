/*
 * Owns the pronouns network channel and handles its only message on the client by re-formatting
 * other players' names. setup registers PronounsMessage with discriminator 1 for the client side,
 * and Utility sends through INSTANCE.
 */
package com.valratia.pronouns;

import com.google.common.base.Predicate;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PronounsMessageHandler implements IMessageHandler<PronounsMessage, IMessage> {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("pronouns");

    public static void setup() {
        INSTANCE.registerMessage(PronounsMessageHandler.class, PronounsMessage.class, 1, Side.CLIENT);
    }

    @Override
    public IMessage onMessage(PronounsMessage message, MessageContext ctx) {
        // Scheduled onto the client main thread, because the world's entity list and the names are its state.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                // A null UUID selects every EntityOtherPlayerMP in the client world. Otherwise
                // only the players whose func_110124_au() equals the message UUID are selected.
                final List<EntityOtherPlayerMP> entities = FMLClientHandler.instance().getWorldClient().func_175644_a(EntityOtherPlayerMP.class, new Predicate<EntityOtherPlayerMP>() {
                    @Override
                    public boolean apply(EntityOtherPlayerMP input) {
                        return message.getUuid() == null || input.func_110124_au().equals(message.getUuid());
                    }
                });
                for (EntityOtherPlayerMP entity : entities) {
                    // Formatting the name again makes the Listener's NameFormat handler read the
                    // updated NetworkPlayerInfo text.
                    entity.refreshDisplayName();
                }
            }
        });
        // No reply goes back to the server.
        return null;
    }
}
