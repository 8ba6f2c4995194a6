// Stand-in for the game: net.minecraft.client.renderer.texture.OverlayTexture.
package net.minecraft.client.renderer.texture;

/** The overlay (hurt flash / white flash) texture; overlay coordinates are packed as u | v << 16. */
public class OverlayTexture {
    /** NO_OVERLAY: u 0, v 10, the cell with no tint. */
    public static final int field_229196_a_ = 0 | 10 << 16;
}
