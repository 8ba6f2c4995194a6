// Stand-in for the game: net.minecraft.client.renderer.entity.BipedRenderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;

/** Draws a mob with a biped model, then its layers. The stand-in poses the model and runs the layers. */
public abstract class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    /** model */
    protected M field_77045_g;
    /** layers */
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public BipedRenderer(EntityRendererManager manager, M model, float shadowRadius) {
        super(manager);
        // shadowRadius is ignored, unlike the game, which keeps it as the shadow radius.
        this.field_77045_g = model;
    }

    /** addLayer */
    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return field_177097_h.add(layer);
    }

    @Override
    public M func_217764_d() {
        return field_77045_g;
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        float age = entity.field_70173_aa + partialTicks;
        field_77045_g.func_212843_a_(entity, 0.0F, 0.0F, partialTicks);
        // Limb swing and head angles are fixed at zero and the model is never drawn, unlike the
        // game.
        field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, age, 0.0F, 0.0F);
        for (LayerRenderer<T, M> layer : field_177097_h) {
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, age, 0.0F, 0.0F);
        }
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }
}
