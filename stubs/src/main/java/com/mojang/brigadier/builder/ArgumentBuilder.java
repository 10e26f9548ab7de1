package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/** Stand-in for Brigadier's builders and tree nodes: a literal word, or an integer argument when type is set. */
public class ArgumentBuilder<S> {
    public final String name;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private final IntegerArgumentType type;
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, IntegerArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    /**
     * Takes the first child whose requirement passes and whose name equals the word, or any
     * integer child, without backtracking, whereas Brigadier prefers a matching literal and
     * compares all parses.
     */
    public int run(String[] words, int i, S source, Map<String, Object> arguments) {
        if (i < words.length) {
            for (ArgumentBuilder<S> child : children) {
                if (child.requirement.test(source) && (child.type != null || child.name.equals(words[i]))) {
                    if (child.type != null) {
                        arguments.put(child.name, child.type.parse(words[i]));
                    }
                    return child.run(words, i + 1, source, arguments);
                }
            }
        } else if (command != null) {
            return command.applyAsInt(new CommandContext<>(source, arguments));
        }
        throw new IllegalArgumentException("Unknown or incomplete command");
    }
}
