// Stand-in for Minecraft 1.21.1's SliderWidget (see README): a value from 0 to 1, set by clicking
// or dragging along the slider and stepped by the left and right arrows.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    private void setValue(double value) {
        double before = field_22753;
        field_22753 = Math.clamp(value, 0.0, 1.0);
        if (before != field_22753) method_25344();
        method_25346();
    }

    private void setValueFromMouse(double mouseX) {
        setValue((mouseX - (method_46426() + 4)) / (width - 8));
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    @Override
    protected void onDrag(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // GLFW's left (263) and right (262) arrows step the value by one pixel of the track.
        if (keyCode != 263 && keyCode != 262) return false;
        setValue(field_22753 + (keyCode == 263 ? -1.0 : 1.0) / (width - 8));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.print("texture", method_46426(), method_46427(), width, height, "minecraft:widget/slider");
        context.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + width / 2, method_46427() + (height - 8) / 2, 0xFFFFFFFF);
    }
}
