// Stand-in for the game: net.minecraft.client.renderer.model.RenderMaterial.
package net.minecraft.client.renderer.model;

import java.util.Objects;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/** A texture inside an atlas: the atlas and the sprite's name. */
public class RenderMaterial {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation texture;

    public RenderMaterial(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }


    /** texture */
    public ResourceLocation func_229313_b_() {
        return texture;
    }

    /** buffer: the buffer of the render type the function gives for this atlas. */
    public IVertexBuilder func_229311_a_(IRenderTypeBuffer buffer, Function<ResourceLocation, RenderType> renderTypeGetter) {
        return buffer.getBuffer(renderTypeGetter.apply(atlasLocation));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RenderMaterial)) return false;
        RenderMaterial other = (RenderMaterial) o;
        return atlasLocation.equals(other.atlasLocation) && texture.equals(other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(atlasLocation, texture);
    }
}
