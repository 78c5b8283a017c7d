// Stand-in for Minecraft's BlockPos: a block's integer position and its offsets.
package net.minecraft;

public class class_2338 {
    public final int x;
    public final int y;
    public final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** North: towards negative z. */
    public class_2338 method_10076(int distance) {
        return new class_2338(x, y, z - distance);
    }

    /** West: towards negative x. */
    public class_2338 method_10088(int distance) {
        return new class_2338(x - distance, y, z);
    }

    public class_2338 method_10086(int distance) {
        return new class_2338(x, y + distance, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 && ((class_2338) o).x == x && ((class_2338) o).y == y && ((class_2338) o).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    /**
     * Prints the bare coordinates, such as "1, 64, -3", while the game's position prints each one
     * with its name.
     */
    @Override
    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
