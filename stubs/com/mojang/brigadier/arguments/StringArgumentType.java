// Stand-in for Brigadier's StringArgumentType and ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.CommandContext;

public class StringArgumentType {
    public static ArgumentType<String> string() { return new ArgumentType<>() {}; }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    public interface ArgumentType<T> {}
}
