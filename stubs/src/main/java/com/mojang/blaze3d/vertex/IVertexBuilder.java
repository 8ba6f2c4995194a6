// Stand-in for the game: com.mojang.blaze3d.vertex.IVertexBuilder.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

/** A sink for vertices, each given by a chain of calls. The stand-in draws nothing, so every call only chains. */
public interface IVertexBuilder {
    /** vertex(x, y, z) */
    default IVertexBuilder func_225582_a_(double x, double y, double z) {
        return this;
    }

    /** vertex(pose, x, y, z) */
    default IVertexBuilder func_227888_a_(Matrix4f pose, float x, float y, float z) {
        return this;
    }

    /** color(r, g, b, a) as ints */
    default IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
        return this;
    }

    /** color(r, g, b, a) as floats */
    default IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
        return this;
    }

    /** uv */
    default IVertexBuilder func_225583_a_(float u, float v) {
        return this;
    }

    /** overlayCoords(packed) */
    default IVertexBuilder func_227891_b_(int overlay) {
        return this;
    }

    /** uv2(packed light) */
    default IVertexBuilder func_227886_a_(int light) {
        return this;
    }

    /** normal(matrix, x, y, z) */
    default IVertexBuilder func_227887_a_(Matrix3f normal, float x, float y, float z) {
        return this;
    }

    /** normal(x, y, z) */
    default IVertexBuilder func_225584_a_(float x, float y, float z) {
        return this;
    }

    /** endVertex */
    default void func_181675_d() {
    }
}
