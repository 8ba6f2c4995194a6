// Stand-in for the game: net.minecraft.client.renderer.texture.Texture.
package net.minecraft.client.renderer.texture;

/** A loaded texture and its filter settings. */
public class Texture {
    public boolean blur;
    public boolean mipmap;

    /** setFilter(blur, mipmap) */
    public void func_174937_a(boolean blur, boolean mipmap) {
        this.blur = blur;
        this.mipmap = mipmap;
    }
}
