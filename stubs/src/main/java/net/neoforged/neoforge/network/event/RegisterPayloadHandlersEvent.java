package net.neoforged.neoforge.network.event;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's RegisterPayloadHandlersEvent: records the version of each payload registrar created. */
public class RegisterPayloadHandlersEvent extends Event {
    public final List<String> versions = new ArrayList<>();

    /**
     * Returns nothing, unlike NeoForge's PayloadRegistrar.
     */
    public void registrar(String version) {
        versions.add(version);
    }
}
