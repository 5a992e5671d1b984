/*
 * Runs at mod start: onInitialize loads the spells from the config file before registering
 * commands, and config holds shared server settings.
 */
package net.mivafen;

import net.fabricmc.api.ModInitializer;
import net.mivafen.config.ServerConfig;
import net.mivafen.fabric.SpellEngineCommands;
import net.mivafen.internals.SpellRegistry;

public class SpellEngineMod implements ModInitializer {
    public static ServerConfig config = new ServerConfig();

    @Override
    public void onInitialize() {
        SpellRegistry.load();
        SpellEngineCommands.register();
    }
}
