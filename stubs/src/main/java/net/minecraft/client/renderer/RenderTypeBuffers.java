// Stand-in for the game: net.minecraft.client.renderer.RenderTypeBuffers.
package net.minecraft.client.renderer;

/** The client's shared buffers. */
public class RenderTypeBuffers {
    private final IRenderTypeBuffer.Impl bufferSource = new IRenderTypeBuffer.Impl();

    /** bufferSource */
    public IRenderTypeBuffer.Impl func_228487_b_() {
        return bufferSource;
    }
}
