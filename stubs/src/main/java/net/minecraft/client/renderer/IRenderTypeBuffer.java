// Stand-in for the game: net.minecraft.client.renderer.IRenderTypeBuffer.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

/** Hands out one vertex sink per render type. */
public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    /** The buffers of one batch; endBatch closes them. */
    class Impl implements IRenderTypeBuffer {
        private final Map<RenderType, IVertexBuilder> open = new LinkedHashMap<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            return open.computeIfAbsent(type, t -> new IVertexBuilder() {});
        }

        /** endBatch: every open buffer is finished (the stand-in has nothing to upload). */
        public void func_228461_a_() {
            open.clear();
        }

        /** endBatch(type): finishes the buffer of that one type. */
        public void func_228462_a_(RenderType type) {
            open.remove(type);
        }
    }
}
