// Stand-in for Minecraft's dedicated server: starts the mods, lets the named players join and runs console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class MinecraftServer {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerManager = new class_3324();

    public MinecraftServer(String... players) {
        // Here kill swaps in a fresh player object through copyFrom, as a respawn would;
        // Minecraft's kill only kills the entity.
        dispatcher.register(class_2170.method_9247("kill").then(class_2170.method_9244("player", class_2186.method_9305()).executes(context -> {
            class_3222 old = class_2186.method_9315(context, "player"), player = new class_3222(this, old.name);
            player.copyFrom(old, false);
            playerManager.players.set(playerManager.players.indexOf(old), player);
            return 1;
        })));
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.DEDICATED));
        for (String name : players) {
            playerManager.players.add(new class_3222(this, name));
        }
    }

    public class_3324 method_3760() { return playerManager; }

    public String run(String line, int level) {
        try {
            return "" + dispatcher.execute(line, new class_2168(this, level));
        } catch (CommandSyntaxException e) {
            return e.getMessage();
        }
    }

    public static void main(String[] players) throws Exception {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer(players);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            System.out.println(server.run(line, 4));
        }
    }
}
