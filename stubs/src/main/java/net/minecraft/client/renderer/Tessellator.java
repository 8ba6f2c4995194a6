// Stand-in for the game: net.minecraft.client.renderer.Tessellator.
package net.minecraft.client.renderer;

/** The one shared buffer for immediate drawing. */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder builder = new BufferBuilder();

    /** getInstance */
    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    /** getBuilder */
    public BufferBuilder func_178180_c() {
        return builder;
    }

    /** end: finishes the buffer and draws it. */
    public void func_78381_a() {
        builder.func_178977_d();
    }
}
