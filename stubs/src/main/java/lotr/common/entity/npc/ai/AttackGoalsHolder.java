// Stand-in for the host mod: lotr.common.entity.npc.ai.AttackGoalsHolder.
package lotr.common.entity.npc.ai;

import net.minecraft.entity.ai.goal.Goal;

/** An NPC's melee and ranged attack goals; either may be missing. */
public class AttackGoalsHolder {
    private Goal meleeAttackGoal;
    private Goal rangedAttackGoal;

    public Goal getMeleeAttackGoal() {
        return meleeAttackGoal;
    }

    public void setMeleeAttackGoal(Goal goal) {
        this.meleeAttackGoal = goal;
    }

    public Goal getRangedAttackGoal() {
        return rangedAttackGoal;
    }

    public void setRangedAttackGoal(Goal goal) {
        this.rangedAttackGoal = goal;
    }

    /** The goal for the mode: the ranged goal for RANGED, else the melee goal; the other one when that is missing. */
    public Goal getGoalFor(AttackMode mode) {
        Goal preferred = mode == AttackMode.RANGED ? rangedAttackGoal : meleeAttackGoal;
        if (preferred != null) {
            return preferred;
        }
        return mode == AttackMode.RANGED ? meleeAttackGoal : rangedAttackGoal;
    }
}
