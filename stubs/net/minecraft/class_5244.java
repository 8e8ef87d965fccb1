// Stand-in for Minecraft 1.21.1's ScreenTexts (see README): only what the mod calls.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_39003 = class_2561.method_43471("");
    public static final class_2561 field_24333 = class_2561.method_43471("options.off");
    public static final class_2561 field_24334 = class_2561.method_43471("gui.done");

    public static class_5250 method_32700(class_2561 option, class_2561 value) {
        return class_2561.method_43469("options.generic_value", option, value);
    }
}
