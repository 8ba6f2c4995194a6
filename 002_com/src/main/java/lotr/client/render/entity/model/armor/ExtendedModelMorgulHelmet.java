/*
 * Builds a spiked helmet-only model. The head part holds a tall main box, a thin upright plate
 * above it and eight spike children, two on each side of the head. Each spike is a 1 by 1 by 4 bar
 * pointing outward, tilted 20 degrees on two axes so the two in a pair splay apart.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelMorgulHelmet<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
    /**
     * Read only inside the constructor; after construction the spikes are reached as children of
     * the head part.
     */
    private ModelRenderer[] spikes;

    public ExtendedModelMorgulHelmet(BipedModel<E> referenceBipedModel) {
        this(referenceBipedModel, 1.0f);
    }

    public ExtendedModelMorgulHelmet(BipedModel<E> referenceBipedModel, float modelSize) {
        super(referenceBipedModel, modelSize);
        this.spikes = new ModelRenderer[8];
        clearNonHelmetParts();

        this.field_78116_c = new ModelRenderer(this, 0, 0); // Main
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        // The main box is 12 tall, reaching from y = -8 down to 4, below the bottom of an 8-unit
        // head.
        this.field_78116_c.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 12.0F, 8.0F, modelSize);
        // The plate runs from y = -18 to -8, directly above the main box, and is 1 deep from z =
        // -3.5. Both boxes inflate by modelSize.
        this.field_78116_c.func_78784_a(0, 20).func_228301_a_(-3.5F, -18.0F, -3.5F, 7.0F, 10.0F, 1.0F, modelSize);

        for(int i = 0; i < this.spikes.length; i++) {
            // Every spike shares texture offset (16,20) and a pivot at the origin, so each
            // rotation swings it around the same point as the head.
            this.spikes[i] = new ModelRenderer(this, 16, 20);
            this.spikes[i].func_78793_a(0.0F, 0.0F, 0.0F);
        }

        // Spikes 0 and 1 sit side by side at x = -1 and x = 0 and reach from z = -10 to -6. An x
        // angle of -0.349 radians (20 degrees) tips both, and opposite y angles fan them apart.
        // The later pairs repeat this at z = 6, x = 6 and x = -10 with matching sign flips. No
        // spike box is inflated by modelSize.
        this.spikes[0].func_228300_a_(-1.0F, -5.5F, -10.0F, 1.0F, 1.0F, 4.0F); //0
        this.spikes[0].field_78795_f = -0.34906584f;
        this.spikes[0].field_78796_g = 0.34906584f;

        this.spikes[1].func_228300_a_(0.0F, -5.5F, -10.0F, 1.0F, 1.0F, 4.0F); //1
        this.spikes[1].field_78795_f = -0.34906584f;
        this.spikes[1].field_78796_g = -0.34906584f;

        this.spikes[2].func_228300_a_(6.0F, -5.5F, -1.0F, 4.0F, 1.0F, 1.0F); //2
        this.spikes[2].field_78808_h = -0.34906584f;
        this.spikes[2].field_78796_g = 0.34906584f;

        this.spikes[3].func_228300_a_(6.0F, -5.5F, 0.0F, 4.0F, 1.0F, 1.0F); //3
        this.spikes[3].field_78808_h = -0.34906584f;
        this.spikes[3].field_78796_g = -0.34906584f;

        this.spikes[4].func_228300_a_(0.0F, -5.5F, 6.0F, 1.0F, 1.0F, 4.0F); //4
        this.spikes[4].field_78795_f = 0.34906584f;
        this.spikes[4].field_78796_g = 0.34906584f;

        this.spikes[5].func_228300_a_(-1.0F, -5.5F, 6.0F, 1.0F, 1.0F, 4.0F); //5
        this.spikes[5].field_78795_f = 0.34906584f;
        this.spikes[5].field_78796_g = -0.34906584f;

        this.spikes[6].func_228300_a_(-10.0F, -5.5F, 0.0F, 4.0F, 1.0F, 1.0F); //6
        this.spikes[6].field_78808_h = 0.34906584f;
        this.spikes[6].field_78796_g = 0.34906584f;

        this.spikes[7].func_228300_a_(-10.0F, -5.5F, -1.0F, 4.0F, 1.0F, 1.0F); //7
        this.spikes[7].field_78808_h = 0.34906584f;
        this.spikes[7].field_78796_g = -0.34906584f;

        for(ModelRenderer r : this.spikes) {
            this.field_78116_c.func_78792_a(r);
        }
    }
}
