// Stand-in for Minecraft's ZombieEntity: its attack hurts a living target.
package net.minecraft;

public class class_1642 extends class_1309 {
    public class_1642(class_1937 world) {
        super(world);
    }

    public boolean method_6121(class_1297 target) {
        return target instanceof class_1309 && ((class_1309) target).method_5643(new class_1282("mob"), 3.0F);
    }
}
