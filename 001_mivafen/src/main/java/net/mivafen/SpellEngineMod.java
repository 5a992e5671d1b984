package net.mivafen;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.mivafen.config.ServerConfig;
import net.mivafen.fabric.SpellEngineCommands;
import net.mivafen.internals.SpellInfinityEnchantment;
import net.mivafen.internals.SpellRegistry;

public class SpellEngineMod implements ModInitializer {
    public static ServerConfig config = new ServerConfig();

    @Override
    public void onInitialize() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("mivafen/server.json");
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                config = new Gson().fromJson(reader, ServerConfig.class);
            } catch (IOException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
        }
        class_2378.method_10230(class_7923.field_41176, new class_2960("mivafen", "spell_infinity"),
                new SpellInfinityEnchantment(class_1887.class_1888.field_9088, config.spell_infinity, class_1304.field_6173));
        SpellEngineCommands.register();
        ServerLifecycleEvents.SERVER_STARTED.register(SpellRegistry::load);
    }
}
