/*
 * A ranger model variant that adds a cloak part and a public isCloaked flag. Each animation frame
 * moves the cloak pivot according to the chest slot and the crouch state. While isCloaked is true,
 * both the main model and the cloak are drawn with alpha 0.6 instead of the caller's value.
 */
package lotr.client.render.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lotr.common.entity.npc.ExtendedDunedainRangerEntity;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.inventory.EquipmentSlotType;

public class ExtendedRangerModel<E extends ExtendedDunedainRangerEntity> extends ManModel<E> {
	/**
	 * Read by both render methods here, each time they draw; nothing in this class sets it to
	 * true.
	 */
	public boolean isCloaked = false;
	private final ModelRenderer cloak;

	public ExtendedRangerModel(float scale, boolean isArmor, boolean smallArms) {
		super(scale, isArmor, smallArms);
		isCloaked = false;

		if (!isArmor) {
			createLongHairModel(0F, scale);
		}

		cloak = new ModelRenderer(this, 0, 0);
		cloak.func_78787_b(64, 32);

		// The cloak is a 10×16×1 box on a 64×32 texture, inflated by scale.
		cloak.func_228301_a_(-5.0F, 0.0F, -1.0F, 10.0F, 16.0F, 1.0F, scale);
	}

	public ExtendedRangerModel(boolean smallArms) {
		// A body model with scale 0; the float constructor below builds an armor layer instead.
		this(0F, false, smallArms);
	}

	public ExtendedRangerModel(float f) {
		this(f, true, false);
	}

	@Override
	public void func_225597_a_(E entity, float limbSwing, float limbSwingAmount, float ticksExisted, float headYaw, float headPitch) {
		super.func_225597_a_(entity, limbSwing, limbSwingAmount, ticksExisted, headYaw, headPitch);

		// Cloak offsets depend on whether chest armour is worn and whether the ranger is crouching
		if (entity.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
			if (entity.func_213453_ef()) {
				cloak.field_78798_e = 1.4F;
				cloak.field_78797_d = 1.85F;
			}
			else {
				cloak.field_78798_e = 0.0F;
				cloak.field_78797_d = 0.0F;
			}
		}
		else {
			if (entity.func_213453_ef()) {
				cloak.field_78798_e = 0.3F;
				cloak.field_78797_d = 0.8F;
			}
			else {
				cloak.field_78798_e = -1.1F;
				cloak.field_78797_d = -0.85F;
			}
		}

	}

	@Override
	public void func_212843_a_(E ranger, float f, float f1, float f2) {
		super.func_212843_a_(ranger, f, f1, f2);
	}

	public void renderCloak(E entity, MatrixStack matrixStack, IVertexBuilder buffer, int i, int i1) {
		if (isCloaked) {
			// Uses a white tint at alpha 0.6; the other branch uses the render that takes only
			// light and overlay.
			cloak.func_228309_a_(matrixStack, buffer, i, i1, 1.0F, 1.0F, 1.0F, 0.6F);
		}
		else {
			cloak.func_228308_a_(matrixStack, buffer, i, i1);
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int i, int i1, float f, float f1, float f2, float f3) {
		if (isCloaked) {
			// Only the alpha is replaced; the caller's red, green and blue pass through unchanged.
			super.func_225598_a_(matrixStack, buffer, i, i1, f, f1, f2, 0.6F);
		}
		else {
			super.func_225598_a_(matrixStack, buffer, i, i1, f, f1, f2, f3);
		}
	}
}
