// Stand-in for the game: net.minecraft.stats.Stats.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** The game's stat types and the custom stats the mod names. */
public class Stats {
    /** custom stats, by name */
    public static final StatType<ResourceLocation> field_199092_j = new StatType<>("minecraft:custom");
    /** items used */
    public static final StatType<Item> field_75929_E = new StatType<>("minecraft:used");

    /** pot_flower */
    public static final ResourceLocation field_188088_V = makeCustomStat("pot_flower");
    /** open_barrel */
    public static final ResourceLocation field_219732_ap = makeCustomStat("open_barrel");

    private static ResourceLocation makeCustomStat(String name) {
        ResourceLocation key = new ResourceLocation(name);
        Registry.func_218322_a(Registry.field_212623_l, key, key);
        field_199092_j.func_199077_a(key, IStatFormatter.field_223218_b_);
        return key;
    }
    /** eat_cake_slice */
    public static final ResourceLocation field_188076_J = makeCustomStat("eat_cake_slice");
}
