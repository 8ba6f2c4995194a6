// Stand-in for the game: net.minecraft.client.particle.Particle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.world.ClientWorld;

/** A client-side particle: world, position, age, lifetime and gravity. */
public abstract class Particle {
    protected final ClientWorld field_187122_b;
    /** x, y, z */
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    /** age in ticks */
    protected int field_70546_d;
    /** lifetime in ticks */
    protected int field_70547_e;
    /** gravity */
    protected float field_70545_g;

    protected Particle(ClientWorld world, double x, double y, double z) {
        this.field_187122_b = world;
        this.field_187126_f = x;
        this.field_187127_g = y;
        this.field_187128_h = z;
    }

    /** getRenderType */
    public abstract IParticleRenderType func_217558_b();

    /** The loader's hook: whether the particle is left out when outside the camera's view. */
    public boolean shouldCull() {
        return true;
    }

    /** render */
    public abstract void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo camera, float partialTicks);
}
