/*
 * Carries an optional player UUID from server to client. A leading boolean says whether a UUID
 * follows, so a null UUID arrives as null, which the handler treats as every player.
 */
package com.valratia.pronouns;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PronounsMessage implements IMessage {

    private UUID uuid;

    /**
     * The no-argument constructor lets the network wrapper create the message before calling
     * fromBytes.
     */
    public PronounsMessage() {}

    public PronounsMessage(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.uuid = buf.readBoolean() ? new PacketBuffer(buf).func_179253_g() : null;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(uuid != null);
        if(uuid != null) new PacketBuffer(buf).func_179252_a(uuid);
    }

    public UUID getUuid() {
        return uuid;
    }
}
