package net.neoforged.fml.config;

/** Stand-in for NeoForge's ModConfig: the config types. */
public interface ModConfig {
    /**
     * NeoForge also defines CLIENT and SERVER.
     */
    enum Type { COMMON }
}
