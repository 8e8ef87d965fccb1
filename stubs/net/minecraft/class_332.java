// Stand-in for Minecraft 1.21.1's DrawContext (see README): draws nothing, but prints each draw call
// as "kind x y width height detail", placed as the pose stack places it.
package net.minecraft;

import java.util.function.Consumer;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Text shadows are never drawn or noted, a border prints as one line where Minecraft draws four
 * fills, and the texture calls drop v and the region sizes.
 */
public class class_332 {
    private final class_4587 matrices = new class_4587();
    private final Consumer<String> out;

    public class_332(Consumer<String> out) {
        this.out = out;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /** Prints one draw call with its rectangle placed by the pose stack. */
    public void print(String kind, float x, float y, float width, float height, String detail) {
        Matrix4f pose = matrices.method_23760().method_23761();
        Vector3f from = pose.transformPosition(x, y, 0, new Vector3f());
        Vector3f to = pose.transformPosition(x + width, y + height, 0, new Vector3f());
        out.accept(line(kind, from.x, from.y, to.x - from.x, to.y - from.y, detail));
    }

    static String line(String kind, float x, float y, float width, float height, String detail) {
        return kind + " " + number(x) + " " + number(y) + " " + number(width) + " " + number(height) + " " + detail;
    }

    static String number(float value) {
        return value == Math.round(value) ? Integer.toString(Math.round(value)) : Float.toString(value);
    }

    private static String color(int color) {
        return String.format("#%08x", color);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        print("fill", Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color(color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        print("border", x, y, width, height, color(color));
    }

    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        int width = font.method_1727(text);
        print("text", x, y, width, font.field_2000, "\"" + text + "\" " + color(color));
        return x + width;
    }

    public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(font, text.getString(), x, y, color, shadow);
    }

    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        return method_51439(font, text, x, y, color, true);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_27535(font, text, centerX - font.method_27525(text) / 2, y, color);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        print("texture", x, y, width, height, texture.toString());
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        print("texture", x, y, width, height, texture + " u " + number(u));
    }

    public void method_51741(Runnable draw) {
        draw.run();
    }
}
