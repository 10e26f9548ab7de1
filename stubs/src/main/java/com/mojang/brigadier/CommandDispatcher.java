package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.HashMap;

/** Stand-in for Brigadier's CommandDispatcher: the root of the command tree, which runs one input line for a source. */
public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() {
        super("", null);
    }

    public void register(ArgumentBuilder<S> command) {
        then(command);
    }

    public int execute(String input, S source) {
        // Splits on spaces only, unlike Brigadier, which parses with a StringReader and throws
        // CommandSyntaxException.
        return run(input.trim().split(" +"), 0, source, new HashMap<>());
    }
}
