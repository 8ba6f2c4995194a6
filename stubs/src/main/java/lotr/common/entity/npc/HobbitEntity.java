// Stand-in for the host mod: lotr.common.entity.npc.HobbitEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's hobbits. */
public class HobbitEntity extends NPCEntity {
    public HobbitEntity(EntityType<? extends HobbitEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute regAttrs() {
        return NPCEntity.registerBaseNPCAttributes();
    }
}
