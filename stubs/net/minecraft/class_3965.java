// Stand-in for Minecraft's BlockHitResult: the block a raycast hit, or the end block of a miss.
package net.minecraft;

public class class_3965 {
    private final class_2338 pos;
    public final boolean missed;

    public class_3965(class_2338 pos, boolean missed) {
        this.pos = pos;
        this.missed = missed;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
