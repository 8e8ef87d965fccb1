// Stand-in for Minecraft 1.21.1's SoundManager (see README): prints each sound played.
package net.minecraft;

import java.util.Locale;

public class class_1144 {
    public void method_4873(class_1113 sound) {
        System.out.printf(Locale.ROOT, "sound %s volume %.2f%n", sound.getId(), sound.getVolume());
    }
}
