/*
 * Draws the armour worn by a ranger entity in its head, chest, legs and feet slots, and makes it
 * translucent while the entity reports itself cloaked. The render entry point stores the cloak
 * state in a field, then runs one pass per slot. Each pass checks that the equipped stack is
 * armour meant for that slot, prepares the model and sends each texture layer to the drawing
 * helper. The helper reads the cloak state from the field rather than from a parameter, so that
 * field must be set before any slot pass.
 */
package lotr.client.render.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lotr.client.render.entity.model.ExtendedRangerModel;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IDyeableArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class DunedainRangerArmorLayer extends BipedArmorLayer<ExtendedDunedainRangerEntity, ExtendedRangerModel<ExtendedDunedainRangerEntity>, ExtendedRangerModel<ExtendedDunedainRangerEntity>> {
	private final ExtendedRangerModel<ExtendedDunedainRangerEntity> innerModel;
	private final ExtendedRangerModel<ExtendedDunedainRangerEntity> outerModel;
	/**
	 * Shared between the entry point and the drawing helper, and refreshed on every render call,
	 * so it holds the state of the entity being drawn.
	 */
	private boolean isCloaked = false;

	public DunedainRangerArmorLayer(final IEntityRenderer<ExtendedDunedainRangerEntity, ExtendedRangerModel<ExtendedDunedainRangerEntity>> pRenderer, final ExtendedRangerModel<ExtendedDunedainRangerEntity> pInnerModel, final ExtendedRangerModel<ExtendedDunedainRangerEntity> pOuterModel) {
		super(pRenderer, pInnerModel, pOuterModel);
		this.innerModel = pInnerModel;
		this.outerModel = pOuterModel;
	}

	@Override
	public void func_225628_a_(final MatrixStack matrix, final IRenderTypeBuffer renderType, final int packedLight, final ExtendedDunedainRangerEntity entity, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch) {
		// Must come before the slot passes because the drawing helper reads this field.
		this.isCloaked = entity.isCloaked();
		// Legs use the inner model and the other three slots the outer one.
		this.renderArmorPieceRanger(matrix, renderType, entity, EquipmentSlotType.CHEST, packedLight, this.outerModel);
		this.renderArmorPieceRanger(matrix, renderType, entity, EquipmentSlotType.LEGS, packedLight, this.innerModel);
		this.renderArmorPieceRanger(matrix, renderType, entity, EquipmentSlotType.FEET, packedLight, this.outerModel);
		this.renderArmorPieceRanger(matrix, renderType, entity, EquipmentSlotType.HEAD, packedLight, this.outerModel);
	}

	private void renderModelRanger(final MatrixStack matrixStack, final IRenderTypeBuffer buffer, final int packedLight, final boolean glint, final ExtendedRangerModel<ExtendedDunedainRangerEntity> model, final float red, final float green, final float blue, final ResourceLocation armorResource) {
		// Cloaked armour uses a different render type and an alpha of 0.6; otherwise it is drawn
		// fully opaque at 1.0.
		if (this.isCloaked) {
			final IVertexBuilder vertexBuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239268_f_(armorResource), false, glint);
			model.func_225598_a_(matrixStack, vertexBuilder, packedLight, OverlayTexture.field_229196_a_, red, green, blue, 0.6F);
		} else {
			final IVertexBuilder vertexBuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(armorResource), false, glint);
			model.func_225598_a_(matrixStack, vertexBuilder, packedLight, OverlayTexture.field_229196_a_, red, green, blue, 1.0F);
		}
	}

	private void renderArmorPieceRanger(final MatrixStack matrixStack, final IRenderTypeBuffer buffer, final ExtendedDunedainRangerEntity entity, final EquipmentSlotType slot, final int packedLight, ExtendedRangerModel<ExtendedDunedainRangerEntity> armorModel) {
		final ItemStack itemStack = entity.func_184582_a(slot);
		// Non-armour items are skipped, and so is armour whose own slot differs from the one being
		// drawn, such as a helmet placed in the chest slot.
		if (itemStack.func_77973_b() instanceof ArmorItem) {
			final ArmorItem armorItem = (ArmorItem) itemStack.func_77973_b();
			if (armorItem.func_185083_B_() == slot) {
				// The hook may substitute another model, and every later step uses whatever it
				// returns.
				armorModel = getArmorModelHook(entity, itemStack, slot, armorModel);
				// The armour model is set up from the entity's model and then for this slot before
				// anything is drawn.
				this.func_215332_c().func_217148_a(armorModel);
				this.func_188359_a(armorModel, slot);
				final boolean glint = itemStack.func_77962_s();
				if (armorItem instanceof IDyeableArmorItem) {
					final int color = ((IDyeableArmorItem) armorItem).func_200886_f(itemStack);
					// Unpacks 0xRRGGBB: for 0xA06540, red is 160/255 ≈ 0.63, green 101/255 ≈ 0.40
					// and blue 64/255 ≈ 0.25.
					final float red = (float) (color >> 16 & 255) / 255.0F;
					final float green = (float) (color >> 8 & 255) / 255.0F;
					final float blue = (float) (color & 255) / 255.0F;
					this.renderModelRanger(matrixStack, buffer, packedLight, glint, armorModel, red, green, blue, this.getArmorResource(entity, itemStack, slot, (String) null));
					// The overlay texture is drawn untinted over the dyed base, so parts of the
					// overlay keep their own colours.
					this.renderModelRanger(matrixStack, buffer, packedLight, glint, armorModel, 1.0F, 1.0F, 1.0F, this.getArmorResource(entity, itemStack, slot, "overlay"));
				} else {
					// Armour that cannot be dyed is drawn once with white tint, which leaves its
					// texture colours unchanged.
					this.renderModelRanger(matrixStack, buffer, packedLight, glint, armorModel, 1.0F, 1.0F, 1.0F, this.getArmorResource(entity, itemStack, slot, (String) null));
				}
			}
		}
	}
}
