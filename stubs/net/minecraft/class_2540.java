// Stand-in for Minecraft's PacketByteBuf: hands netty's ByteBuf calls on to the buffer it wraps.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public int readInt() {
        return parent.readInt();
    }

    public float readFloat() {
        return parent.readFloat();
    }

    public ByteBuf writeInt(int value) {
        return parent.writeInt(value);
    }

    public ByteBuf writeFloat(float value) {
        return parent.writeFloat(value);
    }
}
