// Stand-in for the host mod: lotr.common.entity.npc.BreeManEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's men of Bree. */
public class BreeManEntity extends ManEntity {
    public BreeManEntity(EntityType<? extends BreeManEntity> type, World world) {
        super(type, world);
    }
}
