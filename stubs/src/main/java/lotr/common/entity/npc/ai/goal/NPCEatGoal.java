// Stand-in for the host mod: lotr.common.entity.npc.ai.goal.NPCEatGoal.
package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.NPCFoodPool;

/** The NPC now and then eats something from its food pool. */
public class NPCEatGoal extends NPCConsumeGoal {
    public NPCEatGoal(NPCEntity npc, NPCFoodPool pool, int chanceOneIn) {
        super(npc, pool, chanceOneIn);
    }
}
