/*
 * Starts the stub dedicated server on a temporary game folder and checks the bigger mod end to
 * end: the config file it writes, its payload registrar and its bigger commands. Replies come back
 * from DedicatedServer.run as lists of strings. A second server built on the same folder shows
 * what the first one saved.
 */
package com.yourname.bigger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.DedicatedServer;
import net.minecraft.world.inventory.Slot;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BiggerModTest {
    @TempDir
    Path dir;

    @Test
    void startWritesDefaultsAndRegistersAll() throws Exception {
        DedicatedServer server = new DedicatedServer(dir);
        assertTrue(Files.readString(dir.resolve("config/bigger-common.toml")).contains("maxStackSize = 420000"));
        assertEquals(List.of("1"), server.payloads.versions);
        assertEquals(List.of("Maximum stack size is 420000"), server.run("/bigger get", 4));
    }

    @Test
    void invalidValueIsCorrectedAndDisabledCommandsAreAbsent() throws Exception {
        Path file = Files.createDirectories(dir.resolve("config")).resolve("bigger-common.toml");
        // The spec rejects 0, so correction writes back the default, while enableCommands false
        // keeps the bigger node out of the dispatcher.
        Files.writeString(file, "[\"Bigger Inventory Config\"]\nmaxStackSize = 0\nenableCommands = false\n");
        DedicatedServer server = new DedicatedServer(dir);
        assertTrue(Files.readString(file).contains("maxStackSize = 420000"));
        assertEquals(List.of("Unknown or incomplete command"), server.run("bigger get", 4));
    }

    @Test
    void setAndResetDriveTheSlotLimit() throws Exception {
        DedicatedServer server = new DedicatedServer(dir);
        assertEquals(List.of("Maximum stack size set to 64"), server.run("bigger set 64", 4));
        // Building another server on the same folder reloads the saved config before Slot is
        // asked.
        new DedicatedServer(dir);
        assertEquals(64, new Slot().getMaxStackSize());
        server.run("bigger reset", 4);
        new DedicatedServer(dir);
        assertEquals(420000, new Slot().getMaxStackSize());
    }

    @Test
    void refusalsLeaveTheValue() throws Exception {
        DedicatedServer server = new DedicatedServer(dir);
        server.run("bigger set 0", 4);
        server.run("bigger set x", 4);
        // Level 0 fails the node's permission requirement, while level 2 passes it.
        assertEquals(List.of("Unknown or incomplete command"), server.run("bigger get", 0));
        assertEquals(List.of("Maximum stack size is 420000"), server.run("bigger get", 2));
    }
}
