// Stand-in for the host mod: lotr.common.entity.npc.OrcEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's orcs. */
public class OrcEntity extends NPCEntity {
    public OrcEntity(EntityType<? extends OrcEntity> type, World world) {
        super(type, world);
    }
}
