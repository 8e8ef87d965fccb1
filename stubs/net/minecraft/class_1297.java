// Stand-in for Minecraft 1.21.1's Entity (see README).
package net.minecraft;

public class class_1297 {
}
