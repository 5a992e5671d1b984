// Stand-in for Minecraft's ServerPlayerEntity: a named player that prints and keeps the messages it gets.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_3222 {
    public final List<String> messages = new ArrayList<>();
    private final MinecraftServer server;
    public final String name;

    public class_3222(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public MinecraftServer method_5682() { return server; }
    public void copyFrom(class_3222 oldPlayer, boolean alive) {}
    public void writeCustomDataToNbt(class_2487 nbt) {}
    public void readCustomDataFromNbt(class_2487 nbt) {}

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }
}
