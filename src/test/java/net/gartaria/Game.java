package net.gartaria;

import com.mojang.authlib.GameProfile;

import java.util.Random;
import java.util.UUID;

import net.gartaria.globals.CGlobal;
import net.gartaria.managers.SanityManager;
import net.gartaria.managers.ThirstManager;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * The integrated game each test runs in: a server with one player, and the client joined to it.
 */
class Game
{
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.overworld;
    final class_310 client = new class_310();
    final class_3222 player = client.joinIntegratedServer(server, new GameProfile(UUID.randomUUID(), "Tester"));
    final class_746 clientPlayer = client.field_1724;

    Game()
    {
        CGlobal.tmpHackyDidDrinkWater = false;
        CGlobal.tmpHackyDidDrinkPurifiedWater = false;
    }

    void ticks(int count)
    {
        for (int i = 0; i < count; ++i)
            server.tick();
    }

    /** A random that always gives the same numbers, so chances can be tested. */
    static Random fixed(int nextInt, float nextFloat)
    {
        return new Random()
        {
            @Override
            public int nextInt(int bound)
            {
                return nextInt;
            }

            @Override
            public float nextFloat()
            {
                return nextFloat;
            }
        };
    }

    static ThirstManager thirst(Object player)
    {
        return ((IEPlayerEntityContainer) player).getThirstManager();
    }

    static SanityManager sanity(Object player)
    {
        return ((IEPlayerEntityContainer) player).getSanityManager();
    }
}
