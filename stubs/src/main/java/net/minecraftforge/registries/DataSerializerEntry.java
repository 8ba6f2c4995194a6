// Stand-in for the mod loader: net.minecraftforge.registries.DataSerializerEntry.
package net.minecraftforge.registries;

import net.minecraft.network.datasync.IDataSerializer;

/** A registry entry holding a data serializer, so entity data of that kind can be synced. */
public class DataSerializerEntry extends ForgeRegistryEntry<DataSerializerEntry> {
    private final IDataSerializer<?> serializer;

    public DataSerializerEntry(IDataSerializer<?> serializer) {
        this.serializer = serializer;
    }

    public IDataSerializer<?> getSerializer() {
        return serializer;
    }
}
