/*
 * Checks the F6 menu of the example game by comparing printed screen dumps. MENU is the fixed
 * frame of title, Done button and module list, and each test appends the list rows and page
 * widgets it expects. Clicks land on widgets at their printed places; for example, y 65 falls
 * inside a button at y 58 with height 20. The config file then shows what each click saved.
 */
package com.zalrevio.mastercobblemon.screen;

import static com.zalrevio.mastercobblemon.Game.config;
import static com.zalrevio.mastercobblemon.Game.play;
import static com.zalrevio.mastercobblemon.Game.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MasterScreenTest {
    private static final String MENU = """
        screen MasterScreen "Master Cobblemon"
          text 272 12 96 9 "Master Cobblemon"
          button 220 333 200 20 "Done"
          list 0 33 150 294 ""
        """;

    @TempDir
    Path dir;

    @Test
    void f6OpensTheMenuWithGeneralFirstAndDoneClosesIt() throws Exception {
        // Row lines come from each list row's own rendering, with (selected) marking the focused
        // row. After Done is clicked at (320, 340), inside the button that spans 220–420 and
        // 333–353, the dump shows 'screen none'.
        assertEquals(MENU + """
                row text 14 43 42 9 "General" #00ffffff (selected)
                row text 14 63 54 9 "Cobblenav" #00ffffff
              text 295 41 200 9 "General"
              cycling 295 58 200 20 "Type chart button: ON"
              cycling 295 82 200 20 "Type chart view: List"
            screen none
            """, play(dir, "key F6\nscreen\nclick 320 340\nscreen\n"));
    }

    @Test
    void clickingAModuleRowShowsItsPageInPlaceOfTheOther() throws Exception {
        assertEquals(MENU + """
                row text 14 43 42 9 "General" #00ffffff
                row text 14 63 54 9 "Cobblenav" #00ffffff (selected)
              text 295 41 200 9 "Cobblenav"
              cycling 295 58 200 20 "Pokefinder sound: ON"
              slider 295 82 200 20 "Pokefinder volume: 50%"
              button 295 106 200 20 "Move radar"
            """, play(dir, "key F6\nclick 20 63\nscreen\n"));
    }

    @Test
    void generalsButtonsCycleAndWriteTheConfigAtOnce() throws Exception {
        // The type chart button goes from ON to OFF with one click. The view goes from List to
        // Grid and back to List with two clicks, and the dump is taken between them, so the file
        // ends with the grid set to false.
        String out = play(dir, "key F6\nclick 300 65\nclick 300 90\nscreen\nclick 300 90\n");
        assertTrue(out.contains("cycling 295 58 200 20 \"Type chart button: OFF\""), out);
        assertTrue(out.contains("cycling 295 82 200 20 \"Type chart view: Grid\""), out);
        JsonObject general = JsonParser.parseString(Files.readString(config(dir))).getAsJsonObject().getAsJsonObject("general");
        assertEquals("{\"typeChartButton\":false,\"typeChartGrid\":false}", general.toString());
    }

    @Test
    void withoutCobblenavTheListHoldsGeneralAloneAndItsPageEndsWithTheNote() throws Exception {
        // Without Cobblenav loaded, the list has only the General row, and the page adds a note
        // below General's buttons at y 106.
        assertEquals(MENU + """
                row text 14 43 42 9 "General" #00ffffff (selected)
              text 295 41 200 9 "General"
              cycling 295 58 200 20 "Type chart button: ON"
              cycling 295 82 200 20 "Type chart view: List"
              text 295 106 200 20 "No supported addon mods installed"
            """, play(dir, "key F6\nscreen\n", "--without-cobblenav"));
    }

    @Test
    void whatWasSavedIsShownAfterARestartAndABadFileStartsWithDefaults() throws Exception {
        // The first run saves, and the second, a new process, must read the file back.
        play(dir, "key F6\nclick 300 65\nclick 300 90\n");
        String restarted = play(dir, "key F6\nscreen\n");
        assertTrue(restarted.contains("\"Type chart button: OFF\"") && restarted.contains("\"Type chart view: Grid\""), restarted);
        // The JSON is left unclosed, so the whole file is ignored and even the stored false is not
        // applied.
        writeConfig(dir, "{\"general\": {\"typeChartButton\": false");
        String bad = play(dir, "key F6\nscreen\n");
        assertTrue(bad.contains("\"Type chart button: ON\"") && bad.contains("\"Type chart view: List\""), bad);
    }
}
