// Stand-in for Minecraft 1.21.1's GameOptions (see README): only what the mod calls.
package net.minecraft;

public class class_315 {
    public final class_304 field_1822 = new class_304("key.inventory", class_3675.class_307.field_1668, 69, "key.categories.inventory");
}
