// Stand-in for Brigadier's CommandDispatcher and its nodes: runs a typed line through the registered commands.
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
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        // Words come from splitting on single spaces; Brigadier's reader also takes quoted
        // strings.
        return parse(root, input.split(" "), 0, context).run(context);
    }

    // The first child that parses its word and leads to a command through the words left is taken.
    private Command<S> parse(ArgumentBuilder<S> node, String[] words, int index, CommandContext<S> context) throws CommandSyntaxException {
        if (index == words.length && node.command != null) {
            return node.command;
        }
        CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
        for (ArgumentBuilder<S> child : node.children) {
            if (index < words.length && child.requirement.test(context.getSource) && (child.type != null || child.name.equals(words[index]))) {
                try {
                    // A literal stores its own name as an argument; Brigadier's context keeps only
                    // the values of argument nodes.
                    context.arguments.put(child.name, child.type == null ? child.name : child.type.parse(words[index]));
                    return parse(child, words, index + 1, context);
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
        }
        throw error;
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public record CommandContext<S>(S getSource, Map<String, Object> arguments) {}

    // A command node; a literal has no type.
    public static class ArgumentBuilder<S> {
        private final List<ArgumentBuilder<S>> children = new ArrayList<>();
        private final String name;
        private final ArgumentType<?> type;
        private Predicate<S> requirement = source -> true;
        private Command<S> command;

        public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
        public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
        /**
         * The provider is dropped; Brigadier keeps it for completions.
         */
        public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) { return this; }
    }
}
