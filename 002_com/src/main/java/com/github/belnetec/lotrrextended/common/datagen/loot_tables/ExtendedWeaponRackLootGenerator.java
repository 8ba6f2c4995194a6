/*
 * Generates the weapon-rack loot tables: accept builds six tables and hands each to the data
 * generator's consumer under its ExtendedLootTables location. makePool starts a pool whose range
 * is a constant 1, and addEntry builds one weighted item entry with a damage range and a fixed
 * count of 1. The entries are chained onto the pool, and make wraps the finished pool in a new
 * table builder and passes it to the consumer. The class keeps no state of its own, so the helpers
 * can be called in any order.
 */
package com.github.belnetec.lotrrextended.common.datagen.loot_tables;

import com.github.belnetec.lotrrextended.common.loot.EItemLootEntry;
import com.github.belnetec.lotrrextended.common.loot.ExtendedLootTables;

import java.util.function.BiConsumer;

import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.data.loot.ChestLootTables;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.StandaloneLootEntry;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.util.ResourceLocation;

/**
 * Extends the base chest loot table provider only for its Consumer shape, so the data generator
 * can call accept. No base-class tables are used.
 */
public class ExtendedWeaponRackLootGenerator extends ChestLootTables {
    public ExtendedWeaponRackLootGenerator() {
    }

    /**
     * The data generator calls this once, passing the consumer that collects tables by location.
     * Each make call adds one table. The hobbit and Bree hobbit tables are built the same way from
     * a single entry, so with one entry in the pool that entry is the only one that can be picked.
     */
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        make(consumer, ExtendedLootTables.HOBBIT_WEAPONRACKS, makePool()
                .func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 1, 0.3f, 0.7f)));
        // Entry chances are weight over the pool's total weight. Here the total is 1905: 640 for
        // the first nine entries, 440 bronze, 390 iron, 240 Arnor and 195 bows. So the Dunedain
        // bow is 45/1905, about 2.4 percent of picks. The first nine entries use the range 0.3 to
        // 0.7, and the rest use the wider, lower range 0.2 to 0.65.
        make(consumer, ExtendedLootTables.RANGER_WEAPONRACKS, makePool()
                .func_216045_a(addEntry(Items.field_151053_p,             60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151039_o,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151041_m,             80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(),    80, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151049_t,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151050_s,          60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151052_q,             80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(),     80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.STONE_SPEAR.get(),         80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(),        70, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(),         70, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(),    100, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(),    100, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(),        100, 0.2f, 0.65f))
                .func_216045_a(addEntry(Items.field_151036_c,            60, 0.2f, 0.65f))
                .func_216045_a(addEntry(Items.field_151035_b,            60, 0.2f, 0.65f))
                .func_216045_a(addEntry(Items.field_151040_l,               90, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(),         90, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(),         90, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.ARNOR_SWORD.get(),     80, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.ARNOR_DAGGER.get(),     80, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.ARNOR_SPEAR.get(),         80, 0.2f, 0.65f))
                .func_216045_a(addEntry(Items.field_151031_f,         85, 0.2f, 0.65f))
                .func_216045_a(addEntry(ExtendedItems.LONGBOW.get(),      65, 0.2f, 0.65f))
                .func_216045_a(addEntry(ExtendedItems.DUNEDAIN_BOW.get(),      45, 0.2f, 0.65f)));
        // Every entry in this table shares the same 0.3 to 0.7 range, unlike the ranger table. The
        // total weight is 3005. The uruk cleaver at 30 is about 1 percent of picks, and each bone
        // or Angmar sword, dagger or spear at 100 is about 3.3 percent.
        make(consumer, ExtendedLootTables.GUNDABAD_WEAPONRACKS, makePool()
                .func_216045_a(addEntry(Items.field_151053_p,             60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151039_o,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151041_m,             80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(),    80, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151049_t,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151050_s,          60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151052_q,             80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(),     80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.STONE_SPEAR.get(),         80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(),        70, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(),         70, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(),    100, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(),    100, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(),        100, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151036_c,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151035_b,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151040_l,               90, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(),         90, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(),         90, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.BONE_AXE.get(),        70, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.BONE_PICKAXE.get(),         70, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.BONE_SWORD.get(),    100, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.BONE_DAGGER.get(),    100, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.BONE_SPEAR.get(),        100, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.ANGMAR_AXE.get(),        70, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.ANGMAR_PICKAXE.get(),         70, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.ANGMAR_SWORD.get(),    100, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.ANGMAR_DAGGER.get(),    100, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.ANGMAR_SPEAR.get(),        100, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.MORDOR_AXE.get(),        60, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.MORDOR_PICKAXE.get(),         60, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.MORDOR_SCIMITAR.get(),     80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.MORDOR_DAGGER.get(),     80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.MORDOR_SPEAR.get(),         80, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_CLEAVER.get(),30, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_DAGGER.get(), 40, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_SPEAR.get(),  40, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151031_f,         85, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.ORC_BOW.get(),      65, 0.3f, 0.7f))
                .func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_BOW.get(),      35, 0.3f, 0.7f)));
        // The total weight is 1150: 1070 for the thirteen bronze, iron and Arnor entries, 5 for
        // the mithril entries and 75 for the blade. Each mithril entry at weight 1 comes up about
        // once in 1150 picks, but it uses the high 0.8 to 0.95 range. The blade, at 75/1150 (about
        // 6.5 percent), uses the lowest range, 0.2 to 0.6.
        make(consumer, ExtendedLootTables.BARROW_DOWN_WEAPONRACKS, makePool()
                .func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(),        70, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(),         70, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(),    100, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(),    100, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(),        100, 0.25f, 0.8f))
                .func_216045_a(addEntry(Items.field_151036_c,            60, 0.25f, 0.8f))
                .func_216045_a(addEntry(Items.field_151035_b,            60, 0.25f, 0.8f))
                .func_216045_a(addEntry(Items.field_151040_l,               90, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(),         90, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(),         90, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.ARNOR_SWORD.get(),     80, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.ARNOR_DAGGER.get(),     80, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.ARNOR_SPEAR.get(),         80, 0.25f, 0.8f))
                .func_216045_a(addEntry(LOTRItems.MITHRIL_AXE.get(),         1, 0.8f, 0.95f))
                .func_216045_a(addEntry(ExtendedItems.MITHRIL_MATTOCK.get(),         1, 0.8f, 0.95f))
                .func_216045_a(addEntry(LOTRItems.MITHRIL_SWORD.get(),         1, 0.8f, 0.95f))
                .func_216045_a(addEntry(LOTRItems.MITHRIL_DAGGER.get(),         1, 0.8f, 0.95f))
                .func_216045_a(addEntry(LOTRItems.MITHRIL_SPEAR.get(),         1, 0.8f, 0.95f))
                .func_216045_a(addEntry(ExtendedItems.BARROW_BLADE.get(),       75, 0.2f, 0.6f)));
        // Holds the first nineteen ranger entries, with the same weights and ranges and a total
        // weight of 1470. It has no Arnor weapons and no bows.
        make(consumer, ExtendedLootTables.BREE_MAN_WEAPONRACKS, makePool()
                .func_216045_a(addEntry(Items.field_151053_p,             60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151039_o,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151041_m,             80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(),    80, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151049_t,            60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151050_s,          60, 0.3f, 0.7f))
                .func_216045_a(addEntry(Items.field_151052_q,             80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(),     80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.STONE_SPEAR.get(),         80, 0.3f, 0.7f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(),        70, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(),         70, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(),    100, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(),    100, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(),        100, 0.2f, 0.65f))
                .func_216045_a(addEntry(Items.field_151036_c,            60, 0.2f, 0.65f))
                .func_216045_a(addEntry(Items.field_151035_b,            60, 0.2f, 0.65f))
                .func_216045_a(addEntry(Items.field_151040_l,               90, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(),         90, 0.2f, 0.65f))
                .func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(),         90, 0.2f, 0.65f)));
        make(consumer, ExtendedLootTables.BREE_HOBBIT_WEAPONRACKS, makePool()
                .func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 1, 0.3f, 0.7f)));
    }

    /**
     * Builds one entry: the item goes to EItemLootEntry.lootItem, the weight is applied, the two
     * factors go to setDamageRange, and a count of exactly 1 is attached. The cast assumes the
     * weight call returns the ExtendedBuilder made by lootItem; any other builder type would throw
     * ClassCastException while the data is being generated. In every call here minDurFactor is
     * below maxDurFactor. The return type is widened to StandaloneLootEntry.Builder so the result
     * can be chained straight onto a LootPool.Builder.
     */
    public StandaloneLootEntry.Builder<?> addEntry(Item item, int weight, float minDurFactor, float maxDurFactor) {
        return ((EItemLootEntry.ExtendedBuilder) EItemLootEntry.lootItem(item).func_216086_a(weight)).setDamageRange(minDurFactor, maxDurFactor).func_212841_b_(SetCount.func_215932_a(ConstantRange.func_215835_a(1)));
    }

    /**
     * Returns a new pool builder on each call, so tables never share pool state. Its constant
     * range of 1 is the same for all six tables.
     */
    public LootPool.Builder makePool() {
        return LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1));
    }

    /**
     * Each call wraps the given pool in a fresh table with that single pool and passes it to the
     * consumer under loc. Entries must be added to lootPool before this call.
     */
    public void make(BiConsumer<ResourceLocation, LootTable.Builder> consumer, ResourceLocation loc, LootPool.Builder lootPool) {
        consumer.accept(loc, LootTable.func_216119_b().func_216040_a(lootPool));
    }
}
