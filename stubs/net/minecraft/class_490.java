// Stand-in for Minecraft 1.21.1's InventoryScreen (see README).
package net.minecraft;

public class class_490 extends class_465 {
    public class_490() {
        super(class_2561.method_43471("container.crafting"));
    }
}
