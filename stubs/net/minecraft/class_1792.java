// Stand-in for Minecraft 1.21.1's Item (see README).
package net.minecraft;

public class class_1792 {
}
