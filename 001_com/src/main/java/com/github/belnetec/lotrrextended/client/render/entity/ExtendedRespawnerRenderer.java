/*
 * Draws the trader respawn entity as a model with one fixed coin texture, inside its own push/pop
 * on the matrix stack, and switches off its name tag through the name check below.
 */
package com.github.belnetec.lotrrextended.client.render.entity;

import com.github.belnetec.lotrrextended.client.render.entity.model.ExtendedRespawnerModel;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedTraderRespawnEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExtendedRespawnerRenderer extends EntityRenderer<ExtendedTraderRespawnEntity> {
    /**
     * One texture shared by every respawn entity; it feeds both the model's render type and the
     * reported texture location.
     */
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("lotrextended", "textures/entity/respawn_coin.png");
    private ExtendedRespawnerModel model = new ExtendedRespawnerModel();
    
    public ExtendedRespawnerRenderer(EntityRendererManager entityRenderDispatcher) {
        super(entityRenderDispatcher);
    }

    @Override
    public void func_225623_a_(ExtendedTraderRespawnEntity pEntity, float pEntityYaw, float pPartialTicks, MatrixStack pMatrixStack, IRenderTypeBuffer pBuffer,
            int pPackedLight) {
        pMatrixStack.func_227860_a_();
        // The buffer is fetched for the model's render type on that texture, so the model's
        // vertices land in the batch bound to it.
        IVertexBuilder ivertexbuilder = pBuffer.getBuffer(model.func_228282_a_(TEXTURE_LOCATION));
        // Colour multipliers of 1.0 leave the texture's colours and alpha unchanged, and the
        // no-overlay value keeps the hurt and flash overlay off.
        model.renderExtendedToBuffer(pEntity, pMatrixStack, ivertexbuilder, pPartialTicks, pPackedLight, OverlayTexture.field_229196_a_,
                                     1.0F, 1.0F, 1.0F, 1.0F);
        // super is not called, so the base renderer's name-tag step never runs from this method.
        pMatrixStack.func_227865_b_();
    }
    
    @Override
    public ResourceLocation func_110775_a(ExtendedTraderRespawnEntity entity) {
        return TEXTURE_LOCATION;
    }
    
    /**
     * Always false because we don't want the nametag from {@link net.minecraft.client.renderer.entity.EntityRenderer} to show up
     * for the respawners
     */
    @Override
    protected boolean func_177070_b(ExtendedTraderRespawnEntity pEntity) {
        return false;
    }
}
