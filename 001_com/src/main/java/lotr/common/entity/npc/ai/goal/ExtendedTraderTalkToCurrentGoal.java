/*
 * Keeps the talk-to-current goal from starting while the linked trader is interacting with a
 * player.
 */
package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;

public class ExtendedTraderTalkToCurrentGoal extends TalkToCurrentGoal {
	ExtendedTraderEntity trader;
	
	public ExtendedTraderTalkToCurrentGoal(NPCEntity npc, ExtendedTraderEntity trader) {
		super(npc);
		this.trader = trader;
	}
	
	@Override
	public boolean func_75250_a() {
		// Only outside an interaction does the parent's start check apply.
		if (!this.trader.isInteractingWithPlayer()) {
			return super.func_75250_a();
		}
		return false;
	}
}
