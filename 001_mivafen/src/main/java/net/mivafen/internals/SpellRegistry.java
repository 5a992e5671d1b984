package net.mivafen.internals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.server.MinecraftServer;

public final class SpellRegistry {
    private static final Map<class_2960, JsonObject> SPELLS = new LinkedHashMap<>();

    public static JsonObject getSpell(class_2960 id) {
        return SPELLS.get(id);
    }

    public static Map<class_2960, JsonObject> all() {
        return SPELLS;
    }

    /**
     * data/<namespace>/spells/<path>.json becomes spell <namespace>:<path>.
     */
    public static void load(MinecraftServer server) {
        SPELLS.clear();
        try {
            for (Map.Entry<class_2960, class_3298> file : server.method_34864().method_14488("spells", id -> id.method_12832().endsWith(".json")).entrySet()) {
                String path = file.getKey().method_12832();
                try (Reader reader = file.getValue().method_43039()) {
                    SPELLS.put(new class_2960(file.getKey().method_12836(), path.substring("spells/".length(), path.length() - ".json".length())),
                            JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
