/*
 * Writes two spells to the config, starts the mod and a two-player server, then checks what each
 * console command returns.
 */
package net.mivafen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class SpellEngineModTest {
    @Test
    void spellCommandsCountThePlayersTheyChange() throws Exception {
        // This is written before the entrypoints run, because load reads the file at that point.
        Files.writeString(Files.createDirectories(Path.of("config/mivafen")).resolve("spells.json"), "{\"fire:bolt\": {}, \"frost:lance\": {}}");
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer("player1", "player2");
        assertEquals("1", server.run("spellengine add fire bolt player1", 4));
        // player1 already has fire:bolt, so only player2 changes.
        assertEquals("1", server.run("spellengine add fire bolt @a", 4));
        // Now both players have it, so nothing changes.
        assertEquals("0", server.run("spellengine add fire bolt @a", 4));
        assertEquals("Неизвестный спелл", server.run("spellengine add fire nope @a", 4));
        assertEquals("1", server.run("spellengine add frost lance player1", 4));
        assertEquals("1", server.run("spellengine clear player1", 4));
        assertEquals("1", server.run("kill player2", 4));
        // Expects player2's fire:bolt to outlast the player swap done by kill; player1 was cleared
        // just before.
        assertEquals("1", server.run("spellengine clear @a", 4));
        assertEquals("0", server.run("spellengine clear @a", 4));
        // At permission level 1 the command is expected to be out of reach.
        assertEquals("Unknown or incomplete command", server.run("spellengine clear @a", 1));
    }
}
