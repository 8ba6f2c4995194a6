/*
 * Gives the berry bush plants and the green fire block the cutout render layer. It does this by
 * appending code to the end of the LOTR mod's block render setup.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.client.render;

import lotr.client.render.BlockRenderHelper;
import lotr.common.init.ExtendedBlocks;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockRenderHelper.class)
public class MixinBlockRenderHelper {

	/**
	 * TAIL runs this after the target's own body, so these settings come after the mod's own.
	 * remap is false because the target name belongs to the mod, not to the game's mapped names.
	 */
	@Inject(method = "setupBlocks()V", at = @At("TAIL"), remap = false)
	private static void addAdditionalBlockRenderers(CallbackInfo ci) {
        // The cutout type draws each texel either fully or not at all, so the transparent parts of
        // these textures show as gaps.
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.BLACKBERRY_BUSH_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.BLUEBERRY_BUSH_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.CRANBERRY_BUSH_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.ELDERBERRY_BUSH_PLANT.get(), RenderType.func_228643_e_());

        RenderTypeLookup.setRenderLayer(ExtendedBlocks.RASPBERRY_BUSH_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.WILDBERRY_BUSH_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.GREEN_FIRE_BLOCK.get(), RenderType.func_228643_e_());
	}
}
