/*
 * Extends ElfModel with a flat cape part. Every func_225597_a_ call resets two of the cape's
 * fields from the elf's chest slot and its func_213453_ef state. renderCape draws the cape on its
 * own. When thinArmor is false, the constructor also calls the overridable long-hair hook, so a
 * subclass override of createLongHairModel runs here.
 */
package lotr.client.render.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lotr.common.entity.npc.ElfEntity;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.inventory.EquipmentSlotType;

public class ExtendedCloakingElfModel<E extends ElfEntity> extends ElfModel<E> {
	/**
	 * Built only after super returns, so nothing the ElfModel constructor runs can reach it; it is
	 * private, so only this class sets its fields.
	 */
	private final ModelRenderer cape;

	public ExtendedCloakingElfModel(boolean smallArms) {
		this(0.0f, false, smallArms);
	}

	public ExtendedCloakingElfModel(float f) {
		this(f, true, false);
	}

	public ExtendedCloakingElfModel(float f, boolean thinArmor, boolean smallArms) {
		super(f, thinArmor, smallArms);
		if (!thinArmor) {
			createLongHairModel(0.0f, f);
		}
		cape = new ModelRenderer(this, 0, 0);
		cape.func_78787_b(64, 32);
		// The last argument is the constructor's f, so the cape scales along with the rest of the
		// model.
		cape.func_228301_a_(-5.0F, 0.0F, -1.0F, 10.0F, 16.0F, 1.0F, f);
	}

	@Override
	public void func_225597_a_(E elf, float f, float f1, float f2, float f3, float f4) {
		super.func_225597_a_(elf, f, f1, f2, f3, f4);
		// There are four fixed pairs. If func_190926_b is true, func_213453_ef gives 1.4/1.85 and
		// otherwise 0/0. If func_190926_b is false, the pair is 0.3/0.8 or -1.1/-0.85. The five
		// float arguments play no part.
		if (elf.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
			if (elf.func_213453_ef()) {
				this.cape.field_78798_e = 1.4F;
				this.cape.field_78797_d = 1.85F;
			} else {
				this.cape.field_78798_e = 0.0F;
				this.cape.field_78797_d = 0.0F;
			}
		} else if (elf.func_213453_ef()) {
			this.cape.field_78798_e = 0.3F;
			this.cape.field_78797_d = 0.8F;
		} else {
			this.cape.field_78798_e = -1.1F;
			this.cape.field_78797_d = -0.85F;
		}
	}

	/**
	 * cape keeps whatever the latest func_225597_a_ call set, for whichever elf was passed there,
	 * so run that call for the same elf first.
	 */
	public void renderCape(E elf, MatrixStack matrixStack, IVertexBuilder vertexBuilder, int light, int overlayTexture) {
		cape.func_228308_a_(matrixStack, vertexBuilder, light, overlayTexture);
	}
}
