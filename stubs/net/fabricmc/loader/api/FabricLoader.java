// Stand-in for Fabric Loader (see README): the game folder and the ids of the loaded mods, which
// whoever plays the game's part sets.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return Impl.INSTANCE;
    }

    Path getConfigDir();

    boolean isModLoaded(String id);

    final class Impl implements FabricLoader {
        public static final Impl INSTANCE = new Impl();
        public Path gameDir = Path.of("");
        public final Set<String> mods = new HashSet<>();

        @Override
        public Path getConfigDir() {
            try {
                return Files.createDirectories(gameDir.resolve("config"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public boolean isModLoaded(String id) {
            return mods.contains(id);
        }
    }
}
