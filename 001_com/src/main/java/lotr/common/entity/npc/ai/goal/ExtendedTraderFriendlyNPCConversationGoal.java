/*
 * Keeps the friendly NPC conversation goal from starting while the linked trader is interacting
 * with a player.
 */
package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;

public class ExtendedTraderFriendlyNPCConversationGoal extends FriendlyNPCConversationGoal {
	ExtendedTraderEntity trader;
	
	public ExtendedTraderFriendlyNPCConversationGoal(NPCEntity npc, ExtendedTraderEntity trader, float f) {
		super(npc, f);
		this.trader = trader;
	}
	
	@Override
	public boolean func_75250_a() {
		// Only when no interaction is under way does the parent's own start check decide.
		if (!this.trader.isInteractingWithPlayer()) {
			return super.func_75250_a();
		}
		return false;
	}
}
