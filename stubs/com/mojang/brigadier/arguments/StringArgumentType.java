// Stand-in for Brigadier's StringArgumentType and ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType {
    /**
     * Quotes stay in words; Brigadier's string() strips them.
     */
    public static ArgumentType<String> string() { return word -> word; }
    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments().get(name); }

    public interface ArgumentType<T> {
        T parse(String word) throws CommandSyntaxException;
    }
}
