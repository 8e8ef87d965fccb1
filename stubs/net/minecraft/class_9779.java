// Stand-in for Minecraft 1.21.1's RenderTickCounter (see README): only handed on by the mod.
package net.minecraft;

public interface class_9779 {
}
