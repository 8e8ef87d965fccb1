// Stand-in for Minecraft 1.21.1's PlayerInventory (see README): the main slots, 0 to 8 being the
// hotbar, and the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public class_1799 offHand = class_1799.EMPTY;
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    public static int method_7368() {
        return 9;
    }

    public class_1799 method_5438(int slot) {
        return main[slot];
    }
}
