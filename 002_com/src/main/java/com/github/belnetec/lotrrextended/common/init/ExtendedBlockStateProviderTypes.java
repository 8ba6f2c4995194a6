/*
 * Registers one block state provider type, "list_typed", whose codec comes from
 * ExtendedListTypedBlockStateProvider. It goes through a deferred register that only takes effect
 * once register() has attached it to the mod bus.
 */
package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.world.gen.blockstateprovider.ExtendedListTypedBlockStateProvider;

import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Block state provider types used by the mod's world-gen configs, registered in the lotrextended
 * namespace when their registry event fires.
 */
public class ExtendedBlockStateProviderTypes {
    public static final DeferredRegister<BlockStateProviderType<?>> BLOCK_STATE_PROVIDER_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES, LotrExtendedMod.MODID);
    /**
     * The supplier runs only when the registry event fires, so LIST_TYPED holds no value before
     * then and calling get() on it too early fails.
     */
    public static final RegistryObject<BlockStateProviderType<ExtendedListTypedBlockStateProvider>> LIST_TYPED = BLOCK_STATE_PROVIDER_TYPES.register("list_typed", () -> new BlockStateProviderType<>(ExtendedListTypedBlockStateProvider.CODEC));

    public static void register(IEventBus modBus) {
        BLOCK_STATE_PROVIDER_TYPES.register(modBus);
    }
}
