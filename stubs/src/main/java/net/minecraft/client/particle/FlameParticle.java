// Stand-in for the game: net.minecraft.client.particle.FlameParticle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;

/** The game's flame particle: a sprite that rises a little and fades. The stand-in draws nothing. */
public class FlameParticle extends Particle {
    protected FlameParticle(ClientWorld world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217605_e;
    }

    @Override
    public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo camera, float partialTicks) {
    }

    /** Makes flame particles that use a type's sprite set. */
    public static class Factory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public Factory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FlameParticle(world, x, y, z);
        }
    }
}
