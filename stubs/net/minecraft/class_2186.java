// Stand-in for Minecraft's EntityArgumentType: a player's name, or @a for all players (players form only).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.CommandContext;
import com.mojang.brigadier.arguments.StringArgumentType.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

public record class_2186(boolean single) implements ArgumentType<String> {
    public static class_2186 method_9305() { return new class_2186(true); }
    public static class_2186 method_9308() { return new class_2186(false); }

    public String parse(String word) throws CommandSyntaxException {
        if (word.startsWith("@") && (single || !word.equals("@a"))) {
            throw new CommandSyntaxException("Selector not allowed here: " + word);
        }
        return word;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return method_9312(context, name).get(0);
    }

    public static List<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        List<class_3222> players = context.getSource().server().method_3760().players.stream()
                .filter(player -> selector.equals("@a") || player.name.equals(selector)).toList();
        if (players.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return players;
    }
}
