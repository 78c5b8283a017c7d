// Stand-in for Minecraft's MinecraftClient: the client's player, world, options, window, textures and HUD,
// joined to an integrated server, and its frames.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.server.MinecraftServer;

public class class_310 extends class_1255 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636();
    private final class_1041 window = new class_1041();
    private final class_1060 textureManager = new class_1060();
    public final class_329 inGameHud;
    public final class_591<class_746> playerModel = new class_591<>(0.0F);
    public String playerModelType;

    public class_310() {
        instance = this;
        inGameHud = new class_329(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    /** A right-click: uses the held item, of which the stand-in player has none to use. */
    public void method_1583() {
    }

    /** Opens the client's world and player, and the server player connected to them. */
    public class_3222 joinIntegratedServer(MinecraftServer server, GameProfile profile) {
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687, profile);
        class_3222 player = new class_3222(server, server.overworld, profile, new class_3225());
        player.field_13987 = new class_3244(new class_634(this, field_1687));
        server.players.add(player);
        return player;
    }

    /** One client tick and frame: the player's tick, the HUD, then the player's skin, model and pose. */
    public void render() {
        RenderSystem.draws.clear();
        field_1724.method_5773();
        inGameHud.tick();
        inGameHud.render(new class_4587());
        textureManager.method_22813(field_1724.method_3117());
        playerModelType = field_1724.method_3121();
        playerModel.method_17087(field_1724, 0.0F, 0.0F, field_1724.field_6012, field_1724.field_6031, field_1724.field_5965);
    }
}
