// Stand-in for Minecraft 1.21.1's Window (see README): its size in GUI pixels.
package net.minecraft;

public class class_1041 {
    int width;
    int height;

    public int method_4486() {
        return width;
    }

    public int method_4502() {
        return height;
    }
}
