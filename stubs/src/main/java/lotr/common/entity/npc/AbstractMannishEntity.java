// Stand-in for the host mod: lotr.common.entity.npc.AbstractMannishEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's base of mannish NPCs with their shared attributes. */
public class AbstractMannishEntity extends NPCEntity {
    public AbstractMannishEntity(EntityType<? extends AbstractMannishEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute regAttrs() {
        return NPCEntity.registerBaseNPCAttributes();
    }
}
