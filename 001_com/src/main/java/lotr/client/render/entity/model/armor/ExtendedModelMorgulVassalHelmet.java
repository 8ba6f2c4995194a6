/*
 * Builds a helmet-only armor model. A new field_78116_c gets two stacked boxes, and five spike
 * renderers are passed to its func_78792_a. SpikeLS_r1/SpikeRS_r1 and SpikeL_r1/SpikeR_r1 form
 * pairs whose settings differ only in sign and in the final boolean. SpikeF_r1 sits on its own at
 * x 0.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelMorgulVassalHelmet<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
	private final ModelRenderer SpikeLS_r1;
	private final ModelRenderer SpikeRS_r1;
	private final ModelRenderer SpikeF_r1;
	private final ModelRenderer SpikeL_r1;
	private final ModelRenderer SpikeR_r1;

	public ExtendedModelMorgulVassalHelmet(BipedModel<E> referenceBipedModel) {
		this(referenceBipedModel, 1);
	}

	public ExtendedModelMorgulVassalHelmet(BipedModel<E> referenceBipedModel, float modelSize) {
		super(referenceBipedModel, modelSize, 64, 32);
		// This runs before field_78116_c is reassigned, so it works on the inherited renderer.
		clearNonHelmetParts();
		field_78116_c = new ModelRenderer(this);
		field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		field_78116_c.func_78784_a(0, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 11.0F, 8.0F, 0.7F, false);
		// The first box spans -9 to 2 and this one spans -15.4 to -10.4. That leaves a gap of 1.4,
		// which is twice the 0.7 that both boxes pass as their seventh argument.
		field_78116_c.func_78784_a(0, 19).func_228303_a_(-4.0F, -15.4F, -4.0F, 8.0F, 5.0F, 8.0F, 0.7F, false);

		// This pair shares texture spot (38, 21) and the same box. The x offset flips (4.75
		// against -4.75), the middle angle flips (-0.48 against 0.48), and the final flag is true
		// here and false in SpikeRS_r1.
		SpikeLS_r1 = new ModelRenderer(this);
		SpikeLS_r1.func_78793_a(4.75F, -8.0F, 0.5F);
		field_78116_c.func_78792_a(SpikeLS_r1);
		setRotationAngle(SpikeLS_r1, 0.0F, -0.48F, 0.0F);
		SpikeLS_r1.func_78784_a(38, 21).func_228303_a_(-1.5F, -10.0F, 0.0F, 3.0F, 11.0F, 0.0F, 0.0F, true);

		SpikeRS_r1 = new ModelRenderer(this);
		SpikeRS_r1.func_78793_a(-4.75F, -8.0F, 0.5F);
		field_78116_c.func_78792_a(SpikeRS_r1);
		setRotationAngle(SpikeRS_r1, 0.0F, 0.48F, 0.0F);
		SpikeRS_r1.func_78784_a(38, 21).func_228303_a_(-1.5F, -10.0F, 0.0F, 3.0F, 11.0F, 0.0F, 0.0F, false);

		SpikeF_r1 = new ModelRenderer(this);
		SpikeF_r1.func_78793_a(0.0F, -8.0F, -2.75F);
		field_78116_c.func_78792_a(SpikeF_r1);
		setRotationAngle(SpikeF_r1, 0.4363F, 0.0F, 0.0F);
		// SpikeF_r1 is tilted only by its first angle, 0.4363, and its box is 0 in the first size
		// argument.
		SpikeF_r1.func_78784_a(32, 20).func_228303_a_(0.0F, -9.0F, -2.0F, 0.0F, 9.0F, 3.0F, 0.0F, false);

		// This pair uses x ±3. The second and third angles change sign between the two (±0.0368,
		// ±0.0791), and the final flag again is true on the SpikeL_r1 side.
		SpikeL_r1 = new ModelRenderer(this);
		SpikeL_r1.func_78793_a(3.0F, -8.5F, -3.75F);
		field_78116_c.func_78792_a(SpikeL_r1);
		setRotationAngle(SpikeL_r1, 0.4349F, -0.0368F, 0.0791F);
		SpikeL_r1.func_78784_a(1, 0).func_228303_a_(0.0F, -6.0F, -1.0F, 0.0F, 6.0F, 2.0F, 0.0F, true);

		SpikeR_r1 = new ModelRenderer(this);
		SpikeR_r1.func_78793_a(-3.0F, -8.5F, -3.75F);
		field_78116_c.func_78792_a(SpikeR_r1);
		setRotationAngle(SpikeR_r1, 0.4349F, 0.0368F, -0.0791F);
		SpikeR_r1.func_78784_a(1, 0).func_228303_a_(0.0F, -6.0F, -1.0F, 0.0F, 6.0F, 2.0F, 0.0F, false);
	}
}
