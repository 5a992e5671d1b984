// Stand-in for Minecraft's EntityArgumentType: a player's name, or @a for all players.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.CommandContext;
import com.mojang.brigadier.arguments.StringArgumentType.ArgumentType;
import java.util.List;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9305() { return new class_2186(); }
    public static class_2186 method_9308() { return new class_2186(); }
    public static class_3222 method_9315(CommandContext<class_2168> context, String name) { return method_9312(context, name).get(0); }

    public static List<class_3222> method_9312(CommandContext<class_2168> context, String name) {
        String selector = context.getArgument(name, String.class);
        return context.getSource().server().method_3760().players.stream().filter(player -> selector.equals("@a") || player.name.equals(selector)).toList();
    }
}
