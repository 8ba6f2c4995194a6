package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;

/**
 * Wandering for a unit that serves no one: a hired unit follows or holds its place by its orders.
 */
public class ExtendedHiredWaterAvoidingRandomWalkingGoal extends WaterAvoidingRandomWalkingGoal {
	private final NPCEntity unit;

	public ExtendedHiredWaterAvoidingRandomWalkingGoal(NPCEntity unit, double speedModifier) {
		super(unit, speedModifier);
		this.unit = unit;
	}

	@Override
	public boolean func_75250_a() {
		return !((ExtendedINPCEntity) this.unit).getUnitInfo().isNpcActiveDuty() && super.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		return !((ExtendedINPCEntity) this.unit).getUnitInfo().isNpcActiveDuty() && super.func_75253_b();
	}
}
