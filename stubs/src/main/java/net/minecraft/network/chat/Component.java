package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Component: a translation key and its arguments, shown in the loaded language. */
public record Component(String key, Object... args) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        return String.format(LANG.getOrDefault(key, key), args);
    }
}
