// Stand-in for Minecraft 1.21.1's Screen (see README): holds its widgets, draws them over its
// background, and hands input to the widget under the cursor or to the focused one. Its init also
// does what Fabric API adds there: new per-screen events, then AFTER_INIT.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_437 implements class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;
    private boolean dragging;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 title() {
        return field_22785;
    }

    /** Lays the screen out for a window of this size, anew on every call. */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        focused = null;
        ScreenEvents.beforeInit(this);
        method_25426();
        ScreenEvents.AFTER_INIT.listeners().forEach(listener -> listener.afterInit(client, this, width, height));
    }

    /** Called when the screen is closed or replaced. */
    public void removed() {
        ScreenEvents.remove(this).listeners().forEach(listener -> listener.onRemove(this));
    }

    protected void method_25426() {
    }

    public List<class_364> method_25396() {
        return Collections.unmodifiableList(children);
    }

    public <T extends class_364> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    protected void method_37066(class_364 widget) {
        children.remove(widget);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_364 child : children) {
            if (child instanceof class_339 widget) widget.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_52752(context);
    }

    public void method_52752(class_332 context) {
        // A flat fill in one colour, where the game draws a vertical gradient down to a slightly
        // more opaque shade.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                focused = child;
                dragging = button == 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return dragging && focused != null && focused.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        boolean wasDragging = dragging;
        dragging = false;
        return wasDragging && focused != null && focused.method_25406(mouseX, mouseY, button);
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double horizontal, double vertical) {
        // Never hands the scroll to a child; the game passes it to the element under the cursor.
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes even when method_25421 returns false, and no Tab or arrow focus navigation
        // follows; the game checks that method first.
        if (keyCode == 256) { // GLFW's Escape
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }
}
