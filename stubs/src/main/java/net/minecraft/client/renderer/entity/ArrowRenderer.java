// Stand-in for the game: net.minecraft.client.renderer.entity.ArrowRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.AbstractArrowEntity;

/** Draws a flying arrow with the texture its subclass names. The stand-in draws nothing. */
public abstract class ArrowRenderer<T extends AbstractArrowEntity> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererManager manager) {
        super(manager);
    }
}
