// Stand-in for Minecraft 1.21.1's ShaderProgram (see README): a renderer part, not rebuilt.
package net.minecraft;

public class class_5944 {
}
