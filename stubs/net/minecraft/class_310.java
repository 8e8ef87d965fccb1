// Stand-in for Minecraft 1.21.1's MinecraftClient (see README): the window, the open screen, a
// player standing in a world, and the client tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public final class_746 field_1724 = new class_746();
    public class_638 field_1687 = new class_638();
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    private final class_9779 tickCounter = new class_9779() {};

    public class_310(int width, int height) {
        window.width = width;
        window.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.removed();
        field_1755 = screen;
        if (screen != null) screen.init(this, window.width, window.height);
    }

    /** Resizes the window; the open screen is laid out again. */
    public void resize(int width, int height) {
        window.width = width;
        window.height = height;
        if (field_1755 != null) field_1755.init(this, width, height);
    }

    /** One client tick: the world's clock moves on, then END_CLIENT_TICK. */
    public void tick() {
        field_1687.time++;
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_9779 method_60646() {
        return tickCounter;
    }
}
