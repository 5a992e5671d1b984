// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

/**
 * Command source holding a server and a permission level.
 */
public record class_2168(net.minecraft.server.MinecraftServer server, int level) {
    public boolean method_9259(int level) { return this.level >= level; }
}
