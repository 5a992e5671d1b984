// Stand-in for Brigadier's SimpleCommandExceptionType.
package com.mojang.brigadier.exceptions;

/**
 * Makes syntax exceptions holding one fixed message.
 */
public record SimpleCommandExceptionType(Object message) {
    public CommandSyntaxException create() { return new CommandSyntaxException(message); }
}
