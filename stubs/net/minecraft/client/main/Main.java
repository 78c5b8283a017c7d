// Stand-in for Minecraft's client main: starts the integrated game with one player walking forward, runs a number
// of ticks (the first argument, 600 by default), each a server tick and a client frame, and prints both sides'
// thirst and sanity every 100 ticks and what the HUD drew in the last frame.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.gartaria.managers.IHUDManager;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 600;
        MinecraftServer server = new MinecraftServer();
        class_310 client = new class_310();
        class_3222 player = client.joinIntegratedServer(server, new GameProfile(UUID.randomUUID(), "Player"));
        player.onGround = true;
        player.sprinting = true;
        for (int tick = 1; tick <= ticks; ++tick) {
            player.x += 0.28;
            server.tick();
            client.render();
            if (tick % 100 == 0) {
                System.out.println("tick " + tick + ": server " + bars(player) + " | client " + bars(client.field_1724));
            }
        }
        System.out.println("HUD draws in the last frame:");
        RenderSystem.draws.forEach(draw -> System.out.println("  " + draw));
    }

    private static String bars(class_1657 player) {
        IHUDManager thirst = ((IEPlayerEntityContainer) player).getThirstManager();
        IHUDManager sanity = ((IEPlayerEntityContainer) player).getSanityManager();
        return "thirst " + thirst.getBarLevel() + " (" + thirst.getBarOverload() + ") sanity " + sanity.getBarLevel()
                + " (" + sanity.getBarOverload() + ")";
    }
}
