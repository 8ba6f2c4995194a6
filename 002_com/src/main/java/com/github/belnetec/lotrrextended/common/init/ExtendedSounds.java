/*
 * Declares the mod's sound events through one deferred register. Each constant is made by the
 * sound helper, which uses the same string for the registry path and for the event's own location,
 * so the two cannot differ. The entries exist only after register(modBus) has attached SOUNDS and
 * the registry event has fired.
 */
package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sound events of the mod. Each id is both the registry name and the sounds.json key in the
 * lotrextended namespace.
 */
public class ExtendedSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, LotrExtendedMod.MODID);

    public static final RegistryObject<SoundEvent> DUCK_AMBIANT = sound("entity.duck.ambient");
    public static final RegistryObject<SoundEvent> DUCK_HURT = sound("entity.duck.hurt");
    public static final RegistryObject<SoundEvent> DUCK_DEATH = sound("entity.duck.death");
    public static final RegistryObject<SoundEvent> DUCK_STEP = sound("entity.duck.step");
    public static final RegistryObject<SoundEvent> DUCK_EGG = sound("entity.duck.egg");
    public static final RegistryObject<SoundEvent> HORN_BLOW = sound("event.horn_blow");
    public static final RegistryObject<SoundEvent> CHEESE_SLICE = sound("block.cheese.slice");
    public static final RegistryObject<SoundEvent> CONQUEST_TABLE_OPEN = sound("block.conquest_table.open");
    /**
     * The id, not the field name, is what sounds.json must list, so this entry is keyed as
     * block.stone_grinder.grinding.
     */
    public static final RegistryObject<SoundEvent> MILLSTONE_GRINDING = sound("block.stone_grinder.grinding");
    /** Played when a trader buys, sells or changes coins. */
    public static final RegistryObject<SoundEvent> TRADER_TRADE = sound("entity.trader.trade");

    /**
     * For example, "event.horn_blow" becomes lotrextended:event.horn_blow both as the registry key
     * and as the location inside the SoundEvent.
     */
    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation(LotrExtendedMod.MODID, name)));
    }

    /**
     * Has to run while the mod is being constructed, before the mod bus fires the registry events;
     * a later call misses them and no sound gets registered.
     */
    public static void register(IEventBus modBus) {
        SOUNDS.register(modBus);
    }
}
