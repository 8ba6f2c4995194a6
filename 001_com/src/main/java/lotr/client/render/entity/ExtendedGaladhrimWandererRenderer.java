/*
 * Renders Galadhrim wanderers with the wanderer elf model, a held-coin layer and one fixed
 * texture.
 */
package lotr.client.render.entity;

import lotr.client.render.entity.layers.coinlayers.ElfHeldCoinLayer;
import lotr.client.render.entity.model.ExtendedElfWandererModel;
import lotr.common.entity.npc.ExtendedGaladhrimWandererEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/** Galadhrim wanderer: the cloaked elf model with a coin in hand. */
public class ExtendedGaladhrimWandererRenderer extends BipedRenderer<ExtendedGaladhrimWandererEntity, ExtendedElfWandererModel<ExtendedGaladhrimWandererEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("lotrextended", "textures/entity/elf/galadhrim_wanderer.png");

	public ExtendedGaladhrimWandererRenderer(EntityRendererManager manager) {
		// The body model is shared by every wanderer this renderer draws, and 0.5 is the shadow
		// radius.
		super(manager, new ExtendedElfWandererModel<>(false), 0.5F);
		// Layers draw after the base model, so the coin appears in the hand over the body.
		func_177094_a(new ElfHeldCoinLayer<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(ExtendedGaladhrimWandererEntity elf) {
		// One texture serves every wanderer, from the lotrextended namespace.
		return TEXTURE;
	}
}
