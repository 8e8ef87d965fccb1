/*
 * Checks the config store against a real file in a temporary game folder. Each test writes JSON to
 * mastercobblemon.json and reloads it through Config.load. It then reads values with getters that
 * take a section, a key and a fallback, or writes them with setters that the test expects to save
 * the file at once. The game folder is set once on the loader before any test runs, and every test
 * starts from an empty object.
 */
package com.zalrevio.mastercobblemon.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @TempDir
    static Path game;
    private static Path file;

    @BeforeAll
    static void gameFolder() {
        // This must run before the path below is resolved, so that the config dir falls under the
        // JUnit temp folder; the static field is shared by every test in the class.
        FabricLoader.Impl.INSTANCE.gameDir = game;
        file = FabricLoader.getInstance().getConfigDir().resolve("mastercobblemon.json");
    }

    @BeforeEach
    void empty() throws IOException {
        load("{}");
    }

    /**
     * Replaces the whole file and reloads it, so each call throws away whatever Config held
     * before.
     */
    private static void load(String json) throws IOException {
        Files.writeString(file, json);
        Config.load();
    }

    @Test
    void aValueSetIsReadBackFromTheFile() throws IOException {
        Config.setDouble("cobblenav", "pokefinderVolume", 0.25);
        Config.setBoolean("general", "typeChartGrid", true);
        String saved = Files.readString(file);
        // Loading {} in between proves the later read comes from the saved text and not from
        // memory: the key is missing here, so the 0.5 fallback comes back.
        load("{}");
        assertEquals(0.5, Config.getDouble("cobblenav", "pokefinderVolume", 0.5));
        load(saved);
        assertEquals(0.25, Config.getDouble("cobblenav", "pokefinderVolume", 0.5));
        assertTrue(Config.getBoolean("general", "typeChartGrid", false));
    }

    @Test
    void sectionsNoModuleReadsAreKeptWhenSaving() throws IOException {
        // Here 'general' is a number, not an object. The setter must replace it with an object
        // that holds the new key, while the unknown 'other' section is written back unchanged.
        load("{\"other\": {\"kept\": [1, 2]}, \"general\": 5}");
        Config.setBoolean("general", "typeChartButton", false);
        JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals("[1,2]", saved.getAsJsonObject("other").get("kept").toString());
        assertFalse(saved.getAsJsonObject("general").get("typeChartButton").getAsBoolean());
    }

    @Test
    void aMalformedOrOversizeFileGivesEveryDefault() throws IOException {
        // The closing brace is missing, so the JSON cannot be parsed, the stored false is ignored
        // and the fallback true wins.
        load("{\"general\": {\"typeChartButton\": false}");
        assertTrue(Config.getBoolean("general", "typeChartButton", true));
        // The same valid content, padded past 64 KiB, must be rejected as a whole.
        load("{\"general\": {\"typeChartButton\": false}, \"pad\": \"" + "x".repeat(64 * 1024) + "\"}");
        assertTrue(Config.getBoolean("general", "typeChartButton", true));
    }

    @Test
    void aValueOfTheWrongTypeOrTooLargeGivesTheFallback() throws IOException {
        // Each key holds a value the getter must refuse: a string for a boolean, a number for a
        // boolean, a numeric string, a number beyond double range, and an array.
        load("{\"m\": {\"flag\": \"false\", \"one\": 1, \"text\": \"0.3\", \"huge\": 1e999, \"list\": [0.3]}}");
        assertTrue(Config.getBoolean("m", "flag", true));
        assertTrue(Config.getBoolean("m", "one", true));
        assertEquals(0.7, Config.getDouble("m", "text", 0.7));
        assertEquals(0.7, Config.getDouble("m", "huge", 0.7));
        assertEquals(0.7, Config.getDouble("m", "list", 0.7));
    }
}
