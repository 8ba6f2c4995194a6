// Stand-in for the game: net.minecraft.client.shader.Framebuffer.
package net.minecraft.client.shader;

/** An offscreen render target: its size, clear colour and whether it is bound. */
public class Framebuffer {
    public int field_147621_c;
    public int field_147618_d;
    public final float[] field_147917_f = new float[4];
    public boolean bound;
    public boolean destroyed;

    public Framebuffer(int width, int height, boolean useDepth, boolean onOsx) {
        this.field_147621_c = width;
        this.field_147618_d = height;
    }

    /** setClearColor */
    public void func_147604_a(float r, float g, float b, float a) {
        field_147917_f[0] = r;
        field_147917_f[1] = g;
        field_147917_f[2] = b;
        field_147917_f[3] = a;
    }

    /** bindWrite(setViewport) */
    public void func_147610_a(boolean setViewport) {
        bound = true;
    }

    /** unbindWrite */
    public void func_147609_e() {
        bound = false;
    }

    /** destroyBuffers */
    public void func_147608_a() {
        destroyed = true;
    }
}
