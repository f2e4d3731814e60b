// Stand-in, not Forge: a channel with one message type, sent through a Netty buffer to the
// players' game clients.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleNetworkWrapper {

    private Class<? extends IMessageHandler> handlerType;
    private Class<? extends IMessage> messageType;

    // Overwrites any earlier registration and ignores id and side, while Forge keeps a handler for
    // each id.
    public void registerMessage(Class<? extends IMessageHandler> handlerType, Class<? extends IMessage> messageType, int id, Side side) {
        this.handlerType = handlerType;
        this.messageType = messageType;
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            sendTo(message, player);
        }
    }

    /** Reaches the player only where the host runs their game client. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player.field_71135_a.client == null) return;
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            // Decodes and handles the message in this process, unlike Forge, which sends a packet.
            IMessage received = messageType.getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            handlerType.getDeclaredConstructor().newInstance().onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
