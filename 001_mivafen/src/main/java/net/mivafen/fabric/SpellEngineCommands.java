/*
 * Registers a spellengine command gated by method_9259(2), with add and clear branches that each
 * accept one player or a player selector. add builds an identifier from the namespace and spell
 * strings and fails if SpellRegistry has no spell for it. Otherwise it adds the identifier to each
 * target's skill-tree set through SkillTreeSpellHolder, while clear empties each non-empty set.
 * After each change the player gets a message and their data is saved through
 * PlayerManagerAccessor when a server is present. Both return how many players actually changed.
 * Tab completion reads namespaces and paths from SpellRegistry.all().
 */
package net.mivafen.fabric;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;
import net.mivafen.interfaces.SkillTreeSpellHolder;
import net.mivafen.internals.SpellRegistry;
import net.mivafen.mixin.accessor.PlayerManagerAccessor;

public final class SpellEngineCommands {

    /**
     * Suggests each known namespace that starts with the typed text, which the builder supplies
     * already lowercased.
     */
    private static final SuggestionProvider<class_2168> NAMESPACE_SUGGESTION = (context, builder) -> {
        String remaining = builder.getRemainingLowerCase();
        namespaces().stream()
                .filter(namespace -> namespace.startsWith(remaining))
                .forEach(builder::suggest);
        return builder.buildFuture();
    };

    /**
     * Suggests paths under the namespace typed so far; if that argument is absent, getString
     * throws IllegalArgumentException and the empty namespace produces no suggestions.
     */
    private static final SuggestionProvider<class_2168> SPELL_SUGGESTION = (context, builder) -> {
        String remaining = builder.getRemainingLowerCase();
        String namespace;
        try {
            namespace = StringArgumentType.getString(context, "namespace").toLowerCase(Locale.ROOT);
        } catch (IllegalArgumentException ignored) {
            namespace = "";
        }

        spellPathsByNamespace(namespace).stream()
                .filter(path -> path.startsWith(remaining))
                .forEach(builder::suggest);
        return builder.buildFuture();
    };

    /**
     * Thrown by executeAdd for an identifier with no registered spell, aborting before any player
     * is touched.
     */
    private static final SimpleCommandExceptionType UNKNOWN_SPELL = new SimpleCommandExceptionType(class_2561.method_43470("Неизвестный спелл"));

    private SpellEngineCommands() {
    }

    public static void register() {
        // Only subscribes to the event; the private overload builds the tree each time the event
        // fires with a dispatcher.
        CommandRegistrationCallback.EVENT.register(SpellEngineCommands::register);
    }

    private static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // The requires check sits on the root literal, so it covers both add and clear. In both
        // branches the single-player and selector forms reach the same executor, with the single
        // player wrapped in List.of.
        dispatcher.register(class_2170.method_9247("spellengine")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("add")
                        .then(class_2170.method_9244("namespace", StringArgumentType.string())
                                .suggests(NAMESPACE_SUGGESTION)
                                .then(class_2170.method_9244("spell", StringArgumentType.string())
                                        .suggests(SPELL_SUGGESTION)
                                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                                .executes(context -> executeAdd(context.getSource(), StringArgumentType.getString(context, "namespace"), StringArgumentType.getString(context, "spell"), List.of(class_2186.method_9315(context, "player")))))
                                        .then(class_2170.method_9244("players", class_2186.method_9308())
                                                .executes(context -> executeAdd(context.getSource(), StringArgumentType.getString(context, "namespace"), StringArgumentType.getString(context, "spell"), class_2186.method_9312(context, "players")))))))
                .then(class_2170.method_9247("clear")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(context -> executeClear(context.getSource(), List.of(class_2186.method_9315(context, "player")))))
                        .then(class_2170.method_9244("players", class_2186.method_9308())
                                .executes(context -> executeClear(context.getSource(), class_2186.method_9312(context, "players"))))));
    }

    private static int executeAdd(class_2168 source, String namespace, String spellPath, Collection<class_3222> targets) throws CommandSyntaxException {
        // The raw strings go straight into the identifier, so namespace "mivafen" and spell
        // "fireball" give mivafen:fireball.
        class_2960 spellId = new class_2960(namespace, spellPath);
        // Checked once before the loop, so an unknown spell fails the whole command and no target
        // is modified.
        if (SpellRegistry.getSpell(spellId) == null) {
            throw UNKNOWN_SPELL.create();
        }

        int learned = 0;
        for (class_3222 target : targets) {
            // The cast relies on ServerPlayerEntityMixin adding SkillTreeSpellHolder to
            // class_3222.
            SkillTreeSpellHolder holder = (SkillTreeSpellHolder) target;
            // add returns false when the player already has the spell, so that player gets no
            // message, no save, and is not counted. With three targets where one already knows it,
            // the result is 2.
            if (holder.mivafen$addSkillTreeSpell(spellId)) {
                target.method_7353(class_2561.method_43470("Вы получили спелл " + spellId), false);
                // Saving is skipped when method_5682 returns null.
                MinecraftServer server = target.method_5682();
                if (server != null) {
                    ((PlayerManagerAccessor) server.method_3760()).mivafen$savePlayerData(target);
                }
                learned++;
            }
        }
        // Becomes the command result, counting only players who gained the spell, possibly 0.
        return learned;
    }

    private static int executeClear(class_2168 source, Collection<class_3222> targets) {
        int cleared = 0;
        for (class_3222 target : targets) {
            SkillTreeSpellHolder holder = (SkillTreeSpellHolder) target;
            // Players whose set is already empty are skipped: no message, no save, and no count.
            if (!holder.mivafen$getSkillTreeSpells().isEmpty()) {
                // The setter clears and copies into the player's own set, so this immutable empty
                // set is never stored.
                holder.mivafen$setSkillTreeSpells(Set.of());
                target.method_7353(class_2561.method_43470("Ваши спеллы из SkillTree были очищены"), false);
                MinecraftServer server = target.method_5682();
                if (server != null) {
                    ((PlayerManagerAccessor) server.method_3760()).mivafen$savePlayerData(target);
                }
                cleared++;
            }
        }
        return cleared;
    }

    /**
     * A LinkedHashSet collapses duplicates, since many spells share a namespace, and keeps
     * registry iteration order.
     */
    private static Set<String> namespaces() {
        return SpellRegistry.all().keySet().stream()
                .map(identifier -> identifier.method_12836().toLowerCase(Locale.ROOT))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private static Set<String> spellPathsByNamespace(String namespace) {
        // Null or empty means no namespace has been typed, so nothing is suggested.
        if (namespace == null || namespace.isEmpty()) {
            return Set.of();
        }
        return SpellRegistry.all().keySet().stream()
                .filter(identifier -> identifier.method_12836().equalsIgnoreCase(namespace))
                .map(identifier -> identifier.method_12832().toLowerCase(Locale.ROOT))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }
}
