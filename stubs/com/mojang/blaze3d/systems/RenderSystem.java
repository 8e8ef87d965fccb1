// Stand-in for Minecraft 1.21.1's RenderSystem (see README): keeps the shader texture that the
// printed quads name; blending and shaders are the renderer's, not rebuilt.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public final class RenderSystem {
    private static class_2960 shaderTexture;

    private RenderSystem() {
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        shaderTexture = texture;
    }

    public static class_2960 shaderTexture() {
        return shaderTexture;
    }

    public static void setShader(Supplier<class_5944> shader) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
