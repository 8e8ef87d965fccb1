// Stand-in for Fabric API's Screens (see README): a screen's widgets, where adding one adds it to
// the screen.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.AbstractList;
import java.util.List;

import net.minecraft.class_339;
import net.minecraft.class_437;

/**
 * Each call filters the screen's children anew, add appends whatever the index, and set or remove
 * throw, unlike Fabric API's button list.
 */
public final class Screens {
    private Screens() {
    }

    public static List<class_339> getButtons(class_437 screen) {
        return new AbstractList<>() {
            private List<class_339> widgets() {
                return screen.method_25396().stream().filter(class_339.class::isInstance).map(class_339.class::cast).toList();
            }

            @Override
            public class_339 get(int index) {
                return widgets().get(index);
            }

            @Override
            public int size() {
                return widgets().size();
            }

            @Override
            public void add(int index, class_339 widget) {
                screen.method_37063(widget);
            }
        };
    }
}
