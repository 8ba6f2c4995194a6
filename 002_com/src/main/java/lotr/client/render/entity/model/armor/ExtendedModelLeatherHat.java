/*
 * Builds a brimmed hat as a helmet-only model on a 64 by 64 texture from three boxes stacked on
 * the head part.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelLeatherHat<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
    public ExtendedModelLeatherHat(BipedModel<E> referenceBipedModel) {
        this(referenceBipedModel, 1.0f);
    }

    public ExtendedModelLeatherHat(BipedModel<E> referenceBipedModel, float modelSize) {
        super(referenceBipedModel, modelSize);
        clearNonHelmetParts();
        // The texture size is set before the head part is created because a new part takes its
        // texture size from the model when constructed. Boxes built before this line would map
        // against the earlier size.
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78116_c.func_78784_a(0, 13).func_228303_a_(-4.0F, -11.31F, -4.0F, 8.0F, 4.0F, 8.0F, 0.51F, false);
        // The brim is 12 by 12 but only 0.25 tall at y = -7, a near-flat sheet wider than the
        // 8-unit crown and the 9-unit band.
        this.field_78116_c.func_78784_a(0, 0).func_228303_a_(-6.0F, -7.0F, -6.0F, 12.0F, 0.25F, 12.0F, 0.0F, false);
        this.field_78116_c.func_78784_a(0, 25).func_228303_a_(-4.5F, -9.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.2F, false);
    }
}
