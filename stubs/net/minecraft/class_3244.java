// Stand-in for Minecraft's ServerPlayNetworkHandler: the server end of the connection. A packet is written
// into a buffer and read back into a new packet, as a remote connection does, and applied on the client.
package net.minecraft;

import io.netty.buffer.Unpooled;

public class class_3244 {
    private final class_634 client;

    public class_3244(class_634 client) {
        this.client = client;
    }

    public void method_14364(class_2596 packet) {
        try {
            class_2540 buf = new class_2540(Unpooled.buffer());
            packet.method_11052(buf);
            class_2596 received = packet.getClass().newInstance();
            received.method_11053(buf);
            received.apply(client);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to send " + packet.getClass().getName(), e);
        }
    }
}
