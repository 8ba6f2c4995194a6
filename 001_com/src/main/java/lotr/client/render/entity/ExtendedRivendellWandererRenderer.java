/*
 * Renders Rivendell wanderers with the wanderer elf model, a held-coin layer and one fixed
 * texture.
 */
package lotr.client.render.entity;

import lotr.client.render.entity.layers.coinlayers.ElfHeldCoinLayer;
import lotr.client.render.entity.model.ExtendedElfWandererModel;
import lotr.common.entity.npc.ExtendedRivendellWandererEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/** Rivendell wanderer: the cloaked elf model with a coin in hand. */
public class ExtendedRivendellWandererRenderer extends BipedRenderer<ExtendedRivendellWandererEntity, ExtendedElfWandererModel<ExtendedRivendellWandererEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("lotrextended", "textures/entity/elf/rivendell_wanderer.png");

	public ExtendedRivendellWandererRenderer(EntityRendererManager manager) {
		// This is the same model setup as the Galadhrim wanderer; only the entity type and texture
		// differ.
		super(manager, new ExtendedElfWandererModel<>(false), 0.5F);
		// The elf coin layer is generic, so it is created for this renderer's entity type.
		func_177094_a(new ElfHeldCoinLayer<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(ExtendedRivendellWandererEntity elf) {
		// One texture serves every Rivendell wanderer, from the lotrextended namespace.
		return TEXTURE;
	}
}
