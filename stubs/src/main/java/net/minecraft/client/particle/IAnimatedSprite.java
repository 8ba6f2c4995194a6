// Stand-in for the game: net.minecraft.client.particle.IAnimatedSprite.
package net.minecraft.client.particle;

/** The sprites of a particle type, as listed in its particle JSON. */
public interface IAnimatedSprite {
}
