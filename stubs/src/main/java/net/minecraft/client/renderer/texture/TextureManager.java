// Stand-in for the game: net.minecraft.client.renderer.texture.TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** The loaded textures; binding one only remembers which (nothing is drawn). */
public class TextureManager {
    private ResourceLocation bound;

    /** bind(texture) */
    public void func_110577_a(ResourceLocation texture) {
        this.bound = texture;
    }

    private final java.util.Map<ResourceLocation, Texture> textures = new java.util.HashMap<>();

    /** getTexture: made on first use. */
    public Texture func_229267_b_(ResourceLocation texture) {
        return textures.computeIfAbsent(texture, t -> new Texture());
    }

    public ResourceLocation getBound() {
        return bound;
    }
}
