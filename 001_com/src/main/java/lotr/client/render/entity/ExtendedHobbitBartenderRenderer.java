/*
 * Renders a hobbit bartender with the host's hobbit model, a held-coin layer and one fixed
 * texture.
 */
package lotr.client.render.entity;

import lotr.client.render.entity.layers.coinlayers.HobbitHeldCoinLayer;
import lotr.client.render.entity.model.HobbitModel;
import lotr.common.entity.npc.HobbitEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/** Hobbit bartender: the host's hobbit model with a coin in hand. */
public class ExtendedHobbitBartenderRenderer extends BipedRenderer<HobbitEntity, HobbitModel<HobbitEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("lotrextended", "textures/entity/hobbit/bartender.png");

	public ExtendedHobbitBartenderRenderer(EntityRendererManager manager) {
		// Uses the plain hobbit model with 0.0 inflation and a shadow radius of 0.5.
		super(manager, new HobbitModel<>(0.0F, false, false), 0.5F);
		// The coin layer draws after the body, in the bartender's hand.
		func_177094_a(new HobbitHeldCoinLayer(this));
	}

	@Override
	public ResourceLocation func_110775_a(HobbitEntity hobbit) {
		// Every hobbit passed here gets the bartender texture.
		return TEXTURE;
	}
}
