// Stand-in for Minecraft's AbstractClientPlayerEntity: the player's own skin texture and model.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    /**
     * Fixed here; Minecraft derives skin and model from the player's profile.
     */
    public class_2960 skinTexture = new class_2960("minecraft", "textures/entity/steve.png");
    public String model = "default";

    public class_742(class_638 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0.0F, profile);
    }

    public class_2960 method_3117() {
        return skinTexture;
    }

    public String method_3121() {
        return model;
    }
}
