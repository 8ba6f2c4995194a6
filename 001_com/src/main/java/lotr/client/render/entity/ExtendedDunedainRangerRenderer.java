/*
 * Draws the ranger with a body model, two inflated armour models and a held-coin layer. Before
 * each draw it copies the entity's cloak state onto the model.
 */
package lotr.client.render.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.render.entity.layers.DunedainRangerArmorLayer;
import lotr.client.render.entity.layers.coinlayers.DunedainManHeldCoinLayer;
import lotr.client.render.entity.model.ExtendedRangerModel;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/** Ranger with cloak-aware armour and a held coin; the model turns translucent while cloaked. */
public class ExtendedDunedainRangerRenderer extends BipedRenderer<ExtendedDunedainRangerEntity, ExtendedRangerModel<ExtendedDunedainRangerEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("lotrextended", "textures/entity/ranger/ranger.png");

	public ExtendedDunedainRangerRenderer(EntityRendererManager manager) {
		// 0.5 is the shadow radius.
		super(manager, new ExtendedRangerModel<>(false), 0.5F);
		// The armour models are inflated by 0.5 and 1.0, so their layers sit outside the body
		// model.
		func_177094_a(new DunedainRangerArmorLayer(this, new ExtendedRangerModel<>(0.5F), new ExtendedRangerModel<>(1.0F)));
		func_177094_a(new DunedainManHeldCoinLayer(this));
	}

	@Override
	public void func_225623_a_(ExtendedDunedainRangerEntity ranger, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// The model draws translucently from this flag, so it follows the ranger's state each frame.
		field_77045_g.isCloaked = ranger.isCloaked();
		// The flag is set before the superclass draws, because the model reads it during that
		// draw.
		super.func_225623_a_(ranger, yaw, partialTicks, matrixStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation func_110775_a(ExtendedDunedainRangerEntity ranger) {
		// Every ranger gets this same texture; no per-entity variant is chosen.
		return TEXTURE;
	}
}
