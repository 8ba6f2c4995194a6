/*
 * Builds a leggings armor model. Every armor part except the two leg fields is cleared, then
 * field_78115_e gets one box. Both leg fields are rebuilt as a mirrored pair, each with an inner
 * and an outer box.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelMorgulVassalLeggings<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {

	public ExtendedModelMorgulVassalLeggings(BipedModel<E> referenceBipedModel) {
		this(referenceBipedModel, 1);
	}

	public ExtendedModelMorgulVassalLeggings(BipedModel<E> referenceBipedModel, float modelSize) {
		super(referenceBipedModel, modelSize, 32, 32);
		// The array holds the inherited leg instances. Both fields are reassigned just below, so
		// it never refers to the new renderers.
		clearArmorPartsExcept(new ModelRenderer[]{field_178721_j, field_178722_k});
		field_78115_e = new ModelRenderer(this);
		field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
		// The box starts at 7 and is 5 tall, so it ends at 12, the same value both legs pass to
		// func_78793_a.
		field_78115_e.func_78784_a(0, 16).func_228303_a_(-4.0F, 7.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.55F, false);

		field_178721_j = new ModelRenderer(this);
		field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
		field_178721_j.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.3F, false);
		// The outer box starts 0.25 further out here (-2.25) and 0.25 further in on the other leg
		// (-1.75). Its seventh argument is 0.71, against 0.3 for the inner box.
		field_178721_j.func_78784_a(16, 0).func_228303_a_(-2.25F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.71F, false);

		field_178722_k = new ModelRenderer(this);
		field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
		field_178722_k.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.3F, true);
		// This leg mirrors field_178721_j: the x offset is 1.9 instead of -1.9, and the final flag
		// is true on both boxes.
		field_178722_k.func_78784_a(16, 0).func_228303_a_(-1.75F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.71F, true);
	}
}
