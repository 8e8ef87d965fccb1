// Stand-in for Minecraft 1.21.1's TooltipBackgroundRenderer (see README): prints the tooltip box.
package net.minecraft;

public class class_8002 {
    public static void method_47946(class_332 context, int x, int y, int width, int height, int z) {
        context.print("tooltip", x, y, width, height, "");
    }
}
