// Stand-in for the host mod: lotr.common.entity.npc.ai.goal.WatchSunriseSunsetGoal.
package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.NPCEntity;

/** By chance the NPC stops to watch the sun rise (day time 22500–24000) or set (11500–13500). */
public class WatchSunriseSunsetGoal extends NPCIdleActionGoal {
    public WatchSunriseSunsetGoal(NPCEntity npc, float chance) {
        super(npc, chance);
    }

    @Override
    protected boolean canStart() {
        long time = npc.field_70170_p.func_72820_D() % 24000L;
        return (time >= 22500L) || (time >= 11500L && time < 13500L);
    }
}
