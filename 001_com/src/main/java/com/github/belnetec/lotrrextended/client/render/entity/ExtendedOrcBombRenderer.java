/*
 * Draws an orc bomb entity as a full-size block that swells and flashes as its fuse runs down,
 * using the same block-drawing helper as the TNT minecart. The render method picks one of six
 * block states from the entity's strength and fire flag. It sets up the matrix stack so the unit
 * block sits centred on the entity, then pops the stack before handing off to the base renderer.
 * The texture it reports is the block atlas, since the drawn model comes from block states.
 */
package com.github.belnetec.lotrrextended.client.render.entity;

import com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.common.init.ExtendedBlocks;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.TNTMinecartRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

public class ExtendedOrcBombRenderer extends EntityRenderer<ExtendedOrcBombEntity> {
    public ExtendedOrcBombRenderer(EntityRendererManager renderManager) {
        super(renderManager);
        // Shadow radius of half a block, matching the one-block-wide body drawn below.
        this.field_76989_e = 0.5F;
    }

    @Override
    public void func_225623_a_(ExtendedOrcBombEntity pEntity, float pEntityYaw, float pPartialTicks, MatrixStack pMatrixStack,
                             IRenderTypeBuffer pBuffer, int pPackedLight) {
        pMatrixStack.func_227860_a_();
        pMatrixStack.func_227861_a_(0.0D, 0.5D, 0.0D);
        // Swelling only happens in the last ten ticks of the fuse; subtracting partial ticks makes
        // the growth smooth between ticks.
        if (pEntity.func_184536_l() - pPartialTicks + 1.0F < 10.0F) {
            // f rises from 0 toward 1 as the fuse runs out, e.g. fuse 4 at partial 0 gives 1 -
            // 5/10 = 0.5.
            float f = 1.0F - (pEntity.func_184536_l() - pPartialTicks + 1.0F) / 10.0F;
            f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
            // Squaring twice (f to the fourth) keeps the swelling small until the very end: 0.5
            // becomes 0.0625 and the scale is 1.01875, while fuse 0 gives f 0.9, f^4 0.6561 and a
            // scale of about 1.197.
            f = f * f;
            f = f * f;
            float f1 = 1.0F + f * 0.3F;
            pMatrixStack.func_227862_a_(f1, f1, f1);
        }

        // Rotating, shifting by half a block and rotating back nets a shift of -0.5 on every axis.
        // Together with the earlier lift of 0.5, the unit block spans -0.5 to 0.5 horizontally and
        // 0 to 1 vertically, so the scale above is centred on the block's middle.
        pMatrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90.0F));
        pMatrixStack.func_227861_a_(-0.5D, -0.5D, 0.5D);
        pMatrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F));
        // Strengths 0, 1 and 2 each map to a plain and a fire block; any other strength falls
        // through to the plain single bomb, whether or not it is on fire.
        if(pEntity.getStrength() == 0 && !pEntity.isFire()) {
        	// The last argument flips every five fuse ticks (0–4 true, 5–9 false, 10–14 true),
        	// which is the flag the TNT helper uses to draw its white flash.
        	TNTMinecartRenderer.func_229127_a_(ExtendedBlocks.ORC_BOMB.get().func_176223_P(), pMatrixStack, pBuffer, pPackedLight, pEntity.func_184536_l() / 5 % 2 == 0);
        } else if(pEntity.getStrength() == 1 && !pEntity.isFire()) {
        	TNTMinecartRenderer.func_229127_a_(ExtendedBlocks.ORC_BOMB_DOUBLE.get().func_176223_P(), pMatrixStack, pBuffer, pPackedLight, pEntity.func_184536_l() / 5 % 2 == 0);
        } else if(pEntity.getStrength() == 2 && !pEntity.isFire()) {
        	TNTMinecartRenderer.func_229127_a_(ExtendedBlocks.ORC_BOMB_TRIPLE.get().func_176223_P(), pMatrixStack, pBuffer, pPackedLight, pEntity.func_184536_l() / 5 % 2 == 0);
        } else if(pEntity.getStrength() == 0 && pEntity.isFire()) {
        	TNTMinecartRenderer.func_229127_a_(ExtendedBlocks.ORC_BOMB_FIRE.get().func_176223_P(), pMatrixStack, pBuffer, pPackedLight, pEntity.func_184536_l() / 5 % 2 == 0);
        } else if(pEntity.getStrength() == 1 && pEntity.isFire()) {
        	TNTMinecartRenderer.func_229127_a_(ExtendedBlocks.ORC_BOMB_FIRE_DOUBLE.get().func_176223_P(), pMatrixStack, pBuffer, pPackedLight, pEntity.func_184536_l() / 5 % 2 == 0);
        } else if(pEntity.getStrength() == 2 && pEntity.isFire()) {
        	TNTMinecartRenderer.func_229127_a_(ExtendedBlocks.ORC_BOMB_FIRE_TRIPLE.get().func_176223_P(), pMatrixStack, pBuffer, pPackedLight, pEntity.func_184536_l() / 5 % 2 == 0);
        } else {
        	TNTMinecartRenderer.func_229127_a_(ExtendedBlocks.ORC_BOMB.get().func_176223_P(), pMatrixStack, pBuffer, pPackedLight, pEntity.func_184536_l() / 5 % 2 == 0);
        }
        // Popped before super so the base renderer gets the stack exactly as it was handed in.
        pMatrixStack.func_227865_b_();
        super.func_225623_a_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(ExtendedOrcBombEntity pEntity) {
        // Block atlas, because every branch above draws a block-state model.
        return AtlasTexture.field_110575_b;
    }
}
