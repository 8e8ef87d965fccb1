// Stand-in for Minecraft 1.21.1's VertexFormat (see README): only what the mod names.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27382
    }
}
