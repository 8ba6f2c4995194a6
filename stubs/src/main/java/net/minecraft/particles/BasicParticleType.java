// Stand-in for the game: net.minecraft.particles.BasicParticleType.
package net.minecraft.particles;

/**
 * Lacks the game's codec and serialization.
 */
public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    @Override
    public BasicParticleType func_197554_b() {
        return this;
    }
}
