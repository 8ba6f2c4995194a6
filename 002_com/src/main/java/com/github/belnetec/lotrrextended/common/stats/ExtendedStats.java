/*
 * Declares five custom statistic keys. On the first call to init, each key is registered and its
 * stat is created, all with the same formatter.
 */
package com.github.belnetec.lotrrextended.common.stats;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/**
 * Custom statistics of the mod. Each is a ResourceLocation that callers pass to
 * PlayerEntity.awardStat; init() puts it in the custom stat registry and creates its stat.
 */
public class ExtendedStats {
    public static final ResourceLocation TRADERS_TRADED = new ResourceLocation(LotrExtendedMod.MODID, "traders_traded");
    public static final ResourceLocation OPEN_STONE_CHEST = new ResourceLocation(LotrExtendedMod.MODID, "open_stone_chest");
    public static final ResourceLocation INTERACT_WITH_MILLSTONE = new ResourceLocation(LotrExtendedMod.MODID, "interact_with_millstone");
    public static final ResourceLocation EAT_CHEESE_SLICE = new ResourceLocation(LotrExtendedMod.MODID, "eat_cheese_slice");
    public static final ResourceLocation SLICE_CHEESE_SLICE = new ResourceLocation(LotrExtendedMod.MODID, "slice_cheese_slice");

    /**
     * Set by the first init call. Later calls return at once, so no key is registered twice.
     */
    private static boolean initialised;

    public static void init() {
        if (initialised) return;
        initialised = true;
        register(TRADERS_TRADED, IStatFormatter.field_223218_b_);
        register(OPEN_STONE_CHEST, IStatFormatter.field_223218_b_);
        register(INTERACT_WITH_MILLSTONE, IStatFormatter.field_223218_b_);
        register(EAT_CHEESE_SLICE, IStatFormatter.field_223218_b_);
        register(SLICE_CHEESE_SLICE, IStatFormatter.field_223218_b_);
    }

    private static void register(ResourceLocation key, IStatFormatter formatter) {
        // The registry maps each key to itself: the ResourceLocation is both the name and the
        // stored value.
        Registry.func_218322_a(Registry.field_212623_l, key, key);
        // Runs after the registry step, so the key is already a registered value when its stat is
        // made.
        Stats.field_199092_j.func_199077_a(key, formatter);
    }
}
