package com.github.belnetec.lotrrextended.client.render.entity.model;

import com.github.belnetec.lotrrextended.common.entity.special.ExtendedTraderRespawnEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A standing coin that turns about its upright axis by the respawner's spin (degrees, faster as
 * the respawn draws near).
 */
@OnlyIn(Dist.CLIENT)
public class ExtendedRespawnerModel extends EntityModel<ExtendedTraderRespawnEntity> {
    private final ModelRenderer coin;

    public ExtendedRespawnerModel() {
        super(RenderType::func_228640_c_);
        field_78090_t = 32;
        field_78089_u = 32;
        coin = new ModelRenderer(this, 0, 0);
        coin.func_228300_a_(-4.0F, -8.0F, -0.5F, 8.0F, 8.0F, 1.0F);
    }

    @Override
    public void func_225597_a_(ExtendedTraderRespawnEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /** Draws the coin turned by the spin between the last two ticks. */
    public void renderExtendedToBuffer(ExtendedTraderRespawnEntity entity, MatrixStack matrixStack, IVertexBuilder buffer, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        matrixStack.func_227860_a_();
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(ExtendedStructureSpawnerModel.lerpSpin(entity.spinO, entity.spin, partialTicks)));
        // Model space is upside down, as for the game's living models.
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
        func_225598_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.func_227865_b_();
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        coin.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
