package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's CommandSourceStack: a permission level and where its replies go. */
public record CommandSourceStack(int level, Consumer<String> output) {
    public boolean hasPermission(int required) {
        return level >= required;
    }

    /**
     * The broadcast flag is ignored here.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) {
        output.accept(message.get().getString());
    }
}
