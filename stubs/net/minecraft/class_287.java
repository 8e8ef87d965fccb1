// Stand-in for Minecraft 1.21.1's BufferBuilder (see README): collects vertices, placed by the
// matrix given, with their texture coordinates.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    private final List<float[]> vertices = new ArrayList<>();

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f at = matrix.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[] {at.x, at.y, 0, 0});
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        float[] last = vertices.getLast();
        last[2] = u;
        last[3] = v;
        return this;
    }

    public class_9801 method_60800() {
        return new class_9801(vertices);
    }
}
