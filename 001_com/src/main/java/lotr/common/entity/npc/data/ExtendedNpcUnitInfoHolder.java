package lotr.common.entity.npc.data;

import java.util.UUID;

import javax.annotation.Nullable;

import lotr.common.entity.npc.NPCEntity;

import net.minecraft.nbt.CompoundNBT;

/**
 * Per-NPC hired-unit data: whether the NPC is on active duty as a hired unit, and the UUID of the
 * player it serves. Reached through ExtendedINPCEntity.getUnitInfo(); saved with the NPC under the
 * NBT key "UnitInfo".
 */
public class ExtendedNpcUnitInfoHolder {

	/**
	 * The NPC this data belongs to, as in the marriage and trader holders.
	 */
	private final NPCEntity thisEntity;

	private boolean npcActiveDuty = false;
	@Nullable
	private UUID ownerUUID;

	public ExtendedNpcUnitInfoHolder(NPCEntity thisEntity) {
		this.thisEntity = thisEntity;
	}

	/**
	 * True while the NPC serves a player as a hired unit.
	 */
	public boolean isNpcActiveDuty() {
		return this.npcActiveDuty;
	}

	/**
	 * The player this unit serves, or null for an NPC that was never hired.
	 */
	@Nullable
	public UUID getOwnerUUID() {
		return this.ownerUUID;
	}

	public void loadFromNbt(CompoundNBT nbt) {
		// An NPC saved without the key (never hired, or saved before the holder existed) keeps
		// the defaults: off duty, no owner.
		if (nbt.func_74764_b("UnitInfo")) {
			CompoundNBT holder = nbt.func_74775_l("UnitInfo");
			this.npcActiveDuty = holder.func_74767_n("ActiveDuty");
			this.ownerUUID = holder.func_186855_b("Owner") ? holder.func_186857_a("Owner") : null;
		}
	}

	public void writeToNbt(CompoundNBT nbt) {
		CompoundNBT holder = new CompoundNBT();
		holder.func_74757_a("ActiveDuty", this.npcActiveDuty);
		if (this.ownerUUID != null) {
			holder.func_186854_a("Owner", this.ownerUUID);
		}
		nbt.func_218657_a("UnitInfo", holder);
	}
}
