/*
 * Builds a headpiece hat as a helmet-only model on a 64 by 64 texture. The head part holds a main
 * box and two boxes reaching forward to z = -9, and four child parts add two ears and two fur
 * flaps. Each child is attached, pivoted and rotated before it gets its box. The four final fields
 * keep the children reachable after construction.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelWargHat<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
    private final ModelRenderer ear_r1;
    private final ModelRenderer ear_r2;
    private final ModelRenderer fur_r1;
    private final ModelRenderer fur_r2;

    public ExtendedModelWargHat(BipedModel<E> referenceBipedModel) {
        this(referenceBipedModel, 1.0f);
    }

    public ExtendedModelWargHat(BipedModel<E> referenceBipedModel, float modelSize) {
        super(referenceBipedModel, modelSize, 64, 64);
        clearNonHelmetParts();

        this.field_78116_c = new ModelRenderer(this);
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        // The main box inflates by a fixed 1.0, not by modelSize. The head part is created without
        // a texture offset, so every box sets its own offset first.
        this.field_78116_c.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 1.0F, false);
        // The two forward boxes span z = -9 to -4. The 3-tall one sits on top and the 1-tall one
        // directly below it, meeting at y = -4.75.
        this.field_78116_c.func_78784_a(0, 16).func_228303_a_(-3.0F, -7.75F, -9.0F, 6.0F, 3.0F, 5.0F, 0.0F, false);
        this.field_78116_c.func_78784_a(17, 19).func_228303_a_(-3.0F, -4.75F, -9.0F, 6.0F, 1.0F, 5.0F, 0.0F, false);

        this.ear_r1 = new ModelRenderer(this);
        // The ears pivot at y = -9, one at x = 0 and one at x = -2. They get opposite angles:
        // 0.2618 radians (15 degrees) about y and 0.3054 (about 17.5 degrees) about z.
        this.ear_r1.func_78793_a(0.0F, -9.0F, 0.0F);
        this.field_78116_c.func_78792_a(ear_r1);
        this.setRotationAngle(ear_r1, 0.0F, -0.2618F, 0.3054F);
        this.ear_r1.func_78784_a(0, 24).func_228303_a_(1.5F, -5.5F, -1.5F, 4.0F, 6.0F, 2.0F, 0.0F, false);

        this.ear_r2 = new ModelRenderer(this);
        this.ear_r2.func_78793_a(-2.0F, -9.0F, 0.0F);
        this.field_78116_c.func_78792_a(ear_r2);
        this.setRotationAngle(ear_r2, 0.0F, 0.2618F, -0.3054F);
        this.ear_r2.func_78784_a(0, 24).func_228303_a_(-3.5F, -5.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);

        this.fur_r1 = new ModelRenderer(this);
        // The fur flaps are zero-width 5 by 5 planes pivoted at x = 8 and x = -7. They turn 45
        // degrees (0.7854 radians) in opposite directions about y.
        this.fur_r1.func_78793_a(8.0F, -2.0F, 1.0F);
        this.field_78116_c.func_78792_a(fur_r1);
        this.setRotationAngle(fur_r1, 0.0F, 0.7854F, 0.0F);
        this.fur_r1.func_78784_a(12, 20).func_228303_a_(-0.5F, -5.0F, -4.0F, 0.0F, 5.0F, 5.0F, 0.0F, false);

        this.fur_r2 = new ModelRenderer(this);
        this.fur_r2.func_78793_a(-7.0F, -2.0F, 2.0F);
        this.field_78116_c.func_78792_a(fur_r2);
        this.setRotationAngle(fur_r2, 0.0F, -0.7854F, 0.0F);
        this.fur_r2.func_78784_a(12, 20).func_228303_a_(-1.0F, -5.0F, -4.0F, 0.0F, 5.0F, 5.0F, 0.0F, false);
    }
}
