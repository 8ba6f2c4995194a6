package lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.entity.ai.goal.farming.ExtendedFarmingGoalHolder;

/**
 * An NPC that farms: it runs this farming goal (planting, bone-mealing, harvesting, collecting,
 * depositing) with the seeds and bone meal of its farmhand info (ExtendedINPCEntity.getFarmhandInfo()).
 */
public interface ExtendedIFarmhand {

	ExtendedFarmingGoalHolder getFarmingGoals();
}
