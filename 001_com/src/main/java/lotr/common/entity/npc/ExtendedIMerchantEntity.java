package lotr.common.entity.npc;

import lotr.common.entity.npc.data.ExtendedNpcTraderInfoHolder;

import net.minecraft.util.ResourceLocation;

/**
 * An NPC that trades through its trader data (ExtendedNpcTraderInfoHolder): buys and sells, lock
 * and refresh. Its trades come from the trader profile of getTraderProfileId() in data.
 */
public interface ExtendedIMerchantEntity {

	ResourceLocation getTraderProfileId();

	/** The NPC's trader data, as ExtendedINPCEntity.getTraderInfo() hands it out. */
	default ExtendedNpcTraderInfoHolder getTraderData() {
		return ((ExtendedINPCEntity) this).getTraderInfo();
	}
}
