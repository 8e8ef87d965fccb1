package com.zalrevio.mastercobblemon.module;

import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_5244;
import net.minecraft.class_5676;

/**
 * Builders for the option widgets modules compose their pages from. Each one gives the real
 * vanilla widget with one callback for changes; where it writes to is the caller's business.
 */
public final class Options {
    private Options() {
    }

    /** A two-state button labelled {@code label}, reporting the new value whenever it's pressed. */
    public static class_339 toggle(int width, class_2561 label, boolean value, Consumer<Boolean> onChange) {
        // Every widget here is created at 0,0 with height 20. Only the width comes from the
        // caller.
        return class_5676.method_32613(value)
            .method_32617(0, 0, width, 20, label,
                (button, newValue) -> onChange.accept(newValue));
    }

    /** A two-state button showing the <em>current</em> option's name. */
    public static class_339 choice(int width, class_2561 label, boolean value,
                                   class_2561 whenTrue, class_2561 whenFalse, Consumer<Boolean> onChange) {
        return class_5676.method_32607(whenTrue, whenFalse).method_32619(value)
            .method_32617(0, 0, width, 20, label,
                (button, newValue) -> onChange.accept(newValue));
    }

    /** A slider from 0% to 100%. */
    public static class_339 percentSlider(int width, class_2561 label, double value, DoubleConsumer onChange) {
        return new PercentSlider(width, label, value, onChange);
    }

    private static class PercentSlider extends class_357 {
        private final class_2561 label;
        private final DoubleConsumer onChange;

        PercentSlider(int width, class_2561 label, double value, DoubleConsumer onChange) {
            // The value is the slider fraction, from 0 to 1. For example, 0.375 shows as 38%.
            super(0, 0, width, 20, class_5244.field_39003, value);
            this.label = label;
            this.onChange = onChange;
            // Called once here so the label shows the starting value before any change.
            method_25346();
        }

        @Override
        protected void method_25346() {
            // Rounding decides the "off" case. For example, 0.004 gives 0 and shows off, while
            // 0.006 gives 1%.
            int percent = (int) Math.round(field_22753 * 100);
            // 0% shows the label with the generic "off" text instead of a percentage.
            method_25355(percent == 0
                ? class_5244.method_32700(label, class_5244.field_24333)
                : class_2561.method_43469("options.percent_value", label, percent));
        }

        @Override
        protected void method_25344() {
            // no-op: changes are reported on release and on key presses instead
        }

        @Override
        public void method_25357(double mouseX, double mouseY) {
            // Fires on every release, even when the value didn't move.
            onChange.accept(field_22753);
        }

        @Override
        public boolean method_25404(int keyCode, int scanCode, int modifiers) {
            // Captured before the key is handled, so onChange fires only when the key actually
            // changed the value.
            double before = field_22753;
            boolean handled = super.method_25404(keyCode, scanCode, modifiers);
            if (field_22753 != before) onChange.accept(field_22753);
            return handled;
        }
    }
}
