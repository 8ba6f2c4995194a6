// Stand-in for the host mod: lotr.common.entity.npc.ai.StandardAttackModeUpdaters.
package lotr.common.entity.npc.ai;

import net.minecraft.entity.LivingEntity;

/** The usual attack mode rules. */
public class StandardAttackModeUpdaters {
    /** Within this distance (4 blocks, squared) a switching NPC fights in melee. */
    public static final double MELEE_RANGE_SQ = 16.0D;

    /** Melee while it has a target, idle otherwise. */
    public static AttackModeUpdater meleeOnly() {
        return (npc, current) -> npc.func_70638_az() != null ? AttackMode.MELEE : AttackMode.IDLE;
    }

    /** Melee when the target is close, ranged when it is farther away, idle without a target. */
    public static AttackModeUpdater meleeRangedSwitching() {
        return (npc, current) -> {
            LivingEntity target = npc.func_70638_az();
            if (target == null) {
                return AttackMode.IDLE;
            }
            return npc.func_70068_e(target) < MELEE_RANGE_SQ ? AttackMode.MELEE : AttackMode.RANGED;
        };
    }
}
