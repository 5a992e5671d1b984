// Stand-in for Brigadier's CommandDispatcher and its nodes: runs a typed line, or completes its last word.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Integer result = walk(root, input.split(" ", -1), 0, new CommandContext<>(source, Map.of()), null);
        if (result == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return result;
    }

    public List<String> getCompletions(String input, S source) throws CommandSyntaxException {
        List<String> completions = new ArrayList<>();
        walk(root, input.split(" ", -1), 0, new CommandContext<>(source, Map.of()), completions);
        return completions;
    }

    // Tries the children in order. With completions, adds those for the last word; else runs the
    // command that the words lead to, or gives null when no branch leads to one.
    private Integer walk(ArgumentBuilder<S> node, String[] words, int index, CommandContext<S> context, List<String> completions) throws CommandSyntaxException {
        if (index == words.length) {
            return node.command == null ? null : node.command.run(context);
        }
        CommandSyntaxException error = null;
        for (ArgumentBuilder<S> child : node.children) {
            if (!child.requirement.test(context.getSource())) {
                continue;
            }
            if (completions != null && index == words.length - 1) {
                if (child.suggestions != null) {
                    completions.addAll(child.suggestions.getSuggestions(context, new SuggestionProvider.SuggestionsBuilder(words[index], new ArrayList<>())).join());
                } else if (child.type == null && child.name.startsWith(words[index])) {
                    completions.add(child.name);
                }
                continue;
            }
            try {
                Object value = child.type != null ? child.type.parse(words[index]) : child.name.equals(words[index]) ? child.name : null;
                Integer result = value == null ? null : walk(child, words, index + 1, context.with(child.name, value), completions);
                if (result != null) {
                    return result;
                }
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        if (error != null && completions == null) {
            throw error;
        }
        return null;
    }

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

        CommandContext<S> with(String name, Object value) {
            Map<String, Object> copy = new HashMap<>(arguments);
            copy.put(name, value);
            return new CommandContext<>(getSource, copy);
        }
    }

    // A command node: a literal when it has no type.
    public static class ArgumentBuilder<S> {
        private final String name;
        private final ArgumentType<?> type;
        private final List<ArgumentBuilder<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private Command<S> command;
        private SuggestionProvider<S> suggestions;

        public ArgumentBuilder(String name, ArgumentType<?> type) {
            this.name = name;
            this.type = type;
        }

        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
        public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
        public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }
    }
}
