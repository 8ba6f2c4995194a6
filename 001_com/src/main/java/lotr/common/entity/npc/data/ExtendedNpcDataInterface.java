package lotr.common.entity.npc.data;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;

/**
 * A block of the mod's data on an NPC (ExtendedINPCEntity hands them out). MixinNPCEntity ticks
 * it, saves and loads it with the NPC when shouldTick / shouldLoad say so; the holder syncs what
 * clients need through its own packet.
 */
public interface ExtendedNpcDataInterface {

	/** Asks for the data to be sent to tracking clients on the next tick. */
	void markDirty();

	void loadFromNbt(CompoundNBT nbt);

	void writeToNbt(CompoundNBT nbt);

	/** Writes the client's share of the data; the holder's static reader reads it back. */
	PacketBuffer createDataPacketToClient(PacketBuffer buf);

	void sendDataToPlayer(ServerPlayerEntity player);

	void sendDataToAllBeings();

	void tick();

	boolean shouldLoad();

	boolean shouldTick();
}
