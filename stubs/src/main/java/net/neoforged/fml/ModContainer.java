package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for NeoForge's ModContainer: loads or creates a mod's config/<modid>-<type>.toml, corrects it to the spec and saves it. */
public record ModContainer(String modId, Path gameDir) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        gameDir.resolve("config").toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.builder(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml")).sync().build();
        // Loads at once. NeoForge loads registered configs later.
        config.load();
        spec.correct(config);
        config.save();
    }
}
