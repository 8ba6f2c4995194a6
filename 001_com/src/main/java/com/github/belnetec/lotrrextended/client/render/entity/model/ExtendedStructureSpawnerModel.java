/*
 * Draws a floating eight-unit cube for the structure spawner entity, turned about its upright axis
 * by a spin angle blended between ticks. renderExtendedToBuffer applies that turn and a half-turn
 * flip, then hands over to the plain draw of the cube. The static lerpSpin blend is shared with
 * the respawner model, which calls it for its coin.
 */
package com.github.belnetec.lotrrextended.client.render.entity.model;

import com.github.belnetec.lotrrextended.common.entity.special.ExtendedStructureSpawnerEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A floating head-sized cube that turns slowly by the structure spawner's spin. */
@OnlyIn(Dist.CLIENT)
public class ExtendedStructureSpawnerModel extends EntityModel<ExtendedStructureSpawnerEntity> {
    private final ModelRenderer cube;

    public ExtendedStructureSpawnerModel() {
        super(RenderType::func_228640_c_);
        cube = new ModelRenderer(this, 0, 0);
        // The box starts at (-4,-8,-4) and is 8 units on every side, so it is centred horizontally
        // and spans y from -8 to 0 in model space.
        cube.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
    }

    /**
     * Left empty because the model has no limb or head pose; its only motion is the spin applied
     * at draw time.
     */
    @Override
    public void func_225597_a_(ExtendedStructureSpawnerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /** Draws the cube turned by the spin between the last two ticks. */
    public void renderExtendedToBuffer(ExtendedStructureSpawnerEntity entity, MatrixStack matrixStack, IVertexBuilder buffer, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        matrixStack.func_227860_a_();
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(lerpSpin(entity.spinO, entity.spin, partialTicks)));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
        func_225598_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.func_227865_b_();
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        cube.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /** The spin (degrees, wrapping at 360) between the last tick's and this tick's, the short way forward. */
    static float lerpSpin(double spinO, double spin, float partialTicks) {
        // When spin has wrapped past 360 to a smaller value, 360 is added so the blend still runs
        // forward. For example, spinO 350 and spin 10 become 350 and 370, and partialTicks 0.5
        // gives 360 rather than a backward swing to 180.
        if (spin < spinO) {
            spin += 360.0D;
        }
        return (float) (spinO + (spin - spinO) * partialTicks);
    }
}
