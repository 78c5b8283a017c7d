// Stand-in for Minecraft's PlayerEntity: profile, hunger, sleep, and the time since rest counted each tick.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    public final GameProfile profile;
    public final class_1702 hungerManager = new class_1702();
    public boolean spectator;
    public boolean sleeping;
    public int sleepTimer;

    public class_1657(class_1937 world, class_2338 spawnPos, float spawnAngle, GameProfile profile) {
        super(world);
        this.profile = profile;
        this.uuid = profile.getId();
        this.x = spawnPos.x + 0.5;
        this.y = spawnPos.y;
        this.z = spawnPos.z + 0.5;
        this.field_6031 = spawnAngle;
        this.eyeHeight = 1.62F;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (sleeping) {
            sleepTimer = Math.min(sleepTimer + 1, 100);
        } else {
            incrementStat(class_3468.field_15419.method_14956(class_3468.field_15429));
        }
    }

    /** Only a server player keeps statistics. */
    protected void incrementStat(class_3445<?> stat) {
    }

    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPlayers) {
        sleeping = false;
        sleepTimer = skipSleepTimer ? 0 : 100;
    }

    public boolean method_7276() {
        return sleeping && sleepTimer >= 100;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public boolean method_7325() {
        return spectator;
    }

    /**
     * The category is ignored here: the sound goes through the entity's own sound method, which
     * records and prints it.
     */
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        method_5783(sound, volume, pitch);
    }

    /** The stand-in player keeps no saved data of its own. */
    public void method_5749(class_2487 tag) {
    }

    public void method_5652(class_2487 tag) {
    }

    @Override
    public String toString() {
        return (field_6002.field_9236 ? "client" : "server") + " player " + profile.getName();
    }
}
