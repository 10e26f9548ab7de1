package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's IntegerArgumentType: a whole number within its bounds. */
public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }

    public int parse(String word) {
        try {
            int value = Integer.parseInt(word);
            if (value >= min && value <= max) {
                return value;
            }
        } catch (NumberFormatException e) {
        }
        // Rejects bad input with IllegalArgumentException, unlike Brigadier, which throws
        // CommandSyntaxException.
        throw new IllegalArgumentException("Expected an integer from " + min + " to " + max + ", found " + word);
    }
}
