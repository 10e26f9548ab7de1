package com.mojang.brigadier.context;

import java.util.Map;

/** Stand-in for Brigadier's CommandContext: the source and the parsed arguments. */
public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
}
