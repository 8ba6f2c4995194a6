// Stand-in for the game: net.minecraft.particles.ParticleType.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    private final boolean overrideLimiter;

    /**
     * Unlike the game's, takes no deserializer.
     */
    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }

    public boolean func_197575_f() {
        return overrideLimiter;
    }
}
