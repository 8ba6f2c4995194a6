// Stand-in for the game: net.minecraft.client.renderer.entity.IEntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/** A renderer that draws its entity with one model, which its layers share. */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
    /** getModel */
    M func_217764_d();
}
