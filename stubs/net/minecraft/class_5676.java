// Stand-in for Minecraft 1.21.1's CyclingButtonWidget (see README): shows "option: value", moves
// to the next value on each press and reports it.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_4185 {
    private final List<T> values;
    private final Function<T, class_2561> valueText;
    private final class_2561 optionText;
    private T value;

    private class_5676(int x, int y, int width, int height, class_2561 optionText, class_5677<T> builder, class_5678<T> callback) {
        super(x, y, width, height, class_5244.field_39003, button -> {
            @SuppressWarnings("unchecked") class_5676<T> self = (class_5676<T>) button;
            // Always steps forward; the game steps backward with Shift held and also cycles on
            // mouse scroll.
            self.set(self.values.get((self.values.indexOf(self.value) + 1) % self.values.size()));
            callback.onValueChange(self, self.value);
        }, field_40754);
        this.values = builder.values;
        this.valueText = builder.valueText;
        this.optionText = optionText;
        set(builder.initial);
    }

    private void set(T value) {
        this.value = value;
        method_25355(class_5244.method_32700(optionText, valueText.apply(value)));
    }

    public static class_5677<Boolean> method_32613(boolean initial) {
        return method_32607(class_2561.method_43471("options.on"), class_5244.field_24333).method_32619(initial);
    }

    public static class_5677<Boolean> method_32607(class_2561 on, class_2561 off) {
        return new class_5677<>(List.of(true, false), value -> value ? on : off);
    }

    public static class class_5677<T> {
        private final List<T> values;
        private final Function<T, class_2561> valueText;
        private T initial;

        class_5677(List<T> values, Function<T, class_2561> valueText) {
            this.values = values;
            this.valueText = valueText;
            this.initial = values.getFirst();
        }

        public class_5677<T> method_32619(T initial) {
            this.initial = initial;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5678<T> callback) {
            return new class_5676<>(x, y, width, height, optionText, this, callback);
        }
    }

    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
