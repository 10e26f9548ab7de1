package net.minecraft.server;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.spongepowered.asm.mixin.injection.Inject;

/** Stand-in for Minecraft's dedicated server and NeoForge's loader: loads the mod beside the neoforge.mods.toml on the class path for a game folder, then runs console commands. */
public class DedicatedServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final RegisterPayloadHandlersEvent payloads = new RegisterPayloadHandlersEvent();

    public DedicatedServer(Path gameDir) throws Exception {
        URL metadata = getClass().getResource("/META-INF/neoforge.mods.toml");
        Config toml = new TomlParser().parse(metadata);
        for (Config mixins : toml.<List<Config>>get("mixins")) {
            Map<?, ?> json = read(mixins.get("config"));
            for (Object name : (List<?>) json.get("mixins")) {
                for (Method method : Class.forName(json.get("package") + "." + name).getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    // Only HEAD injectors naming getMaxStackSize are collected, and Slot calls
                    // them by reflection, unlike Mixin, which weaves injectors into the target
                    // class's bytecode when that class loads.
                    if (inject != null && inject.at()[0].value().equals("HEAD") && List.of(inject.method()).contains("getMaxStackSize")) {
                        method.setAccessible(true);
                        Slot.HEAD.add(method);
                    }
                }
            }
        }
        Path classes = Path.of(metadata.toURI()).getParent().getParent();
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'));
            if (type.isAnnotationPresent(Mod.class)) {
                String modId = type.getAnnotation(Mod.class).value();
                Component.LANG.putAll(read("assets/" + modId + "/lang/en_us.json"));
                IEventBus modBus = BusBuilder.builder().build();
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId, gameDir));
                modBus.post(payloads);
                System.out.println("Loaded " + modId + ", payload versions " + payloads.versions);
            }
        }
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        System.out.println("Commands: " + dispatcher.children.stream().map(node -> node.name).toList());
    }

    private Map read(String name) {
        return new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/" + name), StandardCharsets.UTF_8), Map.class);
    }

    public List<String> run(String line, int level) {
        List<String> replies = new ArrayList<>();
        try {
            dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(level, replies::add));
        } catch (IllegalArgumentException e) {
            replies.add(e.getMessage());
        }
        return replies;
    }

    public static void main(String[] args) throws Exception {
        DedicatedServer server = new DedicatedServer(Path.of(""));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            server.run(console.nextLine(), 4).forEach(System.out::println);
        }
    }
}
