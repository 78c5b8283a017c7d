// Stand-in for Minecraft's MinecraftServer: the overworld, its players, the server tick and respawning.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

public class MinecraftServer {
    public final class_3218 overworld = new class_3218();
    public final List<class_3222> players = new ArrayList<>();

    /** Each player's tick, then its player tick. */
    public void tick() {
        for (class_3222 player : new ArrayList<>(players)) {
            player.method_5773();
            player.method_14226();
        }
    }

    /** A new player for the old one's connection, copied from it. */
    public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
        class_3222 player = new class_3222(this, (class_3218) oldPlayer.field_6002, oldPlayer.profile, new class_3225());
        player.field_13987 = oldPlayer.field_13987;
        player.method_14203(oldPlayer, alive);
        players.set(players.indexOf(oldPlayer), player);
        return player;
    }
}
