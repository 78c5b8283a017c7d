// Stand-in for Minecraft's ServerPlayerEntity: its connection, statistics, player tick, world change and respawn copy.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    private final class_3442 statHandler = new class_3442();

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile, class_3225 interactionManager) {
        super(world, world.method_27911(), world.method_30630(), profile);
    }

    public class_3442 method_14248() {
        return statHandler;
    }

    @Override
    protected void incrementStat(class_3445<?> stat) {
        statHandler.setStat(stat, statHandler.method_15025(stat) + 1);
    }

    /** Runs after the tick; the stand-in sends no updates of its own here. */
    public void method_14226() {
    }

    @Override
    public class_1297 method_5731(class_3218 destination) {
        return super.method_5731(destination);
    }

    /** On respawn after returning alive, the new player keeps the old one's health and food. */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        if (alive) {
            health = oldPlayer.health;
            hungerManager.foodLevel = oldPlayer.hungerManager.foodLevel;
        }
    }

    private void method_14212(class_274 criterion, int score) {
    }
}
