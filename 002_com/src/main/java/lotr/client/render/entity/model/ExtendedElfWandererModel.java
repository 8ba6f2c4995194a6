/*
 * An elf model variant that adds a cloak part, drawn separately through renderCloak and
 * repositioned every animation frame from the chest slot and the crouch state. For non-armor
 * models, field_178720_f is replaced by a part that has no boxes.
 */
package lotr.client.render.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lotr.common.entity.npc.ElfEntity;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.inventory.EquipmentSlotType;

public class ExtendedElfWandererModel<E extends ElfEntity> extends ElfModel<E> {
	private final ModelRenderer cloak;

	public ExtendedElfWandererModel(float scale, boolean isArmor, boolean smallArms) {
		super(scale, isArmor, smallArms);

		if (!isArmor) {
			createLongHairModel(0F, scale);
		}

		cloak = new ModelRenderer(this, 0, 0);
		// The cloak is a 10×16×1 box on a 64×32 texture, inflated by scale.
		cloak.func_78787_b(64, 32);

		cloak.func_228301_a_(-5.0F, 0.0F, -1.0F, 10.0F, 16.0F, 1.0F, scale);
	}

	public ExtendedElfWandererModel(boolean smallArms) {
		// A body model with scale 0; the float constructor below builds an armor layer instead.
		this(0F, false, smallArms);
	}

	public ExtendedElfWandererModel(float f) {
		this(f, true, false);
	}

	protected void createLongHairModel(float hatSize, float hairScale) {
		// The new part gets only a texture offset and no boxes; the constructor calls this only
		// when isArmor is false.
		field_178720_f = new ModelRenderer(this, 56, 0);
	}

	@Override
	public void func_225597_a_(E elf, float move, float swing, float partialTick, float yaw, float pitch) {
		super.func_225597_a_(elf, move, swing, partialTick, yaw, pitch);

		// Cloak offsets depend on whether chest armour is worn and whether the elf is crouching
		if (elf.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
			if (elf.func_213453_ef()) {
				cloak.field_78798_e = 1.4F;
				cloak.field_78797_d = 1.85F;
			}
			else {
				cloak.field_78798_e = 0.0F;
				cloak.field_78797_d = 0.0F;
			}
		}
		else {
			if (elf.func_213453_ef()) {
				cloak.field_78798_e = 0.3F;
				cloak.field_78797_d = 0.8F;
			}
			else {
				cloak.field_78798_e = -1.1F;
				cloak.field_78797_d = -0.85F;
			}
		}
	}

	public void renderCloak(E elf, MatrixStack matrixstack, IVertexBuilder vertexbuilder, int i, int j) {
		// Draws only the cloak, with the given light and overlay values.
		cloak.func_228308_a_(matrixstack, vertexbuilder, i, j);
	}
}
