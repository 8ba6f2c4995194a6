// Stand-in for the game: net.minecraft.client.particle.ParticleManager.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.ParticleType;

/** The particle engine: a factory per particle type. */
public class ParticleManager {
    private final Map<ParticleType<?>, IParticleFactory<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, IAnimatedSprite> spriteSets = new HashMap<>();

    /** register(type, factory) */
    public <T extends net.minecraft.particles.IParticleData> void func_199283_a(ParticleType<T> type, IParticleFactory<T> factory) {
        providers.put(type, factory);
    }

    /** register(type, sprite-set factory): the factory is built from the type's sprite set. */
    public <T extends net.minecraft.particles.IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) {
        IAnimatedSprite sprites = spriteSets.computeIfAbsent(type, t -> new IAnimatedSprite() {});
        providers.put(type, factory.create(sprites));
    }

    /** The factory registered for a type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends net.minecraft.particles.IParticleData> IParticleFactory<T> getFactory(ParticleType<T> type) {
        return (IParticleFactory<T>) providers.get(type);
    }

    public interface IParticleMetaFactory<T> {
        IParticleFactory<T> create(IAnimatedSprite sprites);
    }
}
