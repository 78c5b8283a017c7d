// Stand-in for Minecraft's NetworkThreadUtils: the stand-in game handles every packet on its one thread, so a
// packet never has to be moved to the main thread.
package net.minecraft;

public class class_2600 {
    public static void method_11074(class_2596 packet, class_2547 listener, class_1255 engine) {
    }
}
