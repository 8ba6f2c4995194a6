/*
 * Builds a helmet-only armor model on a 32 by 32 texture, with a new head part holding one main
 * box and two flat side plates.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedArnorHelmetModel<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
    public ExtendedArnorHelmetModel(BipedModel<E> referenceBipedModel) {
        // The one-argument constructor passes a size of 1.0, which inflates the main box by one
        // unit on each face.
        this(referenceBipedModel, 1.0f);
    }

    public ExtendedArnorHelmetModel(BipedModel<E> referenceBipedModel, float modelSize) {
        super(referenceBipedModel, modelSize, 32, 32);
        clearNonHelmetParts();
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_78793_a(0.0f, 0.0f, 0.0f);
        this.field_78116_c.func_228301_a_(-4.0f, -8.0f, -4.0f, 8.0f, 9.0f, 8.0f, modelSize);
        // Each plate has zero width on x, so it is a flat 8 by 8 sheet standing at x = 5 or x =
        // -5, from y = -17 to -9, just clear of the 8-wide box. Both read texture offset (0,16)
        // mirrored.
        this.field_78116_c.func_78784_a(0, 16).func_228303_a_(5.0f, -17.0f, -4.0f, 0.0f, 8.0f, 8.0f, 0.0f, true);
        this.field_78116_c.func_78784_a(0, 16).func_228303_a_(-5.0f, -17.0f, -4.0f, 0.0f, 8.0f, 8.0f, 0.0f, true);
    }
}
