// Stand-in for Minecraft 1.21.1's HandledScreen (see README): the inventory key closes it.
package net.minecraft;

public class class_465 extends class_437 {
    protected class_465(class_2561 title) {
        super(title);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        if (!field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) return false;
        method_25419();
        return true;
    }
}
