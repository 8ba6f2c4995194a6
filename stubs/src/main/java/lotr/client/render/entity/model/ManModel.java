// Stand-in for the host mod: lotr.client.render.entity.model.ManModel.
package lotr.client.render.entity.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/** The host's man model: a plain biped here, drawing nothing of its own. */
public class ManModel<E extends LivingEntity> extends BipedModel<E> {
    public ManModel(float scale, boolean isArmor, boolean smallArms) {
        super(scale);
    }

    /** Replaces the hat part with long hair; the stand-in keeps the hat part. */
    protected void createLongHairModel(float hatSize, float hairScale) {
    }
}
