// Stand-in for the game: net.minecraft.client.renderer.FirstPersonRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

/** Draws items held by entities, through the game's item renderer. */
public class FirstPersonRenderer {
    private final Minecraft minecraft;

    public FirstPersonRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** renderItem(entity, stack, transform, leftHand, matrixStack, buffer, light): empty stacks draw nothing. */
    public void func_228397_a_(LivingEntity entity, ItemStack stack, ItemCameraTransforms.TransformType transformType, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        if (!stack.func_190926_b()) {
            minecraft.func_175599_af().func_229110_a_(stack, transformType, packedLight, OverlayTexture.field_229196_a_, matrixStack, buffer);
        }
    }
}
