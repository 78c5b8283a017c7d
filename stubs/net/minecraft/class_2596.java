// Stand-in for Minecraft's Packet: written to and read from a PacketByteBuf, then applied to its listener.
package net.minecraft;

import java.io.IOException;

public interface class_2596 {
    void method_11053(class_2540 buf) throws IOException;

    void method_11052(class_2540 buf) throws IOException;

    void apply(class_2547 listener);
}
