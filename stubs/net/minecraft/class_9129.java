// Stand-in of Minecraft's RegistryByteBuf (class_9129): the bytes of a packet.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    public final ByteBuffer data = ByteBuffer.allocate(1 << 16);
}
