/*
 * Extends SpecialArmorModel with a constructor that fixes the y offset at zero and with a rotation
 * helper that subclasses call to tilt their child parts.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public abstract class ExtendedSpecialArmorModel<E extends LivingEntity> extends SpecialArmorModel<E> {
    protected ExtendedSpecialArmorModel(BipedModel<E> referenceBipedModel, float modelSize, float yOffset, int texWidth, int texHeight) {
        super(referenceBipedModel, modelSize, yOffset, texWidth, texHeight);
    }

    /**
     * Delegates to the five-argument constructor with yOffset 0.0F, so callers that give only
     * texture sizes get a zero offset.
     */
    protected ExtendedSpecialArmorModel(BipedModel<E> referenceBipedModel, float modelSize, int texWidth, int texHeight) {
        super(referenceBipedModel, modelSize, 0.0F, texWidth, texHeight);
    }

    public ExtendedSpecialArmorModel(BipedModel<E> referenceBipedModel, float modelSize) {
        super(referenceBipedModel, modelSize);
    }

    // Zero angles are skipped so existing rotations on that axis are kept
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Because the checks use !=, this method cannot set an axis back to zero, and -0.0f is
        // skipped as well. A caller needing a zero must write the rotation field directly.
        if(x != 0.0f)
            modelRenderer.field_78795_f = x;
        if(y != 0.0f)
            modelRenderer.field_78796_g = y;
        if(z != 0.0f)
            modelRenderer.field_78808_h = z;
    }
}
