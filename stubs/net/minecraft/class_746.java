// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (see README): only what the mod calls.
package net.minecraft;

public class class_746 extends class_1297 {
    private final class_1661 inventory = new class_1661();

    public class_1799 method_6047() {
        return inventory.method_5438(inventory.selectedSlot);
    }

    public class_1799 method_6079() {
        return inventory.offHand;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
