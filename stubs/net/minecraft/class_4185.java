// Stand-in for Minecraft 1.21.1's ButtonWidget (see README): a framed label that runs its press
// action on click, or on Enter or Space while focused.
package net.minecraft;

public class class_4185 extends class_339 {
    public static final class_7841 field_40754 = new class_7841() {};
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    /** Enter and Space press a focused button. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Keypad Enter (335) is ignored, and an inactive or hidden button still fires, unlike the
        // game, which checks both first and also accepts keypad Enter.
        if (keyCode != 257 && keyCode != 32) return false;
        onPress.onPress(this);
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Always the plain button sprite; the game swaps in its highlighted or disabled sprite.
        context.print("texture", method_46426(), method_46427(), width, height, "minecraft:widget/button");
        method_48589(context, class_310.method_1551().field_1772, 0xFFFFFFFF);
    }

    public void method_48589(class_332 context, class_327 font, int color) {
        context.method_27534(font, method_25369(), method_46426() + width / 2, method_46427() + (height - 8) / 2, color);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46432(int width) {
            this.width = width;
            return this;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress, field_40754);
        }
    }
}
