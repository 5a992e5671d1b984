/*
 * Holds spells read from the config file in a static map keyed by identifier; getSpell looks one
 * up and all returns the map itself. load fills the map, so it must run before any lookup, as
 * SpellEngineMod.onInitialize does.
 */
package net.mivafen.internals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public final class SpellRegistry {
    private static final Map<class_2960, JsonObject> SPELLS = new LinkedHashMap<>();

    public static JsonObject getSpell(class_2960 id) {
        return SPELLS.get(id);
    }

    public static Map<class_2960, JsonObject> all() {
        return SPELLS;
    }

    /**
     * mivafen/spells.json in the config folder maps each spell id, namespace:path, to its spell.
     */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("mivafen/spells.json");
        try {
            // Without the file, the map just stays as it was.
            if (Files.exists(file)) {
                // Each spell value must be a JSON object, or getAsJsonObject throws.
                JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                        .forEach(spell -> SPELLS.put(new class_2960(spell.getKey()), spell.getValue().getAsJsonObject()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
