// Stand-in for Minecraft 1.21.1's Identifier (see README): only what the mod and the example call.
package net.minecraft;

public final class class_2960 {
    private final String id;

    private class_2960(String id) {
        this.id = id;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace + ":" + path);
    }

    public static class_2960 method_60656(String path) {
        return method_60655("minecraft", path);
    }

    @Override
    public String toString() {
        return id;
    }
}
