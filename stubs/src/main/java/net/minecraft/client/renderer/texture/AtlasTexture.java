// Stand-in for the game: net.minecraft.client.renderer.texture.AtlasTexture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** A texture atlas, known by its location. */
public class AtlasTexture {
    /** LOCATION_BLOCKS */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    private final ResourceLocation location;

    public AtlasTexture(ResourceLocation location) {
        this.location = location;
    }

    /** location */
    public ResourceLocation func_229223_g_() {
        return location;
    }
}
