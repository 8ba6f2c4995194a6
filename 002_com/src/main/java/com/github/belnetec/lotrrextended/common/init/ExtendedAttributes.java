package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's own entity attributes, registered in the lotrextended namespace when the attribute
 * registry event fires.
 */
public class ExtendedAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, LotrExtendedMod.MODID);

    public static void register(IEventBus modBus) {
        ATTRIBUTES.register(modBus);
    }
}
