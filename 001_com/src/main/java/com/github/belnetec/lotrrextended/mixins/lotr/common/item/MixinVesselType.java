package com.github.belnetec.lotrrextended.mixins.lotr.common.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import lotr.common.init.ExtendedItems;
import lotr.common.item.VesselType;
import lotr.common.util.LOTRUtil;

import net.minecraft.util.IItemProvider;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Adds extra VesselType constants by growing the enum's $VALUES array, and replaces forName with a
 * lookup that includes them.
 */
@Mixin(VesselType.class)
public class MixinVesselType
{
    /**
     * Invoke the base constructor so we can add extra enum elements.
     */
    @Invoker("<init>")
    public static VesselType lotrVesselType$invokeInit(String internalName, int internalId, Supplier<IItemProvider> item, String name, String iconName, boolean place)
    {
        // The generated invoker replaces this body, so it never runs.
        throw new AssertionError();
    }


    /**
     * Reference our enum where we want to but before the lookup map has been initialized.
     */
    @Unique private static final VesselType SKULL_GOBLET;

    @Shadow(remap = false) @Final @Mutable @Dynamic private static VesselType[] $VALUES;

    /**
     * Our custom enum lookup map.
     */
    @Unique private static final Map<String, VesselType> EXTENDED_NAME_LOOKUP;

    /**
     * Order matters: SKULL_GOBLET must be appended to $VALUES before EXTENDED_NAME_LOOKUP is built
     * from it. Otherwise the map would miss it.
     */
    static
    {
        SKULL_GOBLET = lotrmaterialExpansion$addVariant("SKULL_GOBLET", () -> ExtendedItems.SKULL_GOBLET.get(), "skull_goblet", "skull_goblet_drink", true);
        EXTENDED_NAME_LOOKUP = LOTRUtil.createKeyedEnumMap($VALUES, VesselType::getCodeName);
    }

    /**
     * Requires $VALUES to be non-empty. The new ordinal is one past the last entry's, e.g. a last
     * ordinal of 4 gives 5. $VALUES is reassigned, so later readers see the new entry.
     */
    @Unique
    private static VesselType lotrmaterialExpansion$addVariant(String internalName, Supplier<IItemProvider> item, String name, String iconName, boolean place)
    {
        ArrayList<VesselType> variants = new ArrayList<>(Arrays.asList($VALUES));
        VesselType instrument = lotrVesselType$invokeInit(internalName, variants.get(variants.size() - 1).ordinal() + 1, item, name, iconName, place);
        variants.add(instrument);
        $VALUES = variants.toArray(new VesselType[0]);

        return instrument;
    }

    /**
     * @reason Needed so we can look up our custom enum-entries from our custom name lookup map.
     *         We don't want to use the default value match because it's ugly and could potentially cause issues.
     */
    @Overwrite(remap = false)
    public static VesselType forName(String name)
    {
        // Unknown or null-mapped names fall back to WOODEN_MUG and never return null.
        return EXTENDED_NAME_LOOKUP.getOrDefault(name, VesselType.WOODEN_MUG);
    }
}
