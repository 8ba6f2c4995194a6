/*
 * Keeps an NPC's marriage data (current and maximum child counts plus spouse, male parent, female
 * parent and player UUIDs), saves it to NBT under a "marriageInfo" compound and mirrors it to
 * clients through packets. On the server, markDirty either sends at once or sets a pending flag
 * that tick turns into a single packet to every player tracking the NPC. createDataPacketToClient
 * and readDataPacketFromServer share one field order, so any change to one must be made to the
 * other.
 */
package lotr.common.entity.npc.data;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSNpcMarriageInfoPacket;

import java.util.UUID;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;

public class ExtendedNpcMarriageHolder implements ExtendedNpcDataInterface {

	private final NPCEntity thisEntity;
	
	/**
	 * Saved to NBT only when above zero, so a zero or negative count is left out of the save and
	 * loading keeps whatever value the holder already has, which is 0 for a new holder.
	 */
	public int numberOfCurrentChildren = 0;
	public int maxNumberOfCurrentChildren = 0;
	
	public UUID spouseID;
	public UUID maleID;
	public UUID femaleID;
	public UUID playerID;
	
	/**
	 * Starts true so the first server tick sends the data once even if markDirty is never called.
	 */
	private boolean resendData = true;
	
	public ExtendedNpcMarriageHolder(NPCEntity thisEntity) {
		this.thisEntity = thisEntity;
	}
	
	@Override
	public void markDirty() {
		if(!thisEntity.field_70170_p.field_72995_K) {
			// When this counter is above zero, sending is deferred to tick, so several markDirty
			// calls in one tick give a single packet; at zero the data is sent at once.
			if(this.thisEntity.field_70173_aa > 0) {
				this.resendData = true;
			}
			else {
				sendDataToAllBeings();
			}
		}
	}

	@Override
	public void loadFromNbt(CompoundNBT nbt) {
		// The nested compound is preferred; the else branch reads the same keys from the root tag
		// when it is absent. A UUID is rebuilt only when both its halves exist; with one half
		// missing the field keeps its old value.
		if (nbt.func_74764_b("marriageInfo")) {
			CompoundNBT holder = nbt.func_74775_l("marriageInfo");
			if (holder.func_74764_b("Children")) {
				this.numberOfCurrentChildren = holder.func_74762_e("Children");
			}
			if (holder.func_74764_b("ChildrenMax")) {
				this.maxNumberOfCurrentChildren = holder.func_74762_e("ChildrenMax");
			}
			if (holder.func_74764_b("SpouseUUIDMost") && holder.func_74764_b("SpouseUUIDLeast")) {
				this.spouseID = new UUID(holder.func_74763_f("SpouseUUIDMost"), holder.func_74763_f("SpouseUUIDLeast"));
			}
			if (holder.func_74764_b("ParentMaleUUIDMost") && holder.func_74764_b("ParentMaleUUIDLeast")) {
				this.maleID = new UUID(holder.func_74763_f("ParentMaleUUIDMost"), holder.func_74763_f("ParentMaleUUIDLeast"));
			}
			if (holder.func_74764_b("ParentFemaleUUIDMost") && holder.func_74764_b("ParentFemaleUUIDLeast")) {
				this.femaleID = new UUID(holder.func_74763_f("ParentFemaleUUIDMost"), holder.func_74763_f("ParentFemaleUUIDLeast"));
			}
			if (holder.func_74764_b("PlayerUUIDMost") && holder.func_74764_b("PlayerUUIDLeast")) {
				this.playerID = new UUID(holder.func_74763_f("PlayerUUIDMost"), holder.func_74763_f("PlayerUUIDLeast"));
			}
		}
		
		// Keys stored directly on the root tag
		else {
			if (nbt.func_74764_b("Children")) {
				this.numberOfCurrentChildren = nbt.func_74762_e("Children");
			}
			if (nbt.func_74764_b("ChildrenMax")) {
				this.maxNumberOfCurrentChildren = nbt.func_74762_e("ChildrenMax");
			}
			if (nbt.func_74764_b("SpouseUUIDMost") && nbt.func_74764_b("SpouseUUIDLeast")) {
				this.spouseID = new UUID(nbt.func_74763_f("SpouseUUIDMost"), nbt.func_74763_f("SpouseUUIDLeast"));
			}
			if (nbt.func_74764_b("ParentMaleUUIDMost") && nbt.func_74764_b("ParentMaleUUIDLeast")) {
				this.maleID = new UUID(nbt.func_74763_f("ParentMaleUUIDMost"), nbt.func_74763_f("ParentMaleUUIDLeast"));
			}
			if (nbt.func_74764_b("ParentFemaleUUIDMost") && nbt.func_74764_b("ParentFemaleUUIDLeast")) {
				this.femaleID = new UUID(nbt.func_74763_f("ParentFemaleUUIDMost"), nbt.func_74763_f("ParentFemaleUUIDLeast"));
			}
			if (nbt.func_74764_b("PlayerUUIDMost") && nbt.func_74764_b("PlayerUUIDLeast")) {
				this.playerID = new UUID(nbt.func_74763_f("PlayerUUIDMost"), nbt.func_74763_f("PlayerUUIDLeast"));
			}
		}
	}

	@Override
	public void writeToNbt(CompoundNBT nbt) {
		// The compound is written even when every field is empty, so a later load always takes the
		// nested branch.
		CompoundNBT holder = new CompoundNBT();
		
		if (this.numberOfCurrentChildren > 0) {
			holder.func_74768_a("Children", this.numberOfCurrentChildren);
		}
		if (this.maxNumberOfCurrentChildren > 0) {
			holder.func_74768_a("ChildrenMax", this.maxNumberOfCurrentChildren);
		}
		if (this.spouseID != null) {
			holder.func_74772_a("SpouseUUIDMost", this.spouseID.getMostSignificantBits());
			holder.func_74772_a("SpouseUUIDLeast", this.spouseID.getLeastSignificantBits());
		}
		if (this.maleID != null) {
			holder.func_74772_a("ParentMaleUUIDMost", this.maleID.getMostSignificantBits());
			holder.func_74772_a("ParentMaleUUIDLeast", this.maleID.getLeastSignificantBits());
		}
		if (this.femaleID != null) {
			holder.func_74772_a("ParentFemaleUUIDMost", this.femaleID.getMostSignificantBits());
			holder.func_74772_a("ParentFemaleUUIDLeast", this.femaleID.getLeastSignificantBits());
		}
		if (this.playerID != null) {
			holder.func_74772_a("PlayerUUIDMost", this.playerID.getMostSignificantBits());
			holder.func_74772_a("PlayerUUIDLeast", this.playerID.getLeastSignificantBits());
		}
		
		nbt.func_218657_a("marriageInfo", holder);
	}

	@Override
	public PacketBuffer createDataPacketToClient(PacketBuffer buf) {
		// The entity id goes first so the reader can find the NPC before it reads the fields.
		buf.func_150787_b(thisEntity.func_145782_y());
		
		// Each value is preceded by a presence flag. For example, a spouse and no other data gives
		// the id, false, false, true, two longs, false, false, false. Unlike the NBT save, any
		// non-zero count is sent here, negative values included.
		buf.writeBoolean(this.numberOfCurrentChildren != 0);
		if (this.numberOfCurrentChildren != 0) {
			buf.func_150787_b(this.numberOfCurrentChildren);
		}
		
		buf.writeBoolean(this.maxNumberOfCurrentChildren != 0);
		if (this.maxNumberOfCurrentChildren != 0) {
			buf.func_150787_b(this.maxNumberOfCurrentChildren);
		}
		
		buf.writeBoolean(this.spouseID != null);
		if (this.spouseID != null) {
			buf.writeLong(this.spouseID.getMostSignificantBits());
			buf.writeLong(this.spouseID.getLeastSignificantBits());
		}
		buf.writeBoolean(this.maleID != null);
		if (this.maleID != null) {
			buf.writeLong(this.maleID.getMostSignificantBits());
			buf.writeLong(this.maleID.getLeastSignificantBits());
		}
		buf.writeBoolean(this.femaleID != null);
		if (this.femaleID != null) {
			buf.writeLong(this.femaleID.getMostSignificantBits());
			buf.writeLong(this.femaleID.getLeastSignificantBits());
		}
		buf.writeBoolean(this.playerID != null);
		if (this.playerID != null) {
			buf.writeLong(this.playerID.getMostSignificantBits());
			buf.writeLong(this.playerID.getLeastSignificantBits());
		}
		
		return buf;
	}
	
	/**
	 * If the id does not resolve to an NPCEntity or the NPC has no marriage holder, the rest of
	 * the buffer is left unread.
	 */
	public static void readDataPacketFromServer(PacketBuffer buf, World world) {
		int entityId = buf.func_150792_a();
		Entity entity = world.func_73045_a(entityId);
		if (entity instanceof NPCEntity) {
			NPCEntity npc = (NPCEntity)entity;
			ExtendedNpcMarriageHolder marriageInfo = ((ExtendedINPCEntity) npc).getMarriageInfo();
			if (marriageInfo != null) {
				// A false flag resets the field to 0 or null, so values the server has cleared are
				// cleared on the client too.
				marriageInfo.numberOfCurrentChildren = buf.readBoolean() ? buf.func_150792_a() : 0;
				marriageInfo.maxNumberOfCurrentChildren = buf.readBoolean() ? buf.func_150792_a() : 0;
				// Java evaluates arguments left to right, so the first readLong gives the most
				// significant half, matching the write order.
				marriageInfo.spouseID = buf.readBoolean() ? new UUID(buf.readLong(), buf.readLong()) : null;
				marriageInfo.maleID = buf.readBoolean() ? new UUID(buf.readLong(), buf.readLong()) : null;
				marriageInfo.femaleID = buf.readBoolean() ? new UUID(buf.readLong(), buf.readLong()) : null;
				marriageInfo.playerID = buf.readBoolean() ? new UUID(buf.readLong(), buf.readLong()) : null;
			}
		}
	}

	@Override
	public void sendDataToPlayer(ServerPlayerEntity player) {
		ExtendedSNpcMarriageInfoPacket packet = new ExtendedSNpcMarriageInfoPacket(this);
        // Goes to this one player only; sendDataToAllBeings is the broadcast form.
        ExtendedPacketHandler.sendToClient(packet, player);
	}

	@Override
	public void sendDataToAllBeings() {
		ExtendedSNpcMarriageInfoPacket packet = new ExtendedSNpcMarriageInfoPacket(this);
        // Reaches the players that ExtendedPacketHandler counts as tracking thisEntity.
        ExtendedPacketHandler.sendToAllTrackingEntity(packet, thisEntity);
	}
	
	@Override
	public void tick() {
		if(!thisEntity.field_70170_p.field_72995_K) {
			if(resendData) {
				this.sendDataToAllBeings();
				// Cleared only after sending, so the next packet waits for another markDirty that
				// defers.
				resendData = false;
			}
		}
	}

	@Override
	public boolean shouldLoad() {
		return true;
	}

	@Override
	public boolean shouldTick() {
		return true;
	}

}
