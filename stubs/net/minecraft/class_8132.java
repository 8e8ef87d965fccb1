// Stand-in for Minecraft 1.21.1's ThreePartsLayoutWidget (see README): a header and a footer 33
// high, centred across the screen, with the content between them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8132 {
    private static final int BAR = 33;
    private final class_437 screen;
    private final List<class_8021> header = new ArrayList<>();
    private final List<class_8021> footer = new ArrayList<>();

    public class_8132(class_437 screen) {
        this.screen = screen;
    }

    public class_7842 method_57726(class_2561 text, class_327 font) {
        class_7842 title = new class_7842(font.method_27525(text), font.field_2000, text, font);
        header.add(title);
        return title;
    }

    public <T extends class_8021> T method_48996(T widget) {
        footer.add(widget);
        return widget;
    }

    /**
     * Visits only the header and footer widgets; the game's layout also visits the body between
     * them.
     */
    public void method_48206(Consumer<class_339> consumer) {
        header.forEach(widget -> consumer.accept((class_339) widget));
        footer.forEach(widget -> consumer.accept((class_339) widget));
    }

    public void method_48222() {
        header.forEach(widget -> place(widget, 0));
        footer.forEach(widget -> place(widget, screen.field_22790 - BAR));
    }

    private void place(class_8021 widget, int top) {
        widget.method_48229((screen.field_22789 - widget.method_25368()) / 2, top + (BAR - widget.method_25364()) / 2);
    }

    public int method_48998() {
        return BAR;
    }

    public int method_57727() {
        return screen.field_22790 - 2 * BAR;
    }
}
