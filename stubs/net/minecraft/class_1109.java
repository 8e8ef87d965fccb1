// Stand-in for Minecraft 1.21.1's PositionedSoundInstance (see README): only what the mod calls.
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;
    private final float volume;

    private class_1109(class_2960 id, float volume) {
        this.id = id;
        this.volume = volume;
    }

    /** A sound on the master channel; the pitch plays no part here. */
    public static class_1109 method_4757(class_3414 sound, float pitch, float volume) {
        return new class_1109(sound.id, volume);
    }

    @Override
    public class_2960 getId() {
        return id;
    }

    @Override
    public float getVolume() {
        return volume;
    }
}
