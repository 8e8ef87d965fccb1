// Stand-in for Minecraft 1.21.1's InputUtil (see README): only what the mod calls.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
