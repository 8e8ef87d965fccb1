/*
 * Checks the type chart panel, which opens from the inventory button, by reading the draw calls
 * the example game prints. Tooltip lines give the panel's bounds, which tell LIST from GRID; text,
 * fill, border and quad lines give its content. OPEN opens the survival inventory and clicks the
 * button at the top centre. Tests that need the grid view write typeChartGrid true before the game
 * starts. One test rebuilds the whole list from TypeChartData and compares it group by group.
 */
package com.zalrevio.mastercobblemon.typechart;

import static com.zalrevio.mastercobblemon.Game.lines;
import static com.zalrevio.mastercobblemon.Game.play;
import static com.zalrevio.mastercobblemon.Game.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TypeChartTest {
    private static final String OPEN = "inventory\nclick 315 10\n";
    /**
     * The list panel is centred in 640 by 360: (640 − 316) / 2 = 162 and (360 − 226) / 2 = 67.
     */
    private static final String LIST = "tooltip 162 67 316 226 ";
    /**
     * The grid panel is centred the same way, with each half-pixel dropped: (640 − 191) / 2 =
     * 224.5 becomes 224.
     */
    private static final String GRID = "tooltip 224 84 191 191 ";

    @TempDir
    Path dir;

    private void grid() throws Exception {
        writeConfig(dir, "{\"general\": {\"typeChartGrid\": true}}");
    }

    @Test
    void theButtonStandsAtTheTopCentreOfBothInventoriesWhileOn() throws Exception {
        // Both screens must get the button at x 310 = 640 / 2 − 10, y 2; its icon is drawn 2
        // pixels inside the 20 by 20 button.
        String out = play(dir, "inventory\nscreen\nrender 0 0\ncreative\nscreen\n");
        assertEquals(List.of("screen class_490 \"Crafting\"", "screen class_481 \"Survival Inventory\""), lines(out, "screen"));
        assertEquals(2, lines(out, "  button 310 2 20 20 \"Type chart\"").size(), out);
        assertTrue(out.contains("texture 312 4 16 16 mastercobblemon:textures/gui/type_chart_button.png"), out);
        // With the option off, no button line is printed on either screen.
        writeConfig(dir, "{\"general\": {\"typeChartButton\": false}}");
        assertEquals(List.of(), lines(play(dir, "inventory\nscreen\ncreative\nscreen\n"), "  button"));
    }

    @Test
    void theButtonOpensTheListAndHoveringAnIconShowsItsType() throws Exception {
        // The point (236, 94) sits on an icon, so a small tooltip with the type's name follows the
        // panel's own.
        String out = play(dir, OPEN + "render 236 94\n");
        assertEquals(List.of(LIST, "tooltip 248 90 41 9 "), lines(out, "tooltip"));
        // The four group headings are the only text lines with a height of 4.5.
        assertEquals(List.of("Strong against", "Resisted by", "Weak to", "Immune to"),
            lines(out, "text ").stream().filter(line -> line.contains(" 4.5 ")).map(line -> line.split("\"")[1]).toList());
        assertTrue(out.contains("text 177 92 24 9 \"Fire\" #ffffffff"), out);
        assertTrue(out.endsWith("text 259 91 30 9 \"Grass\" #ffffffff\n"), out);
    }

    @Test
    void theGridShowsNumberedCellsAndTheHoveredMatchupWithTheRestDimmed() throws Exception {
        grid();
        String out = play(dir, OPEN + "render 268 108\n");
        assertEquals(List.of(GRID, "tooltip 280 94 90 28 "), lines(out, "tooltip"));
        // Every cell holds one scaled digit, 0, ½, 1 or 2, three wide and 4.5 high, and 324 are
        // expected.
        assertEquals(324, out.lines().filter(line -> line.matches("text \\S+ \\S+ 3 4.5 \"[0½12]\" .*")).count());
        // The hovered cell at (268, 108) is filled with the colour used for 2 and outlined by an
        // 11 by 11 white border, one pixel larger on each side.
        assertTrue(out.contains("fill 265 105 9 9 #ff3fa64b\n") && out.contains("text 268.5 107.5 3 4.5 \"2\" #ffffffff"), out);
        // Four dark fills cover everything except the hovered cell's column and row: the gaps at x
        // 265–274 and y 105–114.
        assertEquals(List.of("fill 235 95 30 10 #a0000000", "fill 274 95 140 10 #a0000000", "fill 235 114 30 160 #a0000000",
            "fill 274 114 140 160 #a0000000"), lines(out, "fill").stream().filter(line -> line.endsWith("#a0000000")).toList());
        assertTrue(out.contains("border 264 104 11 11 #ffffffff"), out);
        // The hover tooltip reads attacker, arrow, defender and multiplier, so the row under the
        // mouse is Fire's and the column Grass's.
        assertEquals(List.of("Fire", "→", "Grass", "2x"), lines(out.substring(out.indexOf("tooltip 280")), "text ").stream()
            .map(line -> line.split("\"")[1]).toList());
    }

    @Test
    void theSwitchFlipsListAndGrid() throws Exception {
        // (166, 70) lies just inside the list's top-left corner and (228, 88) inside the grid's;
        // each click on the switch flips the view.
        String out = play(dir, OPEN + "click 166 70\nrender 0 0\nclick 228 88\nrender 0 0\n");
        assertEquals(List.of(GRID, LIST), lines(out, "tooltip"));
    }

    @Test
    void thePanelClosesOnTheButtonOnEscapeAndOnAClickOutside() throws Exception {
        // Clicking the button again, pressing Escape and clicking at (50, 50) outside the panel
        // each close it. Escape closes only the panel, so the inventory screen stays open.
        assertEquals(List.of(), lines(play(dir, OPEN + "click 315 10\nrender 0 0\n"), "tooltip"));
        String escape = play(dir, OPEN + "key ESCAPE\nrender 0 0\nscreen\n");
        assertEquals(List.of(), lines(escape, "tooltip"));
        assertEquals(List.of("screen class_490 \"Crafting\""), lines(escape, "screen"));
        assertEquals(List.of(), lines(play(dir, OPEN + "click 50 50\nrender 0 0\n"), "tooltip"));
    }

    @Test
    void clicksScrollsAndKeysOnThePanelKeepItOpenButTheInventoryKeyClosesTheScreen() throws Exception {
        // Space would press the focused button, and so close the panel, if it reached the screen.
        String out = play(dir, OPEN + "click 300 200\nscroll 300 200 1\nkey SPACE\nrender 0 0\nscreen\nkey E\nscreen\n");
        // The click, scroll and Space all land on the open panel, which stays open.
        assertEquals(List.of(LIST), lines(out, "tooltip"));
        // E, the inventory key, still closes the whole screen.
        assertEquals(List.of("screen class_490 \"Crafting\"", "screen none"), lines(out, "screen"));
    }

    @Test
    void resizingKeepsThePanelOpenOnTheScreenWithItsNewButton() throws Exception {
        // At 400 by 300 the button moves to 400 / 2 − 10 = 190 and the panel recentres at ((400 −
        // 316) / 2, (300 − 226) / 2) = (42, 37). Clicking the new button at 195 closes the panel,
        // so only one tooltip prints.
        String out = play(dir, OPEN + "size 400 300\nscreen\nrender 0 0\nclick 195 10\nrender 0 0\n");
        assertTrue(out.contains("  button 190 2 20 20 \"Type chart\""), out);
        assertEquals(List.of("tooltip 42 37 316 226 "), lines(out, "tooltip"));
    }

    @Test
    void theListGroupsEachTypeAsTheChartDataGivesThem() throws Exception {
        String out = play(dir, OPEN + "render 0 0\n");
        // The four group headers' underlines start each group's column of icons.
        List<Integer> groupX = lines(out, "fill").stream().filter(line -> line.contains(" 75 ") && line.contains(" 1 #"))
            .map(line -> Integer.parseInt(line.split(" ")[1])).toList();
        // Quads start at y 78 and step by 12, so (y − 78) / 12 gives the row. Each row is the
        // attacking type's index and holds five groups.
        Map<Integer, List<List<Integer>>> rows = new TreeMap<>();
        for (String quad : lines(out, "quad")) {
            String[] word = quad.split(" ");
            int x = Integer.parseInt(word[1]);
            // word[7] holds the quad's u range as 'start-end'. Multiplying the start by COUNT
            // gives the type index, because each icon takes one COUNT-th of the texture's width.
            int type = Math.round(Float.parseFloat(word[7].split("-")[0]) * TypeChartData.COUNT);
            List<List<Integer>> row = rows.computeIfAbsent((Integer.parseInt(word[2]) - 78) / 12,
                r -> new ArrayList<>(List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())));
            // Counting the header underlines at or left of x gives the group: 0 for the type's own
            // icon, and 1 to 4 for the four headed groups.
            int group = (int) groupX.stream().filter(start -> start <= x).count();
            row.get(group).add(type);
        }
        for (int type = 0; type < TypeChartData.COUNT; type++) {
            // In order, the groups are: the type itself, the types it hits for DOUBLE, the types
            // it hits for HALF, the types that hit it for DOUBLE, and the attackers that deal it
            // NONE.
            List<List<Integer>> expected = List.of(List.of(type), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            for (int other = 0; other < TypeChartData.COUNT; other++) {
                if (TypeChartData.EFFECT[type][other] == TypeChartData.DOUBLE) expected.get(1).add(other);
                if (TypeChartData.EFFECT[type][other] == TypeChartData.HALF) expected.get(2).add(other);
                if (TypeChartData.EFFECT[other][type] == TypeChartData.DOUBLE) expected.get(3).add(other);
                if (TypeChartData.EFFECT[other][type] == TypeChartData.NONE) expected.get(4).add(other);
            }
            assertEquals(expected, rows.get(type), TypeChartData.NAMES[type]);
        }
    }

    @Test
    void theGridsHeaderStripsPickAWholeColumnOrRowAndTheCornerNothing() throws Exception {
        grid();
        // (268, 88) lies on the column header strip, (228, 108) on the row header strip and (228,
        // 88) on the corner. So the column strip names Grass and the row strip names Fire.
        String out = play(dir, OPEN + "render 268 88\nrender 228 108\nrender 228 88\n");
        assertEquals(List.of(GRID, "tooltip 280 84 41 9 ", GRID, "tooltip 240 104 35 9 ", GRID), lines(out, "tooltip"));
        // A header hover dims everything except its whole column (x 265–274) or whole row (y
        // 105–114). The corner dims nothing, and no cell gets a border.
        assertEquals(List.of("fill 235 95 30 179 #a0000000", "fill 274 95 140 179 #a0000000",
            "fill 235 95 179 10 #a0000000", "fill 235 114 179 160 #a0000000"),
            lines(out, "fill").stream().filter(line -> line.endsWith("#a0000000")).toList());
        assertEquals(List.of("Grass", "Fire"), lines(out, "text ").stream().filter(line -> line.contains(" 9 \""))
            .map(line -> line.split("\"")[1]).toList());
        assertEquals(List.of(), lines(out, "border"));
    }

    @Test
    void theListFallsToTighterRowsWhenTheWindowIsTooShortOrNarrow() throws Exception {
        // Each pair sits on either side of a threshold. At 226 + 16 = 242 high or 316 + 16 = 332
        // wide the full list still fits; one pixel less switches to the 276 by 190 layout.
        String out = play(dir, OPEN + "size 640 242\nrender 0 0\nsize 640 241\nrender 0 0\nsize 332 360\nrender 0 0\n"
            + "size 331 360\nrender 0 0\n");
        assertEquals(List.of("tooltip 162 8 316 226 ", "tooltip 182 25 276 190 ", "tooltip 8 67 316 226 ",
            "tooltip 27 85 276 190 "), lines(out, "tooltip"));
    }
}
