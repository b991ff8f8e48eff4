// Stand-in for the game's server, which here runs one world.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
    public final class_3218 world;

    public MinecraftServer(class_3218 world) { this.world = world; }
}
