// Stand-in for Minecraft 1.21.1's ItemStack (see README): only what the mod and the example call.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(new class_1792());
    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }
}
