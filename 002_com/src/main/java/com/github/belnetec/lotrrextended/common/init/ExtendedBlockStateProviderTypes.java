package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Block state provider types used by the mod's world-gen configs, registered in the lotrextended
 * namespace when their registry event fires.
 */
public class ExtendedBlockStateProviderTypes {
    public static final DeferredRegister<BlockStateProviderType<?>> BLOCK_STATE_PROVIDER_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES, LotrExtendedMod.MODID);

    public static void register(IEventBus modBus) {
        BLOCK_STATE_PROVIDER_TYPES.register(modBus);
    }
}
