// Stand-in for the mod loader: net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData.
package net.minecraftforge.fml.common.registry;

import net.minecraft.network.PacketBuffer;

/** An entity whose spawn packet carries more data: the server writes it, the client reads it back. */
public interface IEntityAdditionalSpawnData {
    void writeSpawnData(PacketBuffer buffer);

    void readSpawnData(PacketBuffer buffer);
}
