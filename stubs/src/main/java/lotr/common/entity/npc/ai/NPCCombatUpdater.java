// Stand-in for the host mod: the combat state of an NPC (NPCEntity.getNPCCombatUpdater()).
package lotr.common.entity.npc.ai;

import lotr.common.entity.npc.NPCEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/**
 * Keeps an NPC's attack mode: each server tick the mode rule picks MELEE, RANGED or IDLE; on a change the matching
 * attack goal replaces the old one at the attack priority and the matching item is put in the NPC's hand.
 */
public class NPCCombatUpdater {
    private final NPCEntity npc;
    private AttackModeUpdater attackModeUpdater = StandardAttackModeUpdaters.meleeOnly();
    private AttackMode attackMode = AttackMode.IDLE;
    private int attackGoalPriority = -1;
    private Goal activeAttackGoal;

    public NPCCombatUpdater(NPCEntity npc) {
        this.npc = npc;
    }

    public void setAttackModeUpdater(AttackModeUpdater updater) {
        this.attackModeUpdater = updater;
    }

    public AttackMode getAttackMode() {
        return attackMode;
    }

    /** Adds the attack goal at this priority. */
    public void setAttackGoalPriority(int priority) {
        this.attackGoalPriority = priority;
        setActiveGoal(npc.getAttackGoalsHolder().getGoalFor(AttackMode.MELEE));
    }

    public void update() {
        AttackMode next = attackModeUpdater.getAttackMode(npc, attackMode);
        if (next == attackMode) {
            return;
        }
        attackMode = next;
        if (next != AttackMode.IDLE && attackGoalPriority >= 0) {
            setActiveGoal(npc.getAttackGoalsHolder().getGoalFor(next));
        }
        ItemStack held;
        if (next == AttackMode.MELEE) {
            held = npc.npcItemsInv.getMeleeWeapon();
        } else if (next == AttackMode.RANGED) {
            held = npc.npcItemsInv.getRangedWeapon();
        } else {
            held = npc.npcItemsInv.getIdleItem();
        }
        npc.func_184201_a(EquipmentSlotType.MAINHAND, held.func_77946_l());
    }

    private void setActiveGoal(Goal goal) {
        if (goal == activeAttackGoal) {
            return;
        }
        if (activeAttackGoal != null) {
            npc.field_70714_bg.func_85156_a(activeAttackGoal);
        }
        activeAttackGoal = goal;
        if (goal != null && attackGoalPriority >= 0) {
            npc.field_70714_bg.func_75776_a(attackGoalPriority, goal);
        }
    }
}
