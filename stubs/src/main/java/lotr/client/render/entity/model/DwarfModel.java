// Stand-in for the host mod: lotr.client.render.entity.model.DwarfModel.
package lotr.client.render.entity.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/** The host's dwarf model: a plain biped here, drawing nothing of its own. */
public class DwarfModel<E extends LivingEntity> extends BipedModel<E> {
    public DwarfModel(float scale) {
        super(scale);
    }
}
