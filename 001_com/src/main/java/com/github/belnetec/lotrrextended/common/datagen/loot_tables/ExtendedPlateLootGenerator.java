/*
 * Builds a set of food loot tables and hands each one to a caller-supplied consumer, keyed by a
 * ResourceLocation constant from ExtendedLootTables. accept drives the work: for each table it
 * calls makePool, chains item entries built by the two addEntry overloads, and passes the finished
 * pool to make. make wraps the pool in a new table builder, hands it to the consumer, and then
 * appends the key to the static madePlates list. Every table here holds exactly one pool. Each
 * entry either sets an exact count of 1 or a min/max range.
 */
package com.github.belnetec.lotrrextended.common.datagen.loot_tables;

import com.github.belnetec.lotrrextended.common.loot.EItemLootEntry;
import com.github.belnetec.lotrrextended.common.loot.ExtendedLootTables;

import java.util.ArrayList;
import java.util.List;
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
import net.minecraft.loot.conditions.RandomChance;
import net.minecraft.util.ResourceLocation;

/**
 * Plugs into the data generator as a ChestLootTables subclass, so it is driven through the single
 * accept callback. Only accept is overridden. The helpers are public instance methods, so code
 * that wants to reuse them needs an instance of this class.
 */
public class ExtendedPlateLootGenerator extends ChestLootTables
{

    /**
     * Records the key of every table passed through make, in call order. Because the list is
     * static, it collects keys from all instances in the JVM. make appends without checking for
     * duplicates, so running accept twice lists each key twice.
     */
    protected static final List<ResourceLocation> madePlates = new ArrayList<>();
	
	/**
	 * Builds fourteen tables in a fixed order. Each block follows the same pattern: a fresh pool
	 * from makePool, a chain of addEntry results, then make. The order here is the order the
	 * consumer receives them and the order keys land in madePlates. Adding a table means adding
	 * another make call with a new ExtendedLootTables key.
	 */
	@Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
    {
		// This is the longest list in accept. It mixes vanilla Items fields, LOTRItems and
		// ExtendedItems. Entries without a range use the one-argument addEntry and always yield a
		// count of 1. For example, LETTUCE is given min 1 and max 3, which goes straight to
		// setRange.
		make(consumer,  ExtendedLootTables.HOBBIT_PLATES, makePool()
				.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_196102_ba))
    			.func_216045_a(addEntry(Items.field_196104_bb))
    			.func_216045_a(addEntry(Items.field_151077_bg))
    			.func_216045_a(addEntry(Items.field_151083_be))
    			.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_179557_bn))
                .func_216045_a(addEntry(Items.field_151168_bH,1,2))
    			.func_216045_a(addEntry(Items.field_151034_e,1,2))
    			.func_216045_a(addEntry(Items.field_151025_P,1,2))
    			.func_216045_a(addEntry(Items.field_151172_bF,1,2))
    			.func_216045_a(addEntry(Items.field_221692_bh))
    			.func_216045_a(addEntry(Items.field_221694_bi))
    			.func_216045_a(addEntry(Items.field_151158_bO))
    			.func_216045_a(addEntry(Items.field_151106_aX))
    			.func_216045_a(addEntry(Items.field_179559_bp))
    			.func_216045_a(addEntry(Items.field_151009_A))
    			.func_216045_a(addEntry(Items.field_179560_bq))
    			.func_216045_a(addEntry(LOTRItems.GAMMON.get()))
    			.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.LETTUCE.get(),1,3))
    			.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.CHERRY.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.COOKED_DUCK.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.PLUM.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE.get()))
    			.func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE_SYRUP.get()))
    			.func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE_SYRUP_BUTTER.get()))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,2))
				);
		
		// Uses the same shape as the first table but with fewer entries. Some items that get a
		// range there are single-count here. For example, field_151168_bH uses the one-argument
		// addEntry here but the range 1 to 2 in the first table.
		make(consumer,  ExtendedLootTables.RANGER_PLATES, makePool()
				.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_196102_ba))
    			.func_216045_a(addEntry(Items.field_196104_bb))
    			.func_216045_a(addEntry(Items.field_151077_bg))
    			.func_216045_a(addEntry(Items.field_151083_be))
    			.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_179557_bn))
                .func_216045_a(addEntry(Items.field_151168_bH))
    			.func_216045_a(addEntry(Items.field_151034_e,1,2))
    			.func_216045_a(addEntry(Items.field_151025_P,1,2))
    			.func_216045_a(addEntry(Items.field_179559_bp))
    			.func_216045_a(addEntry(Items.field_221692_bh))
    			.func_216045_a(addEntry(Items.field_221694_bi))
    			.func_216045_a(addEntry(Items.field_151009_A))
    			.func_216045_a(addEntry(Items.field_179560_bq))
    			.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.COOKED_DUCK.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.PLUM.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,2))
				);
		
		// Has only three single-count entries and no condition on the pool. The ISENGARD_PLATE
		// table further down repeats these same three entries but adds a RandomChance condition.
		make(consumer,  ExtendedLootTables.GUNDABAD_PLATES, makePool()
				.func_216045_a(addEntry(Items.field_151078_bh))
    			.func_216045_a(addEntry(LOTRItems.MAGGOTY_BREAD.get()))
    			.func_216045_a(addEntry(LOTRItems.MAN_FLESH.get()))
				);
		
		// Follows the broad list of the first table but drops the pancake entries. It ends with
		// CHEESE_SLICE and AGED_CHEESE_SLICE, each at 1 to 2.
		make(consumer,  ExtendedLootTables.BREE_MAN_PLATES, makePool()
				.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_196102_ba))
    			.func_216045_a(addEntry(Items.field_196104_bb))
    			.func_216045_a(addEntry(Items.field_151077_bg))
    			.func_216045_a(addEntry(Items.field_151083_be))
    			.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_179557_bn))
                .func_216045_a(addEntry(Items.field_151168_bH,1,2))
    			.func_216045_a(addEntry(Items.field_151034_e,1,2))
    			.func_216045_a(addEntry(Items.field_151025_P,1,2))
    			.func_216045_a(addEntry(Items.field_151172_bF,1,2))
    			.func_216045_a(addEntry(Items.field_179559_bp))
    			.func_216045_a(addEntry(Items.field_179560_bq))
    			.func_216045_a(addEntry(Items.field_221692_bh))
    			.func_216045_a(addEntry(Items.field_221694_bi))
    			.func_216045_a(addEntry(Items.field_151009_A))
    			.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.LETTUCE.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.CHERRY.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.COOKED_DUCK.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.PLUM.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.CHEESE_SLICE.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.AGED_CHEESE_SLICE.get(),1,2))
				);
		
		// Uses the same base list as the previous table. Instead of the cheese entries, it adds
		// BUTTER at 1 to 2 and the three pancake items, each single-count.
		make(consumer,  ExtendedLootTables.BREE_HOBBIT_PLATES, makePool()
				.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_196102_ba))
    			.func_216045_a(addEntry(Items.field_196104_bb))
    			.func_216045_a(addEntry(Items.field_151077_bg))
    			.func_216045_a(addEntry(Items.field_151083_be))
    			.func_216045_a(addEntry(Items.field_151157_am))
    			.func_216045_a(addEntry(Items.field_179557_bn))
                .func_216045_a(addEntry(Items.field_151168_bH,1,2))
    			.func_216045_a(addEntry(Items.field_151034_e,1,2))
    			.func_216045_a(addEntry(Items.field_151025_P,1,2))
    			.func_216045_a(addEntry(Items.field_151172_bF,1,2))
    			.func_216045_a(addEntry(Items.field_179559_bp))
    			.func_216045_a(addEntry(Items.field_179560_bq))
    			.func_216045_a(addEntry(Items.field_221692_bh))
    			.func_216045_a(addEntry(Items.field_221694_bi))
    			.func_216045_a(addEntry(Items.field_151009_A))
    			.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.LETTUCE.get(),1,3))
    			.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.CHERRY.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.COOKED_DUCK.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.PLUM.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,2))
    			.func_216045_a(addEntry(ExtendedItems.BUTTER.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE.get()))
                .func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE_SYRUP.get()))
                .func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE_SYRUP_BUTTER.get()))
				);
		
		// A short six-entry list. The ranges here are wider for pancakes than in the mixed tables:
		// HOBBIT_PANCAKE gets 1 to 3, while the buttered syrup variant stays at a count of 1.
		make(consumer,  ExtendedLootTables.BREE_BAKERY_PLATES, makePool()
				.func_216045_a(addEntry(Items.field_151025_P,1,2))
    			.func_216045_a(addEntry(Items.field_151158_bO))
                .func_216045_a(addEntry(ExtendedItems.CHEESE_SLICE.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE_SYRUP.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.HOBBIT_PANCAKE_SYRUP_BUTTER.get()))
				);
		
		// The first seven entries use ranges of 1 to 2. The later ones mostly allow 1 to 4, except
		// field_179560_bq, which is single-count. Changing a maximum here only affects this table,
		// because each call builds its own entry.
		make(consumer,  ExtendedLootTables.BREE_BUTCHER_PLATES, makePool()
				.func_216045_a(addEntry(Items.field_151147_al,1,2))
    			.func_216045_a(addEntry(Items.field_151076_bf,1,2))
    			.func_216045_a(addEntry(Items.field_151082_bd,1,2))
    			.func_216045_a(addEntry(Items.field_151147_al,1,2))
    			.func_216045_a(addEntry(Items.field_179561_bm,1,2))
    			.func_216045_a(addEntry(Items.field_179558_bo,1,2))
    			.func_216045_a(addEntry(ExtendedItems.RAW_DUCK.get(),1,2))
                .func_216045_a(addEntry(Items.field_151157_am, 1, 4))
    			.func_216045_a(addEntry(Items.field_151077_bg, 1, 4))
    			.func_216045_a(addEntry(Items.field_151083_be, 1, 4))
    			.func_216045_a(addEntry(Items.field_151157_am, 1, 4))
    			.func_216045_a(addEntry(Items.field_179557_bn, 1, 4))
    			.func_216045_a(addEntry(Items.field_179559_bp, 1, 4))
    			.func_216045_a(addEntry(Items.field_179560_bq))
    			.func_216045_a(addEntry(ExtendedItems.COOKED_DUCK.get(),1,4))
				);
		
		// CHEESE_CURDS has the widest range in this table, 1 to 5. Both wheel items use the
		// one-argument addEntry, so they always yield exactly one.
		make(consumer,  ExtendedLootTables.BREE_CHEESEMONGER_PLATES, makePool()
				.func_216045_a(addEntry(ExtendedItems.CHEESE_CURDS.get(),1,5))
                .func_216045_a(addEntry(ExtendedItems.CHEESE_SLICE.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CHEESE_WHEEL.get()))
                .func_216045_a(addEntry(ExtendedItems.AGED_CHEESE_SLICE.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.AGED_CHEESE_WHEEL.get()))
				);
		
		// Nearly every entry here carries a range, mostly 1 to 3. The last two vanilla entries are
		// single-count, and GAMMON and field_151025_P go up to 2.
		make(consumer,  ExtendedLootTables.BLUE_MOUNTAINS_PLATE, makePool()
				.func_216045_a(addEntry(Items.field_151157_am,1,3))
    			.func_216045_a(addEntry(Items.field_151077_bg,1,2))
    			.func_216045_a(addEntry(Items.field_151083_be,1,3))
    			.func_216045_a(addEntry(Items.field_151157_am,1,3))
    			.func_216045_a(addEntry(Items.field_179557_bn,1,3))
    			.func_216045_a(addEntry(Items.field_179559_bp,1,3))
    			.func_216045_a(addEntry(Items.field_196104_bb,1,3))
    			.func_216045_a(addEntry(Items.field_196102_ba,1,3))
    			.func_216045_a(addEntry(ExtendedItems.COOKED_DUCK.get(),1,3))
    			.func_216045_a(addEntry(LOTRItems.GAMMON.get(),1,2))
    			.func_216045_a(addEntry(Items.field_151025_P,1,2))
    			.func_216045_a(addEntry(Items.field_179560_bq))
    			.func_216045_a(addEntry(Items.field_151009_A))
				);
		
		// This entry list is identical to the LINDON_PLATE list below, but each is built
		// independently. Editing one does not change the other. field_151034_e starts at a minimum
		// of 2 rather than 1.
		make(consumer,  ExtendedLootTables.RIVENDELL_PLATE, makePool()
				.func_216045_a(addEntry(Items.field_151025_P))
				.func_216045_a(addEntry(Items.field_151034_e,2,3))
				.func_216045_a(addEntry(Items.field_151172_bF,1,3))
				.func_216045_a(addEntry(Items.field_151076_bf,1,2))
				.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
				.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
				.func_216045_a(addEntry(LOTRItems.LETTUCE.get(),1,5))
				.func_216045_a(addEntry(LOTRItems.LEMBAS.get(),1,2))
				.func_216045_a(addEntry(ExtendedItems.PLUM.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,4))
				);
		
		// Has the same items and ranges as RIVENDELL_PLATE, written out separately. Keep both in
		// step by hand if they are meant to match.
		make(consumer,  ExtendedLootTables.LINDON_PLATE, makePool()
				.func_216045_a(addEntry(Items.field_151025_P))
				.func_216045_a(addEntry(Items.field_151034_e,2,3))
				.func_216045_a(addEntry(Items.field_151172_bF,1,3))
				.func_216045_a(addEntry(Items.field_151076_bf,1,2))
				.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
				.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
				.func_216045_a(addEntry(LOTRItems.LETTUCE.get(),1,5))
				.func_216045_a(addEntry(LOTRItems.LEMBAS.get(),1,2))
				.func_216045_a(addEntry(ExtendedItems.PLUM.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,4))
				);
				
		// Starts like the RIVENDELL_PLATE list but leaves out LEMBAS. It then adds six vanilla
		// entries at 1 to 4 before ROASTED_CHESTNUT.
		make(consumer,  ExtendedLootTables.ISENGARD_ORTHANC_PLATE, makePool()
				.func_216045_a(addEntry(Items.field_151025_P))
    			.func_216045_a(addEntry(Items.field_151034_e,2,3))
    			.func_216045_a(addEntry(Items.field_151172_bF,1,3))
    			.func_216045_a(addEntry(Items.field_151076_bf,1,2))
    			.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.PEAR.get(),1,2))
    			.func_216045_a(addEntry(LOTRItems.LETTUCE.get(),1,5))
    			.func_216045_a(addEntry(ExtendedItems.PLUM.get(),1,2))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(Items.field_151157_am,1,4))
    			.func_216045_a(addEntry(Items.field_151077_bg,1,4))
    			.func_216045_a(addEntry(Items.field_151083_be,1,4))
    			.func_216045_a(addEntry(Items.field_151157_am,1,4))
    			.func_216045_a(addEntry(Items.field_179557_bn,1,4))
    			.func_216045_a(addEntry(Items.field_179559_bp,1,4))
    			.func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,4))
				);
		
		// This is the only pool in accept that carries a RandomChance condition, built from 0.50f.
		// It is attached to the pool before its entries are added. The entries themselves match
		// GUNDABAD_PLATES.
		make(consumer,  ExtendedLootTables.ISENGARD_PLATE, makePool()
				.func_212840_b_(RandomChance.func_216004_a(0.50f))
						.func_216045_a(addEntry(Items.field_151078_bh))
    					.func_216045_a(addEntry(LOTRItems.MAGGOTY_BREAD.get()))
    					.func_216045_a(addEntry(LOTRItems.MAN_FLESH.get()))
				);
		
		// Mixes produce and meat. field_151174_bG appears only in this table, at 1 to 3. Most
		// ranges run from 1 to 3, except LETTUCE at 1 to 5, GREEN_APPLE at 1 to 2 and single-count
		// field_151025_P.
		make(consumer,  ExtendedLootTables.DUNLAND_PLATE, makePool()
				.func_216045_a(addEntry(Items.field_151025_P))
    			.func_216045_a(addEntry(Items.field_151034_e,2,3))
    			.func_216045_a(addEntry(LOTRItems.GREEN_APPLE.get(),1,2))
    			.func_216045_a(addEntry(Items.field_151172_bF,1,3))
    			.func_216045_a(addEntry(Items.field_151174_bG,1,3))
    			.func_216045_a(addEntry(LOTRItems.LETTUCE.get(),1,5))
                .func_216045_a(addEntry(ExtendedItems.BLACKBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.BLUEBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.CRANBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.ELDERBERRY.get(),1,3))
                .func_216045_a(addEntry(ExtendedItems.RASPBERRY.get(),1,3))
                .func_216045_a(addEntry(Items.field_151157_am,1,3))
    			.func_216045_a(addEntry(Items.field_151077_bg,1,3))
    			.func_216045_a(addEntry(Items.field_179557_bn,1,3))
    			.func_216045_a(addEntry(Items.field_179559_bp,1,3))
    			.func_216045_a(addEntry(Items.field_196102_ba,1,3))
    			.func_216045_a(addEntry(ExtendedItems.ROASTED_CHESTNUT.get(),1,3))
				);
    }
	
	/**
	 * Gives a fresh entry builder for one item with a count of exactly 1. Every call creates a new
	 * builder, so the same item can be added to several pools without sharing state.
	 */
	public StandaloneLootEntry.Builder<?> addEntry(Item item){
		return EItemLootEntry.lootItem(item).setExactly(1);
	}
	/**
	 * Passes min and max straight to setRange, with no check in this method that min is at most
	 * max. For example, addEntry(item, 2, 3) yields an entry whose count lies between 2 and 3 as
	 * setRange defines it.
	 */
	public StandaloneLootEntry.Builder<?> addEntry(Item item,int min, int max){
		return EItemLootEntry.lootItem(item).setRange(min,max);
	}
	/**
	 * Returns a new pool builder on each call, set up with a ConstantRange of 1. Callers chain
	 * entries onto it and hand it to make. Reusing one builder across two make calls would put the
	 * same entries in both tables.
	 */
	public LootPool.Builder makePool() {
		return LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1));
	}
	/**
	 * Turns one pool into a table and publishes it. The consumer is called before the key is
	 * recorded. If the consumer throws, the key never reaches madePlates.
	 */
	public void make(BiConsumer<ResourceLocation, LootTable.Builder> consumer,ResourceLocation location,LootPool.Builder pool) {
		// A new LootTable builder is created for each call, so each table contains only the single
		// pool passed in.
		consumer.accept(location, LootTable.func_216119_b().func_216040_a(pool));
		// Recorded only after the consumer accepts the table, so madePlates lists only tables that
		// were handed off without an exception.
		madePlates.add(location);
	}
}
