// Stand-in for Fabric API's ScreenEvents (see README): AFTER_INIT, and the per-screen events that
// each init of a screen makes anew.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Per-screen events sit in a weak map keyed by the screen, and beforeInit replaces them; a screen
 * that was never initialised gets fresh events here, where Fabric API throws.
 */
public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>();
    private static final Map<class_437, PerScreen> PER_SCREEN = new WeakHashMap<>();

    private ScreenEvents() {
    }

    /** Gives the screen new per-screen events, as each init does before the screen's own. */
    public static void beforeInit(class_437 screen) {
        PER_SCREEN.put(screen, new PerScreen());
    }

    static PerScreen of(class_437 screen) {
        return PER_SCREEN.computeIfAbsent(screen, s -> new PerScreen());
    }

    public static Event<AfterRender> afterRender(class_437 screen) {
        return of(screen).afterRender;
    }

    public static Event<Remove> remove(class_437 screen) {
        return of(screen).remove;
    }

    static final class PerScreen {
        final Event<AfterRender> afterRender = new Event<>();
        final Event<Remove> remove = new Event<>();
        final Event<ScreenMouseEvents.AllowMouseClick> allowMouseClick = new Event<>();
        final Event<ScreenMouseEvents.AllowMouseRelease> allowMouseRelease = new Event<>();
        final Event<ScreenMouseEvents.AllowMouseScroll> allowMouseScroll = new Event<>();
        final Event<ScreenKeyboardEvents.AllowKeyPress> allowKeyPress = new Event<>();
    }

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public interface AfterRender {
        void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }

    public interface Remove {
        void onRemove(class_437 screen);
    }
}
