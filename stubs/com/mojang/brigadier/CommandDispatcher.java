// Stand-in for Brigadier's CommandDispatcher and its nodes: holds the registered command trees (it runs none).
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    public final List<ArgumentBuilder<S>> commands = new ArrayList<>();

    public void register(ArgumentBuilder<S> command) { commands.add(command); }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
        public <V> V getArgument(String name, Class<V> type) {
            if (!arguments.containsKey(name)) {
                throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
            }
            return type.cast(arguments.get(name));
        }
    }

    // A command node; a literal has no type.
    public static class ArgumentBuilder<S> {
        public final List<ArgumentBuilder<S>> children = new ArrayList<>();
        public final String name;
        public final ArgumentType<?> type;
        public Predicate<S> requirement = source -> true;
        public Command<S> command;
        public SuggestionProvider<S> suggestions;

        public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
        public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
        public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }
    }
}
