// Stand-in for the host mod: lotr.common.entity.npc.DwarfEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's dwarves. */
public class DwarfEntity extends NPCEntity {
    public DwarfEntity(EntityType<? extends DwarfEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute regAttrs() {
        return NPCEntity.registerBaseNPCAttributes();
    }

    /** The attack goal of dwarves. */
    protected Goal createDwarfAttackGoal() {
        return new lotr.common.entity.npc.ai.goal.NPCMeleeAttackGoal(this, 1.4D);
    }
}
