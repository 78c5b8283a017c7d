// Stand-in for Minecraft's BlockState: a block, and whether it is lit (for campfires).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    public final boolean lit;

    public class_2680(class_2248 block, boolean lit) {
        this.block = block;
        this.lit = lit;
    }

    public class_2248 method_26204() {
        return block;
    }
}
