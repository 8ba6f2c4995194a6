package com.github.belnetec.lotrrextended.common.world.gen.feature;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * World-gen features of the mod, in the lotrextended namespace. Features are registered through
 * FEATURES on the mod bus; the feature registry event is also handed to register(event) for work
 * that must run once the features exist.
 */
public class ExtendedFeature {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, LotrExtendedMod.MODID);

    public static void register(IEventBus modBus) {
        FEATURES.register(modBus);
    }

    /**
     * The deferred FEATURES fill on this same event. Features that must be registered by hand
     * (not through FEATURES) go here; there are none yet.
     */
    public static void register(RegistryEvent.Register<Feature<?>> event) {
    }
}
