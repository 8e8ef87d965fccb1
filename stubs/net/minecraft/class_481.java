// Stand-in for Minecraft 1.21.1's CreativeInventoryScreen (see README).
package net.minecraft;

public class class_481 extends class_465 {
    public class_481() {
        super(class_2561.method_43471("itemGroup.inventory"));
    }
}
