/*
 * Renders the oddment collector with the host's man model, a held-coin layer and one fixed
 * texture.
 */
package lotr.client.render.entity;

import lotr.client.render.entity.layers.OddmentCollectorHeldCoinLayer;
import lotr.client.render.entity.model.ManModel;
import lotr.common.entity.npc.ExtendedOddmentCollectorEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/** Oddment collector: the host's man model with a coin in hand. */
public class ExtendedOddmentCollectorRenderer extends BipedRenderer<ExtendedOddmentCollectorEntity, ManModel<ExtendedOddmentCollectorEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("lotrextended", "textures/entity/oddment_collector.png");

	public ExtendedOddmentCollectorRenderer(EntityRendererManager manager) {
		// The body model is the plain man model with 0.0 inflation; 0.5 is the shadow radius.
		super(manager, new ManModel<>(0.0F, false, false), 0.5F);
		// This uses the collector's own coin layer rather than the faction coin layers used by the
		// other renderers.
		func_177094_a(new OddmentCollectorHeldCoinLayer(this));
	}

	@Override
	public ResourceLocation func_110775_a(ExtendedOddmentCollectorEntity man) {
		// Every collector gets this same texture.
		return TEXTURE;
	}
}
