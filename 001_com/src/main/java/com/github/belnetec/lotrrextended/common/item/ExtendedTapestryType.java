/*
 * Creates the tapestry type registry when the class is initialized and queues its entries through
 * a DeferredRegister. register attaches that DeferredRegister to the mod event bus, so the entries
 * are added when the registry event fires.
 */
package com.github.belnetec.lotrrextended.common.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

/**
 * The pictures a tapestry can show, in the mod's own registry "lotrextended:tapestry_type"; the
 * registry name names the texture (textures/entity/tapestry/&lt;path&gt;.png).
 */
public class ExtendedTapestryType extends ForgeRegistryEntry<ExtendedTapestryType> {
    public static final IForgeRegistry<ExtendedTapestryType> REGISTRY = new RegistryBuilder<ExtendedTapestryType>()
            .setName(new ResourceLocation("lotrextended", "tapestry_type")).setType(ExtendedTapestryType.class).create();
    public static final DeferredRegister<ExtendedTapestryType> TAPESTRY_TYPES = DeferredRegister.create(REGISTRY, "lotrextended");

    /**
     * Registered under the path last_alliance in the registry's namespace.
     */
    public static final RegistryObject<ExtendedTapestryType> LAST_ALLIANCE = TAPESTRY_TYPES.register("last_alliance", ExtendedTapestryType::new);

    /**
     * Must be called with the mod bus during mod construction, before the registry events run;
     * otherwise the queued entries never enter the registry and LAST_ALLIANCE cannot be resolved.
     */
    public static void register(IEventBus modBus) {
        TAPESTRY_TYPES.register(modBus);
    }
}
