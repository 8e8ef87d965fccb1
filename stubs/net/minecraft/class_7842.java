// Stand-in for Minecraft 1.21.1's TextWidget (see README): a line of text centred in its box.
package net.minecraft;

public class class_7842 extends class_339 {
    private final class_327 font;
    private int color = 0xFFFFFFFF;

    public class_7842(int width, int height, class_2561 message, class_327 font) {
        this(0, 0, width, height, message, font);
    }

    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 font) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public class_7842 method_46438(int color) {
        this.color = color;
        return this;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Text wider than the box overflows here; the game's TextWidget trims it to the width with
        // an ellipsis.
        context.method_27535(font, method_25369(), method_46426() + (width - font.method_27525(method_25369())) / 2,
            method_46427() + (height - font.field_2000) / 2, color);
    }
}
