// Stand-in for the host mod: lotr.client.render.entity.model.ElfModel.
package lotr.client.render.entity.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/** The host's elf model: a plain biped here, drawing nothing of its own. */
public class ElfModel<E extends LivingEntity> extends BipedModel<E> {
    public ElfModel(float scale, boolean isArmor, boolean smallArms) {
        super(scale);
    }

    /** Replaces the hat part with long hair; the stand-in keeps the hat part. */
    protected void createLongHairModel(float hatSize, float hairScale) {
    }
}
