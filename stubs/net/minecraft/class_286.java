// Stand-in for Minecraft 1.21.1's BufferRenderer (see README): prints each textured quad as
// "quad x y width height texture u from-to".
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Locale;

/**
 * Draws nothing: each group of four vertices prints its bounding box and u range, ignoring v and
 * any vertices left over after the last full group of four.
 */
public class class_286 {
    public static void method_43433(class_9801 buffer) {
        List<float[]> vertices = buffer.vertices;
        for (int quad = 0; quad + 3 < vertices.size(); quad += 4) {
            float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
            float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            for (float[] vertex : vertices.subList(quad, quad + 4)) {
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], vertex[i]);
                    max[i] = Math.max(max[i], vertex[i]);
                }
            }
            System.out.println(class_332.line("quad", min[0], min[1], max[0] - min[0], max[1] - min[1],
                String.format(Locale.ROOT, "%s u %.3f-%.3f", RenderSystem.shaderTexture(), min[2], max[2])));
        }
    }
}
