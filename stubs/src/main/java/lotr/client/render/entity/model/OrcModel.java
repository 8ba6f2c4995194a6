// Stand-in for the host mod: lotr.client.render.entity.model.OrcModel.
package lotr.client.render.entity.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/** The host's orc model: a plain biped here, drawing nothing of its own. */
public class OrcModel<E extends LivingEntity> extends BipedModel<E> {
    public OrcModel(float scale) {
        super(scale);
    }
}
