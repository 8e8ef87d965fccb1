package com.zalrevio.mastercobblemon.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's single options file, {@code config/mastercobblemon.json}: one JSON section per module
 * (e.g. {@code "general"}), each holding that module's values.
 *
 * <p>User edits are applied and written straight back to the file as they happen. Unknown
 * sections are kept untouched when the file is saved.
 */
public final class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE =
        FabricLoader.getInstance().getConfigDir().resolve("mastercobblemon.json");
    /** Refuse to even try to parse anything bigger — guards against a corrupted/hostile file. */
    private static final long MAX_FILE_BYTES = 64 * 1024;

    /**
     * Holds every section, including ones no module reads, so save writes them back unchanged.
     * Only a successful parse or a failed load replaces it.
     */
    private static JsonObject root = new JsonObject();

    private Config() {
    }

    /** Reads the file, if present. All later getters return their default until this is called. */
    public static void load() {
        try {
            // A missing file, a directory or an oversize file leaves root as it was, which is
            // empty at startup.
            if (!Files.isRegularFile(FILE) || Files.size(FILE) > MAX_FILE_BYTES) return;
            try (Reader reader = Files.newBufferedReader(FILE)) {
                JsonObject parsed = GSON.fromJson(reader, JsonObject.class);
                // Gson yields null for an empty file, and root then stays as it was.
                if (parsed != null) root = parsed;
            }
        } catch (Exception | StackOverflowError ignored) {
            root = new JsonObject(); // corrupted/malformed file — fall back to all-defaults
        }
    }

    /** The module's own boolean, or {@code fallback} if missing, non-boolean, or the file is bad. */
    public static boolean getBoolean(String module, String key, boolean fallback) {
        JsonElement value = get(module, key);
        // Only a JSON boolean counts. The string "true" or the number 1 gives the fallback.
        return isPrimitive(value) && value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : fallback;
    }

    /** The module's own number, or {@code fallback} if missing, non-numeric, non-finite, or bad. */
    public static double getDouble(String module, String key, double fallback) {
        JsonElement value = get(module, key);
        if (!isPrimitive(value) || !value.getAsJsonPrimitive().isNumber()) return fallback;
        double out = value.getAsDouble();
        // A number too large for a double reads as infinite. For example, 1e999 gives the fallback
        // rather than Infinity.
        return Double.isFinite(out) ? out : fallback;
    }

    public static void setBoolean(String module, String key, boolean value) {
        set(module, key, new JsonPrimitive(value));
    }

    public static void setDouble(String module, String key, double value) {
        set(module, key, new JsonPrimitive(value));
    }

    private static boolean isPrimitive(JsonElement value) {
        return value != null && value.isJsonPrimitive();
    }

    private static JsonElement get(String module, String key) {
        JsonElement section = root.get(module);
        return section != null && section.isJsonObject()
            ? section.getAsJsonObject().get(key) : null;
    }

    private static void set(String module, String key, JsonElement value) {
        JsonElement section = root.get(module);
        if (section == null || !section.isJsonObject()) { // fresh or malformed section
            section = new JsonObject();
            // A section that isn't an object is replaced, and its old value is lost. Other
            // sections are untouched.
            root.add(module, section);
        }
        section.getAsJsonObject().add(key, value);
        // Every set rewrites the whole file right away, so callers should report finished changes,
        // not each intermediate step.
        save();
    }

    /** Writes via a temp file then an (atomic where supported) rename, so a crash mid-write can't
     *  clobber the file with partial JSON. On failure the temp file is removed and the in-memory
     *  values are kept. */
    private static void save() {
        // The temp file sits next to the target so the move stays on one filesystem, which
        // ATOMIC_MOVE needs.
        Path temp = FILE.resolveSibling(FILE.getFileName() + ".tmp");
        try {
            try (Writer writer = Files.newBufferedWriter(temp)) {
                GSON.toJson(root, writer);
            }
            try {
                Files.move(temp, FILE, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException ignored) {
                Files.move(temp, FILE, StandardCopyOption.REPLACE_EXISTING); // non-atomic fallback
            }
        } catch (Exception ignored) {
            // On any failure the new value stays in root, so only the disk copy is behind until
            // the next successful save.
            try { Files.deleteIfExists(temp); } catch (Exception ignoredToo) { /* leave it */ }
        }
    }
}
