// Stand-in for the game: net.minecraft.client.renderer.entity.model.AgeableModel.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** A model drawn as head parts and body parts; the stand-in draws both at full size. */
public abstract class AgeableModel<E extends Entity> extends EntityModel<E> {
    /**
     * Kept but never read in this stub, while the game uses them to scale and shift the head when
     * drawing a young entity.
     */
    protected final boolean scaleHead;
    protected final float yHeadOffset;
    protected final float zHeadOffset;

    protected AgeableModel(boolean scaleHead, float yHeadOffset, float zHeadOffset) {
        this.scaleHead = scaleHead;
        this.yHeadOffset = yHeadOffset;
        this.zHeadOffset = zHeadOffset;
    }

    /** headParts */
    protected abstract Iterable<ModelRenderer> func_225602_a_();

    /** bodyParts */
    protected abstract Iterable<ModelRenderer> func_225600_b_();

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : func_225602_a_()) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        for (ModelRenderer part : func_225600_b_()) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
