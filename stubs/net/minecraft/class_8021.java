// Stand-in for Minecraft 1.21.1's Widget (see README): what a layout reads and sets of it.
package net.minecraft;

public interface class_8021 {
    void method_48229(int x, int y);

    int method_25368();

    int method_25364();
}
