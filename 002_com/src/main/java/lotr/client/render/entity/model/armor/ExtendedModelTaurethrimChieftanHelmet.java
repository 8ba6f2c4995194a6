/*
 * Builds a crested helmet-only model. It has an 8-unit head box inflated by modelSize and a 10 by
 * 6 by 3 box at texture offset (32,0) starting at z = 0. A flat crest attached as a child follows
 * the head.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelTaurethrimChieftanHelmet<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
    private ModelRenderer crest;

    public ExtendedModelTaurethrimChieftanHelmet(BipedModel<E> referenceBipedModel) {
        this(referenceBipedModel, 1.0f);
    }

    public ExtendedModelTaurethrimChieftanHelmet(BipedModel<E> referenceBipedModel, float modelSize) {
        super(referenceBipedModel, modelSize);
        clearNonHelmetParts();
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78116_c.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.field_78116_c.func_78784_a(32, 0).func_228301_a_(-5.0F, -9.0F, 0.0F, 10.0F, 6.0F, 3.0F, modelSize);


        ModelRenderer crest;
        crest = new ModelRenderer(this, 0, 16);
        // The pivot is lifted by modelSize on y.
        crest.func_78793_a(0.0F, -modelSize, 0.0F);
        // The crest is a zero-depth 16 by 14 plane spanning y = -23 to -9. It is tilted 10 degrees
        // (0.1745 radians) about x.
        crest.func_228301_a_(-8.0F, -23.0F, 0.0F, 16.0F, 14.0F, 0.0F, 0.0F);
        this.setRotationAngle(crest, -0.17453292519943295f, 0.0f, 0.0f);
        this.field_78116_c.func_78792_a(crest);
    }
}
