/*
 * Builds a horned helmet-only model on a 64 by 32 texture. An 8-unit head box, inflated by
 * modelSize, carries two flat horns as child parts, so the horns turn with the head.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelGundabadUrukHelmet<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
    public ExtendedModelGundabadUrukHelmet(BipedModel<E> referenceBipedModel) {
        this(referenceBipedModel, 1.0f);
    }

    public ExtendedModelGundabadUrukHelmet(BipedModel<E> referenceBipedModel, float modelSize) {
        super(referenceBipedModel, modelSize, 64, 32);
        clearNonHelmetParts();
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_228301_a_(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, modelSize); //Main
        this.field_78116_c.func_78793_a(0.0f, 0.0f, 0.0f);

        ModelRenderer horn1;
        ModelRenderer horn2;
        horn1 = new ModelRenderer(this, 32, 0);
        // The pivot moves out by modelSize along every axis; at the default size of 1.0 it sits at
        // (-1, -1, -1).
        horn1.func_78793_a(-modelSize, -modelSize, -modelSize);
        // Zero depth makes the horn a flat 3 by 8 plane. The angle below tilts it about z by
        // roughly 6 degrees (pi/30 radians).
        horn1.func_228301_a_(-7.0f, -12.0f, 0.5F, 3.0f, 8.0f, 0.0f, 0.0f);
        this.setRotationAngle(horn1, 0.0f, 0.0f, 0.10471975511965977f);
        horn2 = new ModelRenderer(this, 32, 0);
        horn2.func_78793_a(modelSize, -modelSize, -modelSize);
        // The second horn mirrors its texture, pivots at +modelSize on x and tilts by the negated
        // angle, so the pair is symmetric about x = 0.
        horn2.field_78809_i = true;
        horn2.func_228301_a_(4.0f, -12.0f, 0.5F, 3.0f, 8.0f, 0.0f, 0.0f);
        this.setRotationAngle(horn2, 0.0f, 0.0f, -0.10471975511965977f);
        this.field_78116_c.func_78792_a(horn1);
        this.field_78116_c.func_78792_a(horn2);
    }
}
