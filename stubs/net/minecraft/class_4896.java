// Stand-in for Minecraft's CrossbowPosing: the zombie arm pose raises both arms forward, higher in an attack.
package net.minecraft;

public class class_4896 {
    public static void method_29352(class_630 leftArm, class_630 rightArm, boolean attacking, float swingProgress, float animationProgress) {
        float pitch = -(float) Math.PI / (attacking ? 1.5F : 2.0F);
        leftArm.field_3654 = pitch;
        rightArm.field_3654 = pitch;
        leftArm.field_3675 = 0.1F;
        rightArm.field_3675 = -0.1F;
    }
}
