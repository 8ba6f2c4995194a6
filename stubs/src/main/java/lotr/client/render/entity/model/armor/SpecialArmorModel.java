// Stand-in for the host mod: lotr.client.render.entity.model.armor.SpecialArmorModel.
package lotr.client.render.entity.model.armor;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** An armour model shaped after a wearer's biped model, on its own texture sheet. */
public abstract class SpecialArmorModel<E extends LivingEntity> extends BipedModel<E> {
    protected final BipedModel<E> referenceBipedModel;
    protected final float modelSize;
    protected final float yOffset;

    public SpecialArmorModel(BipedModel<E> referenceBipedModel, float modelSize, float yOffset, int texWidth, int texHeight) {
        super(modelSize);
        this.referenceBipedModel = referenceBipedModel;
        this.modelSize = modelSize;
        this.yOffset = yOffset;
        this.field_78090_t = texWidth;
        this.field_78089_u = texHeight;
    }

    public SpecialArmorModel(BipedModel<E> referenceBipedModel, float modelSize) {
        this(referenceBipedModel, modelSize, 0.0F, 64, 32);
    }

    /** Empties every part but the head and hat. */
    protected void clearNonHelmetParts() {
        clearArmorPartsExcept(new ModelRenderer[] {field_78116_c, field_178720_f});
    }

    /** Replaces every biped part not given with an empty one. */
    protected void clearArmorPartsExcept(ModelRenderer[] keep) {
        List<ModelRenderer> kept = Arrays.asList(keep);
        if (!kept.contains(field_78116_c)) field_78116_c = new ModelRenderer(this);
        if (!kept.contains(field_178720_f)) field_178720_f = new ModelRenderer(this);
        if (!kept.contains(field_78115_e)) field_78115_e = new ModelRenderer(this);
        if (!kept.contains(field_178723_h)) field_178723_h = new ModelRenderer(this);
        if (!kept.contains(field_178724_i)) field_178724_i = new ModelRenderer(this);
        if (!kept.contains(field_178721_j)) field_178721_j = new ModelRenderer(this);
        if (!kept.contains(field_178722_k)) field_178722_k = new ModelRenderer(this);
    }
}
