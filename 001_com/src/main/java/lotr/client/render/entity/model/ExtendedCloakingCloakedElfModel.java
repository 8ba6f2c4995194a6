/*
 * Builds the cloaked elf variant of ExtendedCloakingElfModel, which is the same except that its
 * long-hair hook leaves field_178720_f as a bare renderer with no hair geometry.
 */
package lotr.client.render.entity.model;

import lotr.common.entity.npc.ElfEntity;

import net.minecraft.client.renderer.model.ModelRenderer;

public class ExtendedCloakingCloakedElfModel<E extends ElfEntity> extends ExtendedCloakingElfModel<E> {

	public ExtendedCloakingCloakedElfModel(boolean smallArms) {
		this(0.0f, false, smallArms);
	}

	public ExtendedCloakingCloakedElfModel(float f) {
		this(f, true, false);
	}

	public ExtendedCloakingCloakedElfModel(float f, boolean thinArmor, boolean smallArms) {
		super(f, thinArmor, smallArms);
	}

	/**
	 * ExtendedCloakingElfModel calls this when thinArmor is false, which the boolean constructor
	 * always passes.
	 */
	@Override
	protected void createLongHairModel(float f, float f1) {
		field_178720_f = new ModelRenderer(this, 56, 0);
		//don't add any hair model
	}

}
