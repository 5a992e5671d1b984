// Stand-in for Minecraft's PlayerManager: the players online, respawns, and their data saved under world/playerdata.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    public final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public void join(String name) throws IOException, ClassNotFoundException {
        class_3222 player = new class_3222(server, name);
        if (Files.exists(dataFile(name))) {
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(dataFile(name)))) {
                player.readCustomDataFromNbt((class_2487) in.readObject());
            }
        }
        players.add(player);
    }

    public void respawn(class_3222 oldPlayer) {
        class_3222 player = new class_3222(server, oldPlayer.name);
        player.copyFrom(oldPlayer, false);
        players.set(players.indexOf(oldPlayer), player);
    }

    protected void savePlayerData(class_3222 player) throws IOException {
        class_2487 nbt = new class_2487();
        player.writeCustomDataToNbt(nbt);
        Files.createDirectories(dataFile(player.name).getParent());
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(dataFile(player.name)))) {
            out.writeObject(nbt);
        }
    }

    private Path dataFile(String name) { return server.directory.resolve("world/playerdata/" + name + ".dat"); }
}
