/*
 * Registers renderers for the extended entities by appending code to the end of the LOTR mod's
 * entity renderer registration. Six entities get their own renderer classes through constructor
 * references. The thrown conker gets a sprite renderer instead.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.client.render.entity;

import lotr.client.render.entity.ExtendedDunedainRangerRenderer;
import lotr.client.render.entity.ExtendedGaladhrimWandererRenderer;
import lotr.client.render.entity.ExtendedHobbitBartenderRenderer;
import lotr.client.render.entity.ExtendedHobbitFarmerRenderer;
import lotr.client.render.entity.ExtendedOddmentCollectorRenderer;
import lotr.client.render.entity.ExtendedRivendellWandererRenderer;
import lotr.client.render.entity.LOTREntityRenderers;
import lotr.common.init.ExtendedEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LOTREntityRenderers.class)
public class MixinLOTREntityRenderers {

	/**
	 * TAIL makes this run after the target's own registrations. remap is false because the target
	 * method name comes from the mod rather than the game's mapped names.
	 */
	@Inject(method = "registerEntityRenderers()V", at = @At("TAIL"), remap = false)
	private static void addAdditionalEntityRenderers(CallbackInfo ci) {
        // Each factory is called later with the render manager to build its renderer, so only the
        // constructor is passed here.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.DUNEDAIN_RANGER.get(), ExtendedDunedainRangerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.GALADHRIM_WANDERER.get(), ExtendedGaladhrimWandererRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.HOBBIT_BARTENDER.get(), ExtendedHobbitBartenderRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.HOBBIT_FARMER.get(), ExtendedHobbitFarmerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.ODDMENT_COLLECTOR.get(), ExtendedOddmentCollectorRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.RIVENDELL_WANDERER.get(), ExtendedRivendellWandererRenderer::new);
        // The conker is drawn as a flat item image facing the viewer, using the game's shared item
        // renderer.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.THROWN_CONKER.get(), (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
	}

}
