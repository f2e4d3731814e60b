// Stand-in, not Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

/**
 * Wraps a buffer; the game's extends ByteBuf.
 */
public class PacketBuffer {

    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public PacketBuffer func_179252_a(UUID id) {
        buf.writeLong(id.getMostSignificantBits());
        buf.writeLong(id.getLeastSignificantBits());
        return this;
    }

    public UUID func_179253_g() {
        return new UUID(buf.readLong(), buf.readLong());
    }
}
