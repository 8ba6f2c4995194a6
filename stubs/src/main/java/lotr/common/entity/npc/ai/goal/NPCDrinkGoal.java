// Stand-in for the host mod: lotr.common.entity.npc.ai.goal.NPCDrinkGoal.
package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.NPCFoodPool;

/** The NPC now and then drinks something from its drink pool. */
public class NPCDrinkGoal extends NPCConsumeGoal {
    public NPCDrinkGoal(NPCEntity npc, NPCFoodPool pool, int chanceOneIn) {
        super(npc, pool, chanceOneIn);
    }
}
