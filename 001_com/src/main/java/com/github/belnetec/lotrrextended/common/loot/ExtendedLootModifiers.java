/*
 * Registers the serializer for the warg fur loot modifier in a deferred register under the
 * "lotrextended" namespace, so loot modifier JSON can refer to "warg_fur_colorizer". register must
 * be called with the mod event bus, or the entries are never added to the registry.
 */
package com.github.belnetec.lotrrextended.common.loot;

import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtendedLootModifiers {
    public static final DeferredRegister<GlobalLootModifierSerializer<?>> LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS, "lotrextended");

    public static final RegistryObject<GlobalLootModifierSerializer<WargFurColorizer>> WARG_FUR = LOOT_MODIFIERS.register("warg_fur_colorizer", WargFurColorizer.Serializer::new);
    public static void register(IEventBus bus) {
        LOOT_MODIFIERS.register(bus);
    }
}
