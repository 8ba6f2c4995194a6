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

    public ResourceLocation getBound() {
        return bound;
    }
}
