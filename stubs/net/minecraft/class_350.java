// Stand-in for Minecraft 1.21.1's EntryListWidget (see README): rows one item high, from 4 below
// its top, each row centred in the list; a click goes to the row under the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows never scroll, have no header offset and are not clipped to the list's height, so every
 * entry is drawn and clickable however many there are.
 */
public abstract class class_350<E extends class_350.class_351<E>> extends class_339 {
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    private E selected;
    private class_364 focused;

    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_5244.field_39003);
        this.itemHeight = itemHeight;
    }

    public int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public List<E> method_25396() {
        return entries;
    }

    public void method_25313(E entry) {
        selected = entry;
    }

    public E method_25336() {
        return selected;
    }

    public class_364 method_25399() {
        return focused;
    }

    public int method_25322() {
        return 220;
    }

    private int rowLeft() {
        return method_46426() + (width - method_25322()) / 2;
    }

    private int rowTop(int index) {
        return method_46427() + 4 + index * itemHeight;
    }

    public void renderRow(class_332 context, int index, int mouseX, int mouseY) {
        int left = rowLeft();
        int top = rowTop(index);
        boolean hovered = mouseX >= left && mouseX < left + method_25322() && mouseY >= top && mouseY < top + itemHeight;
        // Each row gets a tick delta of 0 here rather than the frame's delta.
        entries.get(index).method_25343(context, index, top, left, method_25322(), itemHeight, mouseX, mouseY, hovered, 0);
    }

    /** The list's background; the game's textures are not drawn here. */
    protected void method_57713(class_332 context) {
    }

    /** The separators above and below the list; the game's textures are not drawn here. */
    protected void method_57715(class_332 context) {
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        method_57713(context);
        for (int index = 0; index < entries.size(); index++) renderRow(context, index, mouseX, mouseY);
        method_57715(context);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int index = (int) Math.floor((mouseY - rowTop(0)) / itemHeight);
        if (mouseX < rowLeft() || mouseX >= rowLeft() + method_25322() || index < 0 || index >= entries.size()
            || !entries.get(index).method_25402(mouseX, mouseY, button)) {
            return false;
        }
        focused = entries.get(index);
        return true;
    }

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                                          int mouseX, int mouseY, boolean hovered, float delta);
    }
}
