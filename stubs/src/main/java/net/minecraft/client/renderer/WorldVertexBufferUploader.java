// Stand-in for the game: net.minecraft.client.renderer.WorldVertexBufferUploader.
package net.minecraft.client.renderer;

/** Draws a finished buffer (the stand-in draws nothing). */
public class WorldVertexBufferUploader {
    /** end(buffer) */
    public static void func_181679_a(BufferBuilder buffer) {
    }
}
