// Stand-in for the host mod: lotr.common.entity.npc.ElfEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's elves. */
public class ElfEntity extends NPCEntity {
    public ElfEntity(EntityType<? extends ElfEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute regAttrs() {
        return NPCEntity.registerBaseNPCAttributes();
    }

    /** The melee attack goal of elves. */
    protected Goal createElfMeleeAttackGoal() {
        return new lotr.common.entity.npc.ai.goal.NPCMeleeAttackGoal(this, 1.5D);
    }
}
