package com.zalrevio.mastercobblemon;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Runs the example, as the README starts it, in its own process with the game folder {@code dir/run}. */
public final class Game {
    private Game() {
    }

    /** Types the commands into a new game started with the arguments; returns what it printed. */
    public static String play(Path dir, String commands, String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dstdout.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "example.Example"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(commands.getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }

    /** The game's config file. */
    public static Path config(Path dir) {
        return dir.resolve("run/config/mastercobblemon.json");
    }

    /** Writes the config file before a game starts. */
    public static void writeConfig(Path dir, String json) throws IOException {
        Files.createDirectories(config(dir).getParent());
        Files.writeString(config(dir), json);
    }

    /** The printed lines that start with the prefix. */
    public static List<String> lines(String out, String prefix) {
        return out.lines().filter(line -> line.startsWith(prefix)).toList();
    }
}
