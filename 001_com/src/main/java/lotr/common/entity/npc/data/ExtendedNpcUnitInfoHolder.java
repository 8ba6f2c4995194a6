package lotr.common.entity.npc.data;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;

import java.util.UUID;

import javax.annotation.Nullable;

import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * Per-NPC hired-unit data: whether the NPC is on active duty as a hired unit, the player it serves,
 * its orders and kills. Reached through ExtendedINPCEntity.getUnitInfo(); saved with the NPC under
 * the NBT key "UnitInfo".
 *
 * A hirable NPC (ExtendedHirableEntity) keeps this data itself, in synced entity data: for it the
 * holder answers from the entity (on duty once tamed), so goals and handlers see one state.
 */
public class ExtendedNpcUnitInfoHolder {

	/**
	 * The NPC this data belongs to, as in the marriage and trader holders.
	 */
	private final NPCEntity thisEntity;

	private boolean npcActiveDuty = false;
	@Nullable
	private UUID ownerUUID;
	private ExtendedUnitOrders orders = ExtendedUnitOrders.STATIONARY;
	private int mobKills;

	public ExtendedNpcUnitInfoHolder(NPCEntity thisEntity) {
		this.thisEntity = thisEntity;
	}

	@Nullable
	private ExtendedHirableEntity hirable() {
		return this.thisEntity instanceof ExtendedHirableEntity ? (ExtendedHirableEntity) this.thisEntity : null;
	}

	/**
	 * True while the NPC serves a player as a hired unit.
	 */
	public boolean isNpcActiveDuty() {
		return this.hirable() != null ? this.hirable().isTame() : this.npcActiveDuty;
	}

	/**
	 * The player this unit serves, or null for an NPC that was never hired.
	 */
	@Nullable
	public UUID getOwnerUUID() {
		return this.hirable() != null ? this.hirable().getOwnerUUID() : this.ownerUUID;
	}

	/**
	 * The owner when in the NPC's world, else null.
	 */
	@Nullable
	public LivingEntity getUnitOwner() {
		UUID owner = this.getOwnerUUID();
		return owner == null ? null : this.thisEntity.field_70170_p.func_217371_b(owner);
	}

	public ExtendedUnitOrders getOrders() {
		return this.hirable() != null ? this.hirable().getOrders() : this.orders;
	}

	public void setOrders(ExtendedUnitOrders orders) {
		if (this.hirable() != null) {
			this.hirable().setOrders(orders);
		} else {
			this.orders = orders;
		}
	}

	public int getMobKills() {
		return this.hirable() != null ? this.hirable().getMobKills() : this.mobKills;
	}

	public void setMobKills(int kills) {
		if (this.hirable() != null) {
			this.hirable().setMobKills(kills);
		} else {
			this.mobKills = kills;
		}
	}

	/**
	 * Only hirable units have levels; other NPCs gain nothing.
	 */
	public void giveExperiencePoints(float points) {
		if (this.hirable() != null) {
			this.hirable().giveExperiencePoints(points);
		}
	}

	/**
	 * Nothing to send: a hirable unit's data is synced entity data, and the plain fields are only
	 * saved with the NPC.
	 */
	public void markDirty() {
	}

	public void loadFromNbt(CompoundNBT nbt) {
		// An NPC saved without the key (never hired, or saved before the holder existed) keeps
		// the defaults: off duty, no owner.
		if (nbt.func_74764_b("UnitInfo")) {
			CompoundNBT holder = nbt.func_74775_l("UnitInfo");
			this.npcActiveDuty = holder.func_74767_n("ActiveDuty");
			this.ownerUUID = holder.func_186855_b("Owner") ? holder.func_186857_a("Owner") : null;
			if (holder.func_74764_b("Orders")) {
				this.orders = ExtendedUnitOrders.getByUnchangingIndex(holder.func_74762_e("Orders"));
			}
			this.mobKills = holder.func_74762_e("MobKills");
		}
	}

	public void writeToNbt(CompoundNBT nbt) {
		CompoundNBT holder = new CompoundNBT();
		holder.func_74757_a("ActiveDuty", this.npcActiveDuty);
		if (this.ownerUUID != null) {
			holder.func_186854_a("Owner", this.ownerUUID);
		}
		holder.func_74768_a("Orders", this.orders.getUnchangingIndex());
		holder.func_74768_a("MobKills", this.mobKills);
		nbt.func_218657_a("UnitInfo", holder);
	}
}
