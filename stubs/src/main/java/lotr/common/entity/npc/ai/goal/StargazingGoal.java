// Stand-in for the host mod: lotr.common.entity.npc.ai.goal.StargazingGoal.
package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.NPCEntity;

/** By chance the NPC stops to look at the stars at night (day time 13500–22500). */
public class StargazingGoal extends NPCIdleActionGoal {
    public StargazingGoal(NPCEntity npc, float chance) {
        super(npc, chance);
    }

    @Override
    protected boolean canStart() {
        long time = npc.field_70170_p.func_72820_D() % 24000L;
        return time >= 13500L && time < 22500L;
    }
}
