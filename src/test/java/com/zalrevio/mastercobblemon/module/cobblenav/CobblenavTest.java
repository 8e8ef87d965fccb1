/*
 * Checks the Cobblenav module by running the example game in its own process through Game.play and
 * reading its printed output. It looks at the sound lines for the Pokefinder chime, the widget
 * lines of the menu page, the border lines drawn round the radar, and the 'cobblenav' section
 * saved in the config. PAGE opens the menu with F6 and picks the Cobblenav row; EDITOR then
 * presses Move radar. The last test instead calls PokefinderRadar directly in this process.
 */
package com.zalrevio.mastercobblemon.module.cobblenav;

import static com.zalrevio.mastercobblemon.Game.config;
import static com.zalrevio.mastercobblemon.Game.lines;
import static com.zalrevio.mastercobblemon.Game.play;
import static com.zalrevio.mastercobblemon.Game.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CobblenavTest {
    private static final String PAGE = "key F6\nclick 20 63\n";
    private static final String EDITOR = PAGE + "click 300 110\n";
    /**
     * Each chime prints this prefix followed by the volume to two decimals.
     */
    private static final String CHIME = "sound mastercobblemon:cobblenav.pokefinder_found volume ";

    @TempDir
    Path dir;

    /**
     * Returns the section as compact JSON, so assertions compare the exact key order and number
     * form.
     */
    private String saved() throws Exception {
        return JsonParser.parseString(Files.readString(config(dir))).getAsJsonObject().get("cobblenav").toString();
    }

    @Test
    void theChimeOptionsToggleAndTheVolumeSliderWritesAndPlaysEachChange() throws Exception {
        // The first click turns the sound off. The slider values fit (x − 299) / 192, so the click
        // at 347 gives 0.25, and the arrow keys step by 0.01. Of the press, drag and release, only
        // the release plays, at 1.00, because 520 lies past the slider's right end. The click at
        // 299 gives 0, which shows as OFF and plays nothing.
        String out = play(dir, PAGE + "click 300 65\nclick 347 90\nkey RIGHT\nkey LEFT\nkey LEFT\nscreen\n"
            + "press 400 90\ndrag 500 90\nrelease 520 90\nclick 299 90\nscreen\n");
        assertEquals(List.of(CHIME + "0.25", CHIME + "0.26", CHIME + "0.25", CHIME + "0.24", CHIME + "1.00"), lines(out, "sound"));
        assertEquals(List.of("  cycling 295 58 200 20 \"Pokefinder sound: OFF\"", "  slider 295 82 200 20 \"Pokefinder volume: 24%\"",
            "  cycling 295 58 200 20 \"Pokefinder sound: OFF\"", "  slider 295 82 200 20 \"Pokefinder volume: OFF\""),
            lines(out, "  ").stream().filter(line -> line.contains("Pokefinder")).toList());
        // Both the sound switch and the zero volume are written back.
        assertEquals("{\"pokefinderSound\":false,\"pokefinderVolume\":0.0}", saved());
    }

    @Test
    void aMatchingWildPokemonChimesAtTheSavedVolumeWithAPokefinderInTheOffHandOrOnTheHotbar() throws Exception {
        // The saved 0.3 must replace the 0.5 default.
        writeConfig(dir, "{\"cobblenav\": {\"pokefinderVolume\": 0.3}}");
        // Three matching spawns: pikachu with the Pokefinder in the off hand, Eevee (the filter
        // ignores case) with it in the main hand, and pikachu with it on hotbar slot 8. The
        // ten-tick waits keep each spawn clear of the chime gap.
        String out = play(dir, "filters pikachu eevee\npokefinder off\nspawn pikachu\ntick 10\npokefinder main\nspawn Eevee\n"
            + "tick 10\npokefinder slot 8\nspawn pikachu\n");
        assertEquals(Collections.nCopies(3, CHIME + "0.30"), lines(out, "sound"));
    }

    @Test
    void nothingChimesForAnOwnedOrUnmatchedPokemonWithoutFiltersOrPokefinderOrSound() throws Exception {
        // Only the final spawn, with a filter, an off-hand Pokefinder and a wild pikachu, may
        // chime. Before it come an owned pokemon, an unmatched species, empty filters, a
        // Pokefinder in slot 9 (outside the hotbar) and no Pokefinder at all, each kept ten ticks
        // apart so that the gap cannot be what silences them.
        String out = play(dir, "pokefinder off\nfilters pikachu\nspawn pikachu owned\ntick 10\nspawn eevee\ntick 10\nfilters\n"
            + "spawn pikachu\ntick 10\nfilters pikachu\npokefinder slot 9\nspawn pikachu\ntick 10\npokefinder none\n"
            + "spawn pikachu\ntick 10\npokefinder off\nspawn pikachu\n");
        assertEquals(List.of(CHIME + "0.50"), lines(out, "sound"));
        writeConfig(dir, "{\"cobblenav\": {\"pokefinderSound\": false}}");
        // With the sound off in the config, even a matching spawn stays silent.
        assertEquals(List.of(), lines(play(dir, "pokefinder off\nfilters pikachu\nspawn pikachu\n"), "sound"));
    }

    @Test
    void theChimeSoundsAtMostOnceInTenTicks() throws Exception {
        // One command a tick: the spawns come at ticks 2, 3 and 11, then at 2 and 12.
        String start = "pokefinder off\nfilters pikachu\nspawn pikachu\n";
        // The spawn at tick 3 is one tick after the chime at 2, and the one at 11 is nine ticks
        // after it, so both are dropped.
        assertEquals(List.of(CHIME + "0.50"), lines(play(dir, start + "spawn pikachu\ntick 7\nspawn pikachu\n"), "sound"));
        // Ticks 2 and 12 are ten apart, so both chime.
        assertEquals(List.of(CHIME + "0.50", CHIME + "0.50"), lines(play(dir, start + "tick 9\nspawn pikachu\n"), "sound"));
        // Joined at tick 22, another world's clock is back at 1: the match there chimes all the same.
        assertEquals(List.of(CHIME + "0.50", CHIME + "0.50"), lines(play(dir, start + "tick 20\nworld\nspawn pikachu\n"), "sound"));
    }

    @Test
    void theRadarEditorPreviewsTheOverlayMovesItByDragAndResets() throws Exception {
        // Dragging from (10, 300) to (100, 200) moves the radar by (90, −100): from Cobblenav's
        // place at (0, 360 − 97 = 263) to (90, 163). The border is one pixel outside the 145 by 97
        // overlay; it is translucent when idle and opaque while hovered.
        String out = play(dir, EDITOR + "render 0 0\npress 10 300\ndrag 100 200\nrelease 100 200\nrender 100 200\n");
        assertEquals(List.of("texture 0 263 145 97 cobblenav:textures/gui/pokefinder_overlay.png",
            "border -1 262 147 99 #90ffffff", "text 245 34 150 9 \"Drag the radar to move it\" #ffffffff"), out.lines().limit(3).toList());
        assertEquals("border 89 162 147 99 #ffffffff", lines(out, "border").get(1));
        assertEquals("{\"radarX\":90.0,\"radarY\":163.0,\"radarMoved\":true}", saved());
        // The click at (270, 18) resets the radar and the one at (370, 18) leaves the editor for
        // the menu. The reset puts the radar back at (0, 263) and saves radarMoved false, keeping
        // the last coordinates.
        out = play(dir, EDITOR + "render 0 0\nclick 270 18\nrender 0 0\nclick 370 18\nscreen\n");
        assertEquals(List.of("border 89 162 147 99 #90ffffff", "border -1 262 147 99 #90ffffff"), lines(out, "border"));
        assertEquals("{\"radarX\":90.0,\"radarY\":163.0,\"radarMoved\":false}", saved());
        assertEquals("screen MasterScreen \"Master Cobblemon\"", lines(out, "screen").get(0));
    }

    @Test
    void theRadarStartsAtCobblenavsPlaceAndMovesOnlyWithinTheWindow() throws Exception {
        // With the Pokefinder in the main hand, Cobblenav places the overlay from the right edge
        // at 640 − 145 = 495. Dragging far past the window leaves it in that bottom-right corner,
        // and dragging far the other way pins it at (0, 0).
        String out = play(dir, "pokefinder main\n" + EDITOR + "render 0 0\npress 500 300\ndrag 2000 2000\nrender 0 0\n"
            + "drag -2000 -2000\nrender 0 0\n");
        assertEquals(List.of("border 494 262 147 99 #90ffffff", "border 494 262 147 99 #ffffffff", "border -1 -1 147 99 #ffffffff"),
            lines(out, "border"));
    }

    @Test
    void aMovedRadarIsClampedToASmallerWindowAndReturnsWhenItGrows() throws Exception {
        // The drag moves the radar by (400, −63) to (400, 200). In a 320 by 240 window it is
        // clamped to (320 − 145, 240 − 97) = (175, 143), and at 640 by 360 it returns to the
        // stored (400, 200).
        String out = play(dir, EDITOR + "press 10 300\ndrag 410 237\nrelease 410 237\nsize 320 240\nrender 0 0\n"
            + "size 640 360\nrender 0 0\n");
        assertEquals(List.of("border 174 142 147 99 #90ffffff", "border 399 199 147 99 #90ffffff"), lines(out, "border"));
    }

    @Test
    void applyOffsetTranslatesTheOverlayFromCobblenavsPlaceToTheMovedOne() {
        new class_310(640, 360);
        class_332 context = new class_332(line -> { });
        PokefinderRadar.applyOffset(context);
        // Before any move the radar sits at Cobblenav's place, so no translation is applied.
        assertEquals(new Vector3f(), context.method_51448().method_23760().method_23761().getTranslation(new Vector3f()));
        PokefinderRadar.moveTo(20, 30, 640, 360);
        PokefinderRadar.applyOffset(context);
        // moveTo(20, 30) against Cobblenav's place at (0, 263) gives the translation (20 − 0, 30 −
        // 263).
        assertEquals(new Vector3f(20, 30 - 263, 0), context.method_51448().method_23760().method_23761().getTranslation(new Vector3f()));
    }
}
