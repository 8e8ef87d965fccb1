// Stand-in for Minecraft 1.21.1's ClientWorld (see README): a world whose clock the client ticks.
package net.minecraft;

public class class_638 {
    long time;

    public long method_8510() {
        return time;
    }
}
