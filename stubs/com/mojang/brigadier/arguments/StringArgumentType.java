// Stand-in for Brigadier's StringArgumentType: a one-word string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class StringArgumentType {
    public static ArgumentType<String> string() { return word -> word; }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    public interface ArgumentType<T> {
        T parse(String word) throws CommandSyntaxException;
    }
}
