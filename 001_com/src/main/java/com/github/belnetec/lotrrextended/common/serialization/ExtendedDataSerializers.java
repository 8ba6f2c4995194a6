/*
 * Registers a data serializer that lets synced entity data hold a ResourceLocation. The static
 * block queues it on a deferred register when the class loads, and register binds that register to
 * the mod bus so the entry is added when the registry event fires.
 */
package com.github.belnetec.lotrrextended.common.serialization;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.datasync.IDataSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DataSerializerEntry;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's own entity data kinds. Each is registered, so entity data using it can be synced.
 */
public class ExtendedDataSerializers {
    public static final DeferredRegister<DataSerializerEntry> SERIALIZERS = DeferredRegister.create(ForgeRegistries.DATA_SERIALIZERS, "lotrextended");

    /**
     * Writes and reads the location as text. The copy step returns the same object, since
     * ResourceLocation is immutable.
     */
    public static final IDataSerializer<ResourceLocation> RESOURCE_LOCATION = new IDataSerializer<ResourceLocation>() {
        @Override
        public void func_187160_a(PacketBuffer buffer, ResourceLocation value) {
            buffer.func_192572_a(value);
        }

        @Override
        public ResourceLocation func_187159_a(PacketBuffer buffer) {
            return buffer.func_192575_l();
        }

        @Override
        public ResourceLocation func_192717_a(ResourceLocation value) {
            return value;
        }
    };

    static {
        SERIALIZERS.register("resource_location", () -> new DataSerializerEntry(RESOURCE_LOCATION));
    }

    public static void register(IEventBus modBus) {
        // Calling this loads the class, so the static block has already queued the entry before
        // the bus is bound.
        SERIALIZERS.register(modBus);
    }
}
