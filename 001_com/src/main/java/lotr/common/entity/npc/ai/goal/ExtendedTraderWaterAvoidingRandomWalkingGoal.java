/*
 * Pauses the water-avoiding random walk while the linked trader is interacting with a player, both
 * at start and on each continue check.
 */
package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.ExtendedTraderEntity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;

public class ExtendedTraderWaterAvoidingRandomWalkingGoal extends WaterAvoidingRandomWalkingGoal {
	ExtendedTraderEntity trader;
	
	public ExtendedTraderWaterAvoidingRandomWalkingGoal(CreatureEntity entity, ExtendedTraderEntity trader, double speed) {
		super(entity, speed);
		this.trader = trader;
	}
	
	@Override
	public boolean func_75250_a() {
		// Blocks a new walk from starting during an interaction.
		if (!this.trader.isInteractingWithPlayer()) {
			return super.func_75250_a();
		}
		return false;
	}
	
	@Override
	public boolean func_75253_b() {
		// Returning false here ends a walk already in progress as soon as an interaction begins.
		if (!this.trader.isInteractingWithPlayer()) {
			return super.func_75253_b();
		}
		return false;
	}
}
