// Stand-in for the game: net.minecraft.client.particle.IParticleRenderType.
package net.minecraft.client.particle;

/** How the particle engine batches a particle. */
public interface IParticleRenderType {
    /** CUSTOM: the particle draws itself. */
    IParticleRenderType field_217605_e = new IParticleRenderType() {
        @Override
        public String toString() {
            return "CUSTOM";
        }
    };
}
