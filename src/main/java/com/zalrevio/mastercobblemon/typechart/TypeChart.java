package com.zalrevio.mastercobblemon.typechart;

import com.zalrevio.mastercobblemon.config.Config;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_481;
import net.minecraft.class_490;
import org.lwjgl.glfw.GLFW;

/**
 * Entry point of the type-chart button feature: adds a small button to
 * the top of the inventory screens, and lets the panel open over those
 * screens without closing them. The panel can be closed three ways, all
 * handled here: pressing the button again, pressing Escape (the key is
 * swallowed so the screen does not close too), or clicking anywhere
 * outside the panel. Entirely client-sided.
 */
public final class TypeChart {
    /** Config section holding the type chart preferences. */
    public static final String CONFIG_SECTION = "general";
    /** Config key for whether the button appears on the screens. */
    public static final String BUTTON_ENABLED = "typeChartButton";
    /** Config key for the chart's view state. */
    public static final String GRID_VIEW = "typeChartGrid";

    /** Top edge of the button. */
    private static final int BUTTON_TOP = 2;

    /** The screen the panel is open on, or null. */
    private static class_437 openOn;
    /** The button instance of the open screen, drawn again beneath the panel. */
    private static class_4185 openButton;
    /** Whether the current mouse interaction has been swallowed because it hit the open panel. */
    private static boolean swallowRelease;

    private TypeChart() {}

    public static void init() {
        ScreenEvents.AFTER_INIT.register((client, screen, screenWidth, screenHeight) -> {
            // Only these two screen classes get the button and the listeners below; every other
            // screen returns here untouched.
            if (!(screen instanceof class_490) && !(screen instanceof class_481)) {
                return;
            }
            // With the button disabled, clear the open state as well, so isOpenOn reports false
            // for every screen.
            if (!Config.getBoolean(CONFIG_SECTION, BUTTON_ENABLED, true)) {
                openOn = null;
                return;
            }

            // Centered horizontally: a 320-wide screen gives (320 - 20) / 2 = 150.
            TypeChartButton button = new TypeChartButton(
                    (screenWidth - TypeChartButton.SIZE) / 2,
                    BUTTON_TOP,
                    pressed -> toggle(client, screen, pressed));
            Screens.getButtons(screen).add(button);
            if (openOn == screen) {
                // Fabric gave the reopened screen a fresh button instance.
                openButton = button;
            }

            // These listeners belong to this screen instance alone, so each check compares against
            // the screen they were registered on.
            ScreenEvents.afterRender(screen).register((s, graphics, mouseX, mouseY, tickDelta) -> {
                if (openOn == s) {
                    TypeChartPanel.render(graphics, client.field_1772, s.field_22789, s.field_22790, mouseX, mouseY);
                }
            });

            // Only removal ends the open state; a re-init of the same screen keeps the panel open
            // and just swaps in the new button.
            ScreenEvents.remove(screen).register(s -> {
                if (openOn == s) {
                    openOn = null;
                }
            });

            // Click outside the panel closes it - and the click is consumed,
            // so it does not also land on the screen underneath.
            ScreenMouseEvents.allowMouseClick(screen)
                    .register((s, mouseX, mouseY, mouseButton) -> {
                        // Clicks on the button pass through while open, so its press runs toggle
                        // and closes the panel.
                        if (openOn != s || button.method_25405(mouseX, mouseY)) {
                            return true;
                        }
                        if (TypeChartPanel.overSwitch(s.field_22789, s.field_22790, mouseX, mouseY)) {
                            TypeChartPanel.toggleView();
                        } else if (!TypeChartPanel.contains(s.field_22789, s.field_22790, mouseX, mouseY)) {
                            openOn = null; // Only an outside click closes; inside clicks are swallowed.
                        }
                        // Set even for the click that closed the panel, since openOn is already
                        // null by the time its release arrives.
                        swallowRelease = true;
                        return false;
                    });
            ScreenMouseEvents.allowMouseRelease(screen)
                    .register((s, mouseX, mouseY, mouseButton) -> {
                        // The flag covers releases after openOn was cleared by the click itself;
                        // otherwise that release would reach the screen.
                        boolean swallow = swallowRelease || openOn == s;
                        // Reset on every release, so the flag never outlives one press and release
                        // pair.
                        swallowRelease = false;
                        // The button still receives its release.
                        return !swallow || button.method_25405(mouseX, mouseY);
                    });

            // Wheel input is swallowed while the panel is open, so the
            // screen behind it does not scroll.
            ScreenMouseEvents.allowMouseScroll(screen)
                    .register((s, mouseX, mouseY, horizontalAmount, verticalAmount) -> openOn != s);

            // Escape closes the panel without closing the screen underneath;
            // of the other keys only the one bound key still reaches the
            // screen while the panel is open.
            ScreenKeyboardEvents.allowKeyPress(screen)
                    .register((s, key, scancode, modifiers) -> {
                        if (openOn != s) {
                            return true;
                        }
                        if (key == GLFW.GLFW_KEY_ESCAPE) {
                            openOn = null;
                            return false;
                        }
                        // Any key other than Escape reaches the screen only when method_1417 on
                        // field_1822 accepts it.
                        return client.field_1690.field_1822.method_1417(key, scancode);
                    });
        });
    }

    /** Whether the chart is currently open on the given screen. */
    public static boolean isOpenOn(final class_437 screen) {
        return openOn == screen;
    }

    /**
     * Draws the underlying screen's background and the chart button
     * beneath the panel.
     */
    public static void renderBehindPanel(final class_437 screen, final class_332 graphics,
                                         final int mouseX, final int mouseY, final float tickDelta) {
        // The background goes first so the button is drawn over it, not hidden beneath it.
        screen.method_52752(graphics);
        if (openButton != null) {
            openButton.method_25394(graphics, mouseX, mouseY, tickDelta);
        }
    }

    private static void toggle(final class_310 client, final class_437 screen, final class_4185 pressed) {
        if (openOn == screen) {
            openOn = null;
            return;
        }
        // Prepared before openOn is set, so the first render after opening finds it ready.
        TypeChartPanel.prepare(client.field_1772);
        openOn = screen;
        // Kept so renderBehindPanel can draw this exact instance beneath the panel.
        openButton = pressed;
    }
}
