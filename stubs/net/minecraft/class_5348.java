// Stand-in for Minecraft 1.21.1's StringVisitable (see README): only what the mod and the example call.
package net.minecraft;

public interface class_5348 {
    String getString();
}
