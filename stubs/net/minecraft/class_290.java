// Stand-in for Minecraft 1.21.1's VertexFormats (see README): only what the mod names.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1585 = new class_293();
}
