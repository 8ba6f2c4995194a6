package com.github.belnetec.lotrrextended.common.world.gen.feature;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import lotr.common.world.biome.ExtendedBiomeFeatures;

import net.minecraft.block.Block;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * World-gen features of the mod, in the lotrextended namespace. Features are registered through
 * FEATURES on the mod bus; the feature registry event is also handed to register(event) for work
 * that must run once the features exist.
 */
public class ExtendedFeature {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, LotrExtendedMod.MODID);

    /** Remains buried in the mud under shallow water (ExtendedBiomeFeatures.addRemains). */
    public static final RegistryObject<Feature<ExtendedHoleySphereConfig>> HOLEY_UNDERWATER_SPHERE = FEATURES.register("holey_underwater_sphere", () -> new ExtendedHoleySphereFeature(ExtendedHoleySphereConfig.CODEC));

    /**
     * Also builds the tree, bush and ore configs (ExtendedBiomeFeatures.setup) on the block
     * registry event, at the lowest priority, so after the mod's own blocks are filled on it.
     */
    public static void register(IEventBus modBus) {
        FEATURES.register(modBus);
        modBus.addGenericListener(Block.class, EventPriority.LOWEST, ExtendedBiomeFeatures::setup);
    }

    /**
     * The deferred FEATURES fill on this same event. Features that must be registered by hand
     * (not through FEATURES) go here; there are none yet.
     */
    public static void register(RegistryEvent.Register<Feature<?>> event) {
    }
}
