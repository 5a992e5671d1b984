// Stand-in for Minecraft's dedicated server: starts the mods, lets the named players join and runs console commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerManager = new class_3324(this);
    public final Path directory;

    /**
     * Registers the commands, fires the server-started event, then lets the players join.
     */
    public MinecraftServer(Path directory, String... players) throws Exception {
        this.directory = directory;
        dispatcher.register(class_2170.method_9247("kill").requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("player", class_2186.method_9305()).executes(context -> {
                    playerManager.respawn(class_2186.method_9315(context, "player"));
                    return 1;
                })));
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.DEDICATED));
        ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(listener -> listener.onServerStarted(this));
        for (String name : players) {
            playerManager.join(name);
        }
    }

    public class_3324 method_3760() { return playerManager; }
    public class_3300 method_34864() { return new class_3300(directory.resolve("world/datapacks")); }

    /**
     * Runs a console line at permission level 4; a line ending in a tab is completed instead.
     */
    public String run(String line) {
        class_2168 console = new class_2168(this, 4);
        try {
            return line.endsWith("\t") ? "" + dispatcher.getCompletions(line.substring(0, line.length() - 1), console) : "" + dispatcher.execute(line, console);
        } catch (CommandSyntaxException e) {
            return e.getMessage();
        }
    }

    public static void main(String[] players) throws Exception {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer(Path.of(""), players);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            System.out.println(server.run(line));
        }
    }
}
