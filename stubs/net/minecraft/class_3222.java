// Stand-in for Minecraft's ServerPlayerEntity: a named player whose messages print on the console.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 {
    private final MinecraftServer server;
    public final String name;

    public class_3222(MinecraftServer server, String name) { this.server = server; this.name = name; }
    public MinecraftServer method_5682() { return server; }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("[" + name + "] " + message); }
    public void copyFrom(class_3222 oldPlayer, boolean alive) {}
}
