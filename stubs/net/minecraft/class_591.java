// Stand-in for Minecraft's PlayerEntityModel: the sleeves follow the arms.
package net.minecraft;

/**
 * Sleeves take only the arms' yaw and pitch; Minecraft copies whole transforms.
 */
public class class_591<T extends class_1309> extends class_572<T> {
    public final class_630 field_3484 = new class_630();
    public final class_630 field_3486 = new class_630();

    public class_591(float scale) {
        super(scale);
    }

    @Override
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        super.method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        field_3484.field_3675 = field_3390.field_3675;
        field_3484.field_3654 = field_3390.field_3654;
        field_3486.field_3675 = field_3401.field_3675;
        field_3486.field_3654 = field_3401.field_3654;
    }
}
