// The example (not a stand-in): plays the game's part for the mod. It loads the mod as Fabric
// Loader does, with the game folder run/, then turns the commands typed on standard input, one a
// line, into the game's input; one client tick follows each command. See README for the commands.
package example;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.metacontent.cobblenav.client.CobblenavClient;
import com.metacontent.cobblenav.item.Pokefinder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_350;
import net.minecraft.class_357;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.minecraft.class_4185;
import net.minecraft.class_5676;
import net.minecraft.class_638;
import net.minecraft.class_7842;

import org.lwjgl.glfw.GLFW;

public final class Example {
    private static final Map<String, Integer> KEYS = Map.of("ESCAPE", GLFW.GLFW_KEY_ESCAPE, "ENTER", GLFW.GLFW_KEY_ENTER,
        "SPACE", GLFW.GLFW_KEY_SPACE, "LEFT", GLFW.GLFW_KEY_LEFT, "RIGHT", GLFW.GLFW_KEY_RIGHT);
    private static class_310 client;
    private static double mouseX;
    private static double mouseY;

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        FabricLoader.Impl loader = FabricLoader.Impl.INSTANCE;
        loader.gameDir = Path.of("run");
        loader.mods.addAll(List.of("minecraft", "fabricloader", "fabric-api", "cobblemon"));
        if (!Arrays.asList(args).contains("--without-cobblenav")) loader.mods.add("cobblenav");
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
            Example.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        loader.mods.add(mod.get("id").getAsString());
        client = new class_310(640, 360);
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.strip().equals("quit"); ) {
            String[] words = line.strip().split("\\s+");
            try {
                run(words);
            } catch (RuntimeException e) {
                System.out.println("? " + line.strip() + ": " + e);
            }
            client.tick();
        }
    }

    private static void run(String[] words) {
        class_437 screen = client.field_1755;
        switch (words[0]) {
            case "key" -> {
                String name = words[1].toUpperCase();
                int key = name.matches("F\\d+") ? GLFW.GLFW_KEY_F1 + Integer.parseInt(name.substring(1)) - 1
                    : name.length() == 1 ? name.charAt(0) : KEYS.get(name);
                if (screen == null) {
                    class_304.press(key);
                } else if (ScreenKeyboardEvents.allowKeyPress(screen).listeners().stream()
                    .allMatch(listener -> listener.allowKeyPress(screen, key, 0, 0))) {
                    screen.method_25404(key, 0, 0);
                }
            }
            case "click" -> {
                run(new String[] {"press", words[1], words[2]});
                run(new String[] {"release", words[1], words[2]});
            }
            case "press" -> {
                mouse(words);
                if (screen != null && ScreenMouseEvents.allowMouseClick(screen).listeners().stream()
                    .allMatch(listener -> listener.allowMouseClick(screen, mouseX, mouseY, 0))) {
                    screen.method_25402(mouseX, mouseY, 0);
                }
            }
            case "drag" -> {
                double fromX = mouseX;
                double fromY = mouseY;
                mouse(words);
                if (screen != null) screen.method_25403(mouseX, mouseY, 0, mouseX - fromX, mouseY - fromY);
            }
            case "release" -> {
                mouse(words);
                if (screen != null && ScreenMouseEvents.allowMouseRelease(screen).listeners().stream()
                    .allMatch(listener -> listener.allowMouseRelease(screen, mouseX, mouseY, 0))) {
                    screen.method_25406(mouseX, mouseY, 0);
                }
            }
            case "scroll" -> {
                mouse(words);
                double amount = Double.parseDouble(words[3]);
                if (screen != null && ScreenMouseEvents.allowMouseScroll(screen).listeners().stream()
                    .allMatch(listener -> listener.allowMouseScroll(screen, mouseX, mouseY, 0, amount))) {
                    screen.mouseScrolled(mouseX, mouseY, 0, amount);
                }
            }
            case "inventory" -> client.method_1507(new class_490());
            case "creative" -> client.method_1507(new class_481());
            case "world" -> client.field_1687 = new class_638();
            case "size" -> client.resize(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "screen" -> printScreen(screen);
            case "render" -> {
                mouse(words);
                if (screen == null) return;
                class_332 context = new class_332(System.out::println);
                screen.method_25394(context, (int) mouseX, (int) mouseY, 0);
                ScreenEvents.afterRender(screen).listeners()
                    .forEach(listener -> listener.afterRender(screen, context, (int) mouseX, (int) mouseY, 0));
            }
            case "tick" -> { // the tick that follows every command is the last of the N
                for (int tick = 1; tick < Integer.parseInt(words[1]); tick++) client.tick();
            }
            case "pokefinder" -> {
                class_1661 inventory = client.field_1724.method_31548();
                Arrays.fill(inventory.main, class_1799.EMPTY);
                inventory.offHand = class_1799.EMPTY;
                class_1799 pokefinder = new class_1799(new Pokefinder());
                switch (words[1]) {
                    case "main" -> inventory.main[inventory.selectedSlot] = pokefinder;
                    case "off" -> inventory.offHand = pokefinder;
                    case "slot" -> inventory.main[Integer.parseInt(words[2])] = pokefinder;
                    default -> { } // none
                }
            }
            case "filters" -> {
                CobblenavClient.INSTANCE.getPokefinderSettings().getFilters().clear();
                CobblenavClient.INSTANCE.getPokefinderSettings().getFilters().addAll(Arrays.asList(words).subList(1, words.length));
            }
            case "spawn" -> {
                PokemonEntity entity = new PokemonEntity(new Pokemon(words[1]),
                    words.length > 2 && words[2].equals("owned") ? UUID.randomUUID() : null);
                // The entity is never added to a world; only the ENTITY_LOAD listeners see it,
                // with the current world passed along. In Fabric API this event fires as an entity
                // joins the client world.
                ClientEntityEvents.ENTITY_LOAD.listeners().forEach(listener -> listener.onLoad(entity, client.field_1687));
            }
            default -> System.out.println("? unknown command: " + String.join(" ", words));
        }
    }

    private static void mouse(String[] words) {
        if (words.length > 2) {
            mouseX = Double.parseDouble(words[1]);
            mouseY = Double.parseDouble(words[2]);
        }
    }

    private static void printScreen(class_437 screen) {
        if (screen == null) {
            System.out.println("screen none");
            return;
        }
        System.out.println("screen " + screen.getClass().getSimpleName() + " \"" + screen.title().getString() + "\"");
        for (class_364 child : screen.method_25396()) {
            if (!(child instanceof class_339 widget)) continue;
            String kind = widget instanceof class_350 ? "list" : widget instanceof class_5676 ? "cycling"
                : widget instanceof class_357 ? "slider" : widget instanceof class_4185 ? "button"
                : widget instanceof class_7842 ? "text" : widget.getClass().getSimpleName();
            System.out.println("  " + kind + " " + widget.method_46426() + " " + widget.method_46427() + " "
                + widget.method_25368() + " " + widget.method_25364() + " \"" + widget.method_25369().getString() + "\"");
            if (widget instanceof class_350<?> list) {
                for (int row = 0; row < list.method_25396().size(); row++) {
                    String selected = list.method_25396().get(row) == list.method_25336() ? " (selected)" : "";
                    list.renderRow(new class_332(line -> System.out.println("    row " + line + selected)), row, -1, -1);
                }
            }
        }
    }
}
