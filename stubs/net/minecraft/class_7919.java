// Stand-in for Minecraft 1.21.1's Tooltip (see README): only what the mod calls.
package net.minecraft;

public class class_7919 {
    private class_7919() {
    }

    public static class_7919 method_47407(class_2561 text) {
        return new class_7919();
    }
}
