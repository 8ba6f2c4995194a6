// Stand-in for the game: net.minecraft.client.particle.IParticleFactory.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

/** Makes a particle of one type at a place with a speed. */
public interface IParticleFactory<T> {
    /** createParticle */
    Particle func_199234_a(T type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
