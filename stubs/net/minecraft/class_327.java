// Stand-in for Minecraft 1.21.1's TextRenderer (see README): a fixed font, 6 pixels a character
// and 9 high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    public int method_1727(String text) {
        return 6 * text.codePointCount(0, text.length());
    }
}
