// Stand-in for Minecraft's BipedEntityModel: the head follows the look, the arms hang down.
package net.minecraft;

public class class_572<T extends class_1309> {
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3401 = new class_630();
    public final class_630 field_3390 = new class_630();
    public float field_3447;

    public class_572(float scale) {
    }

    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3675 = headYaw * ((float) Math.PI / 180F);
        field_3398.field_3654 = headPitch * ((float) Math.PI / 180F);
        // Arms stay at zero here, ignoring limbAngle and limbDistance; Minecraft swings them while
        // walking.
        field_3401.field_3675 = field_3390.field_3675 = 0.0F;
        field_3401.field_3654 = field_3390.field_3654 = 0.0F;
    }
}
