// Stand-in for Minecraft's dedicated server: starts the mods, registers their commands and lets the named players join.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Path;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerManager = new class_3324();
    private final Path directory;

    public MinecraftServer(Path directory, String... players) {
        this.directory = directory;
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.DEDICATED));
        ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(listener -> listener.onServerStarted(this));
        for (String name : players) {
            playerManager.players.add(new class_3222(this, name));
        }
    }

    public class_3324 method_3760() { return playerManager; }
    public class_3300 method_34864() { return new class_3300(directory.resolve("world/datapacks")); }

    public static void main(String[] players) throws Exception {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer(Path.of(""), players);
        System.out.println("Started with " + server.playerManager.players.size() + " players and " + server.dispatcher.commands.size() + " commands");
    }
}
