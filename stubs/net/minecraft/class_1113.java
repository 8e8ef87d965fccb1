// Stand-in for Minecraft 1.21.1's SoundInstance (see README): what the sound manager reads of it.
package net.minecraft;

public interface class_1113 {
    class_2960 getId();

    float getVolume();
}
