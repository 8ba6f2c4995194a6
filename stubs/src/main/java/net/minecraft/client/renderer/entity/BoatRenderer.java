// Stand-in for the game: net.minecraft.client.renderer.entity.BoatRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.BoatEntity;
import net.minecraft.util.ResourceLocation;

/** Draws a boat with its wood's texture. The stand-in draws nothing; its boats are all of oak. */
public class BoatRenderer extends EntityRenderer<BoatEntity> {
    public BoatRenderer(EntityRendererManager manager) {
        super(manager);
    }

    /** getTextureLocation */
    @Override
    public ResourceLocation func_110775_a(BoatEntity boat) {
        return new ResourceLocation("textures/entity/boat/oak.png");
    }
}
