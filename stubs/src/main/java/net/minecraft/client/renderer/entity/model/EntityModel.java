// Stand-in for the game: net.minecraft.client.renderer.entity.model.EntityModel.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** A model posed from an entity each frame. */
public abstract class EntityModel<T extends Entity> extends Model {
    /** attackTime: swing progress 0..1. */
    public float field_217112_c;
    /** riding */
    public boolean field_217113_d;

    protected EntityModel() {
        this(RenderType::func_228644_e_);
    }

    protected EntityModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    /** setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** prepareMobModel(entity, limbSwing, limbSwingAmount, partialTicks): nothing by default. */
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }
}
