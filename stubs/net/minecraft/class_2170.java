// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.ArgumentBuilder;
import com.mojang.brigadier.arguments.StringArgumentType.ArgumentType;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String literal) { return new ArgumentBuilder<>(literal, null); }
    public static ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }
    /**
     * Minecraft's enum also has ALL and INTEGRATED.
     */
    public enum class_5364 { DEDICATED }
}
