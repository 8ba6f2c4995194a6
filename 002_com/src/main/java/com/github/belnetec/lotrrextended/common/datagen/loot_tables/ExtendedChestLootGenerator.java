/*
 * Builds chest loot tables for data generation: accept receives a BiConsumer and hands it one
 * ResourceLocation key from ExtendedLootTables paired with one LootTable builder per table, in
 * source order. Each builder is chained the same way: LootTable.func_216119_b() starts the table,
 * func_216040_a attaches a pool begun with LootPool.func_216096_a(), func_216046_a gives that pool
 * a RandomValueRange or ConstantRange, and repeated func_216045_a calls add EItemLootEntry entries
 * tuned through func_216086_a, setRange, setExactly and setDamageRange. No state is kept between
 * calls, and fresh builders are created each time accept runs.
 */
package com.github.belnetec.lotrrextended.common.datagen.loot_tables;

import com.github.belnetec.lotrrextended.common.loot.EItemLootEntry;
import com.github.belnetec.lotrrextended.common.loot.ExtendedLootTables;

import java.util.function.BiConsumer;

import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.block.Blocks;
import net.minecraft.data.loot.ChestLootTables;
import net.minecraft.item.Items;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.util.ResourceLocation;

/**
 * Extends the vanilla ChestLootTables provider and overrides only accept, so it can be used
 * wherever that provider type is expected. The class declares no fields, which means repeated
 * accept calls produce builders with identical contents and no call depends on an earlier one.
 */
public class ExtendedChestLootGenerator extends ChestLootTables {

	/**
	 * Sends 27 tables to consumer, one consumer.accept call per table, and keeps no reference to
	 * any builder afterwards, so building or writing the tables happens wherever consumer sends
	 * them. Mod items are fetched with .get() at the moment each entry is created; if one of those
	 * calls throws, the exception leaves this method and the tables already passed to consumer
	 * stay passed while the rest are never sent. The key objects come from ExtendedLootTables, so
	 * renaming a table means changing the constant there, not here.
	 */
	@Override
	public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
		
		
		// One pool, given RandomValueRange.func_215837_a(3.0F, 6.0F). HOBBIT_PANCAKE,
		// HOBBIT_PANCAKE_SYRUP, HOBBIT_PANCAKE_SYRUP_BUTTER and BUTTER each appear as two separate
		// entries with different func_216086_a values (75 and 10, 50 and 8, 25 and 6, 50 and 60)
		// and different setRange bounds, so editing one of the pair leaves the other in place. The
		// five berry entries share func_216086_a(10) and setRange(2, 5). The last three entries,
		// SMALL_POUCH, MEDIUM_POUCH and LARGE_POUCH with 10, 5 and 1 and setExactly(1), recur at
		// the end of most tables below.
		consumer.accept(ExtendedLootTables.HOBBIT_LARDER, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3.0F, 6.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P)
			.func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BUTTER.get())
			.func_216086_a(50).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.HOBBIT_PANCAKE.get())
			.func_216086_a(75).setRange(2, 6))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.HOBBIT_PANCAKE_SYRUP.get())
			.func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.HOBBIT_PANCAKE_SYRUP_BUTTER.get())
			.func_216086_a(25).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151174_bG)
			.func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151054_z)
			.func_216086_a(100).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e)
			.func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151102_aT)
			.func_216086_a(100).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151158_bO)
			.func_216086_a(100).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151009_A)
			.func_216086_a(100).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221692_bh)
			.func_216086_a(25).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221694_bi)
			.func_216086_a(25).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151083_be)
			.func_216086_a(75).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196102_ba)
			.func_216086_a(75).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196104_bb)
			.func_216086_a(75).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151077_bg)
			.func_216086_a(75).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.COOKED_DUCK.get())
			.func_216086_a(75).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179559_bp)
			.func_216086_a(75).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179557_bn)
			.func_216086_a(75).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151157_am)
			.func_216086_a(75).setRange(1, 2))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151110_aK)
			.func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.DUCK_EGG.get())
			.func_216086_a(100).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PIPEWEED.get())
			.func_216086_a(100).setRange(3, 8))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LETTUCE.get())
			.func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get())
			.func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GAMMON.get())
			.func_216086_a(50).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151117_aB)
			.func_216086_a(100).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151172_bF)
			.func_216086_a(100).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151106_aX)
			.func_216086_a(75).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196130_bo)
			.func_216086_a(50).setRange(2, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PEAR.get())
			.func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.PLUM.get())
			.func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BUTTER.get())
			.func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.CHERRY.get())
			.func_216086_a(50).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_PLATE.get())
			.func_216086_a(50).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FINE_PLATE.get())
			.func_216086_a(50).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_MUG.get())
			.func_216086_a(25).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.CERAMIC_MUG.get())
			.func_216086_a(25).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_CUP.get())
			.func_216086_a(25).setRange(1, 2))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLACKBERRY.get())
			.func_216086_a(10).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLUEBERRY.get())
			.func_216086_a(10).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.CRANBERRY.get())
			.func_216086_a(10).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.ELDERBERRY.get())
			.func_216086_a(10).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.RASPBERRY.get())
			.func_216086_a(10).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.HOBBIT_PANCAKE.get())
			.func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.HOBBIT_PANCAKE_SYRUP.get())
			.func_216086_a(8).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.HOBBIT_PANCAKE_SYRUP_BUTTER.get())
			.func_216086_a(6).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.ROASTED_CHESTNUT.get())
			.func_216086_a(50).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get())
			.func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get())
			.func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get())
			.func_216086_a(1).setExactly(1))
		));
		
		
		// One pool with RandomValueRange.func_215837_a(1.0F, 2.0F), a smaller span than the 3.0F
		// to 6.0F of the tables around it. The three coin entries carry func_216086_a values 50,
		// 20 and 20, which add up to 90, with setRange(1, 25), (1, 10) and (1, 2), so the coin
		// with the largest denomination name also has the tightest count bounds. MITHRIL_NUGGET
		// uses 3, the smallest value in this pool apart from LARGE_POUCH at 1.
		consumer.accept(ExtendedLootTables.HOBBIT_TREASURE, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1.0F, 2.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151043_k)
			.func_216086_a(100).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl)
			.func_216086_a(100).setRange(1, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_INGOT.get())
			.func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_NUGGET.get())
			.func_216086_a(100).setRange(1, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_ONE.get())
			.func_216086_a(50).setRange(1, 25))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_TEN.get())
			.func_216086_a(20).setRange(1, 10))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_HUNDRED.get())
			.func_216086_a(20).setRange(1, 2))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLD_RING.get())
			.func_216086_a(10).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_RING.get())
			.func_216086_a(10).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_NUGGET.get())
			.func_216086_a(3).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get())
			.func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get())
			.func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get())
			.func_216086_a(1).setExactly(1))
		));
		
		
		// One pool with RandomValueRange.func_215837_a(3.0F, 6.0F). SMOKING_PIPE is the only entry
		// here given setDamageRange, with bounds 0.05F and 0.65F, and it calls setDamageRange
		// before setExactly(1). The other entries pass either setRange or setExactly(1). The pool
		// finishes with the usual 10, 5, 1 pouch entries.
		consumer.accept(ExtendedLootTables.HOBBIT_LIVING, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3.0F, 6.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151121_aF)
			.func_216086_a(100).setRange(2, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151008_G)
			.func_216086_a(50).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196136_br)
			.func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151069_bo)
			.func_216086_a(50).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151122_aG)
			.func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151007_F)
			.func_216086_a(50).setRange(1, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151111_aL)
			.func_216086_a(50).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151058_ca)
			.func_216086_a(50).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.POCKET_MATCH.get())
			.func_216086_a(50).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMOKING_PIPE.get())
			.func_216086_a(10).setDamageRange(0.05F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.CONKER.get())
			.func_216086_a(50).setRange(1, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get())
			.func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get())
			.func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get())
			.func_216086_a(1).setExactly(1))
		));
		
		
		// Two pools are chained: the first, with RandomValueRange 3.0F to 5.0F, holds seven
		// entries with setRange counts; the second, with 0.0F to 1.0F, holds four single items
		// with setDamageRange. The second pool's func_216086_a values 40, 30, 20 and 10 add up to
		// 100, and the upper damage bound grows as the value shrinks (0.65F, 0.65F, 0.75F, 0.85F).
		// Because the lower bound of the second range is 0.0F, that pool's range admits zero.
		// RANGER_CAMP_FARM_FLAX builds a second pool with the same entries, but as a separate
		// builder, so editing one leaves the other unchanged.
		consumer.accept(ExtendedLootTables.RANGER_CAMP_FARM_WHEAT, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3.0F, 5.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151015_O).func_216086_a(100).setRange(4, 10))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(40).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(30).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(30).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151014_N).func_216086_a(75).setRange(2, 7))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221807_eN).func_216086_a(20).setRange(1, 3))
			
		).func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(0.0F, 1.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151017_I).func_216086_a(40).setDamageRange(0.25F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151018_J).func_216086_a(30).setDamageRange(0.25F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HOE.get()).func_216086_a(20).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151019_K).func_216086_a(10).setDamageRange(0.25F, 0.85F).setExactly(1))
			
		));
		
		
		// Same two-pool shape as RANGER_CAMP_FARM_WHEAT: a first pool with RandomValueRange 3.0F
		// to 5.0F and nine setRange entries led by FLAX at 100 with setRange(3, 8), then a 0.0F to
		// 1.0F pool whose four entries repeat the wheat table's values 40, 30, 20 and 10 and its
		// damage bounds. FLAX_SEEDS uses 75 with setRange(2, 7), the same numbers the wheat table
		// gives Items.field_151014_N.
		consumer.accept(ExtendedLootTables.RANGER_CAMP_FARM_FLAX, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3.0F, 5.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FLAX.get()).func_216086_a(100).setRange(3, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151007_F).func_216086_a(75).setRange(2, 4))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FLAX_BALE.get()).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FLAX_SEEDS.get()).func_216086_a(75).setRange(2, 7))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(30).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(30).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LETTUCE.get()).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151174_bG).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151172_bF).func_216086_a(50).setRange(1, 4))
			
		).func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(0.0F, 1.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151017_I).func_216086_a(40).setDamageRange(0.25F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151018_J).func_216086_a(30).setDamageRange(0.25F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HOE.get()).func_216086_a(20).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151019_K).func_216086_a(10).setDamageRange(0.25F, 0.85F).setExactly(1))
			
		));
		
		
		// One pool with RandomValueRange 2.0F to 5.0F. Materials use setRange, while the eleven
		// tool and weapon entries each pass 20 to func_216086_a plus setExactly(1) and a
		// setDamageRange whose lower bound is 0.15F or 0.25F and whose upper bound runs from 0.7F
		// to 0.9F; BLACKSMITH_HAMMER has the widest band, 0.15F to 0.9F. Items.field_151044_h is
		// the only 100 in this pool. GUNDABAD_CAMP_SMITHY repeats most of these entries with lower
		// upper damage bounds, so a change here does not carry over.
		consumer.accept(ExtendedLootTables.RANGER_CAMP_SMITHY, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 5.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(30).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(30).setRange(4, 7))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221552_E).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(60).setRange(3, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_INGOT.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_ORE.get()).func_216086_a(70).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.TIN_INGOT.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.TIN_ORE.get()).func_216086_a(70).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(30).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(70).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151044_h).func_216086_a(100).setRange(5, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BLACKSMITH_HAMMER.get()).func_216086_a(20).setDamageRange(0.15F, 0.9F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(20).setDamageRange(0.25F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_PICKAXE.get()).func_216086_a(20).setDamageRange(0.15F, 0.7F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(20).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(20).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SPEAR.get()).func_216086_a(20).setDamageRange(0.15F, 0.7F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(20).setDamageRange(0.25F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151035_b).func_216086_a(20).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(20).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(20).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_SPEAR.get()).func_216086_a(20).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196155_l).func_216086_a(70).setRange(5, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
		));
		
		
		// Two pools: the first, with RandomValueRange 2.0F to 5.0F, mixes food, two damaged
		// weapons, materials and the pouch trio; the second uses ConstantRange.func_215835_a(1), a
		// fixed range instead of a random one. The second pool's values are 40 for each of the
		// four RANGER_NORTH pieces, 80 for Items.field_151032_g, and 10, 30 and 50 for
		// DUNEDAIN_BOW, DUNEDAIN_SHIELD and LONGBOW, for a total of 330. Items.field_151032_g
		// appears in both pools with func_216086_a(80) and setRange(4, 8).
		consumer.accept(ExtendedLootTables.RANGER_CAMP_SUPPLIES, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 5.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(75).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(75).setRange(3, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(30).setDamageRange(0.25F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(30).setDamageRange(0.15F, 0.7F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(80).setRange(4, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(40).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151044_h).func_216086_a(40).setRange(4, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(30).setRange(3, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
		).func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_HELMET.get()).func_216086_a(40).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_CHESTPLATE.get()).func_216086_a(40).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_LEGGINGS.get()).func_216086_a(40).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_BOOTS.get()).func_216086_a(40).setDamageRange(0.15F, 0.8F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(80).setRange(4, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.DUNEDAIN_BOW.get()).func_216086_a(10).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.DUNEDAIN_SHIELD.get()).func_216086_a(30).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LONGBOW.get()).func_216086_a(50).setDamageRange(0.15F, 0.7F).setExactly(1))
			
		));
		
		
		// Same two-pool layout as RANGER_CAMP_SUPPLIES, with a ConstantRange.func_215835_a(1)
		// second pool, but with other numbers. Here the RANGER_NORTH pieces drop to 10 each and
		// LONGBOW rises to 60, so the second pool's values are 40 + 10 + 30 + 60 + 80 = 220
		// against 330 in the supplies table. Items.field_151032_g uses setRange(7, 9) in both
		// pools. The first pool adds PEAR, GREEN_APPLE and PLUM, along with SILVER_COIN_ONE at 30
		// with setRange(4, 7).
		consumer.accept(ExtendedLootTables.RANGER_WACHTOWER, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 5.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(75).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(75).setRange(3, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PEAR.get()).func_216086_a(65).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(45).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.PLUM.get()).func_216086_a(45).setRange(3, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(30).setDamageRange(0.25F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(30).setDamageRange(0.25F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(40).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(40).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(70).setRange(7, 9))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(40).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_ONE.get()).func_216086_a(30).setRange(4, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
		).func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_HELMET.get()).func_216086_a(10).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_CHESTPLATE.get()).func_216086_a(10).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_LEGGINGS.get()).func_216086_a(10).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_BOOTS.get()).func_216086_a(10).setDamageRange(0.15F, 0.8F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.DUNEDAIN_BOW.get()).func_216086_a(10).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.DUNEDAIN_SHIELD.get()).func_216086_a(30).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LONGBOW.get()).func_216086_a(60).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(80).setRange(7, 9))
			
		));
		
		
		// One pool with RandomValueRange 3.0F to 5.0F over the longest list of entries among the
		// ranger tables. The three vanilla tools get setDamageRange(0.15F, 0.85F) and their bronze
		// counterparts 0.15F to 0.75F, all with 70. The five berries share 67 with setRange(3, 6).
		// Raw and cooked food come in pairs of 80 and 70, and each log entry (60) is followed by
		// its planks entry (65), all with setRange(2, 5). The pool closes with the 10, 5, 1
		// pouches.
		consumer.accept(ExtendedLootTables.RANGER_HOUSE_CHEST, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3.0F, 5.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151053_p).func_216086_a(70).setDamageRange(0.15F, 0.85F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151039_o).func_216086_a(70).setDamageRange(0.15F, 0.85F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151038_n).func_216086_a(70).setDamageRange(0.15F, 0.85F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(70).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_PICKAXE.get()).func_216086_a(70).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SHOVEL.get()).func_216086_a(70).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221807_eN).func_216086_a(60).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(75).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(75).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PEAR.get()).func_216086_a(65).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.PLUM.get()).func_216086_a(65).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(45).setRange(3, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLACKBERRY.get()).func_216086_a(67).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLUEBERRY.get()).func_216086_a(67).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.CRANBERRY.get()).func_216086_a(67).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.ELDERBERRY.get()).func_216086_a(67).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.RASPBERRY.get()).func_216086_a(67).setRange(3, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(40).setRange(5, 12))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151015_O).func_216086_a(60).setRange(4, 10))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151014_N).func_216086_a(55).setRange(2, 7))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BUTTER.get()).func_216086_a(20).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151147_al).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151157_am).func_216086_a(70).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151082_bd).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151083_be).func_216086_a(70).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151076_bf).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151077_bg).func_216086_a(70).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.RAW_DUCK.get()).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.COOKED_DUCK.get()).func_216086_a(70).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179561_bm).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179557_bn).func_216086_a(70).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179558_bo).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179559_bp).func_216086_a(70).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221554_G).func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221586_n).func_216086_a(65).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221555_H).func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221587_o).func_216086_a(65).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FIR_LOG.get()).func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FIR_PLANKS.get()).func_216086_a(65).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BEECH_LOG.get()).func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BEECH_PLANKS.get()).func_216086_a(65).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.CHESTNUT_LOG.get()).func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.CHESTNUT_PLANKS.get()).func_216086_a(65).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PINE_LOG.get()).func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PINE_PLANKS.get()).func_216086_a(65).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
		));
		
		
		// Two pools: the first, with RandomValueRange 2.0F to 3.0F, holds damaged bronze armour,
		// weapons, materials and coins; the second uses ConstantRange.func_215835_a(1). In the
		// second pool the four RANGER_NORTH pieces take 30 each, and DUNEDAIN_BOW 10,
		// DUNEDAIN_SHIELD 40, LONGBOW 50 and Items.field_151032_g 80, totalling 300.
		// DUNEDAIN_SHIELD here uses a 0.25F lower damage bound where RANGER_CAMP_SUPPLIES and
		// RANGER_WACHTOWER use 0.15F.
		consumer.accept(ExtendedLootTables.RANGER_HOUSE_BARREL, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 3.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HELMET.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_CHESTPLATE.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_LEGGINGS.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_BOOTS.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151031_f).func_216086_a(60).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(70).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221807_eN).func_216086_a(60).setRange(2, 4))
			
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(80).setRange(4, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(40).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(40).setRange(3, 7))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(50).setRange(3, 7))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(50).setRange(3, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl).func_216086_a(40).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_ONE.get()).func_216086_a(40).setRange(4, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
		).func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_HELMET.get()).func_216086_a(30).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_CHESTPLATE.get()).func_216086_a(30).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_LEGGINGS.get()).func_216086_a(30).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.RANGER_NORTH_BOOTS.get()).func_216086_a(30).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.DUNEDAIN_BOW.get()).func_216086_a(10).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.DUNEDAIN_SHIELD.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LONGBOW.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(80).setRange(4, 8))
			
		));
		
		
		// One pool with RandomValueRange 3.0F to 5.0F. The ARNOR armour and weapons take 25 each,
		// below the 40 or 50 of their bronze and iron counterparts, and the armour uses
		// setDamageRange(0.35F, 0.8F), the highest lower bound among this table's armour.
		// SILVER_COIN_ONE has 100 with setRange(2, 20), matching BRONZE_INGOT and BRONZE_NUGGET as
		// the largest values here. Items.field_151032_g is added after the pouch trio, unlike most
		// tables where the pouches come last.
		consumer.accept(ExtendedLootTables.ARNOR_TOWER_RUIN, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3.0F, 5.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151103_aS).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196182_dv).func_216086_a(25).setRange(1, 2))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_CHESTPLATE.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_LEGGINGS.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_BOOTS.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_HELMET.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HELMET.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_CHESTPLATE.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_LEGGINGS.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_BOOTS.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(100).setRange(3, 7))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(100).setRange(2, 9))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(50).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(50).setRange(2, 9))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_INGOT.get()).func_216086_a(25).setRange(2, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_NUGGET.get()).func_216086_a(25).setRange(2, 9))

			.func_216045_a(EItemLootEntry.lootItem(Items.field_151043_k).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl).func_216086_a(25).setRange(2, 9))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_ONE.get()).func_216086_a(100).setRange(2, 20))

			.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151037_a).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151035_b).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151031_f).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_222114_py).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_185159_cQ).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LONGBOW.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(50).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(50).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_SPEAR.get()).func_216086_a(50).setDamageRange(0.25F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SPEAR.get()).func_216086_a(50).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_SWORD.get()).func_216086_a(25).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_DAGGER.get()).func_216086_a(25).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_SPEAR.get()).func_216086_a(25).setDamageRange(0.25F, 0.75F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(80).setRange(4, 8))
			
		));
		
		
		// One pool with RandomValueRange 2.0F to 7.0F, the widest roll span in this method.
		// SILVER_COIN_ONE uses setRange(1, 50), the largest count bound anywhere here, while
		// SILVER_COIN_TEN and SILVER_COIN_HUNDRED drop to 25 and 5. Most weapon and tool entries
		// sit at 10, with upper damage bounds of 0.55F, 0.65F, 0.7F or 0.75F depending on the
		// group. The list continues past the pouch entries with household goods, drinking vessels,
		// plates and rings, mostly at 10 or 25.
		consumer.accept(ExtendedLootTables.GENERIC_RUIN, LootTable.func_216119_b()
			.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 7.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151103_aS).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ORC_BONE.get()).func_216086_a(25).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WARG_BONE.get()).func_216086_a(10).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196182_dv).func_216086_a(25).setRange(1, 2))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HELMET.get()).func_216086_a(40).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_CHESTPLATE.get()).func_216086_a(40).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_LEGGINGS.get()).func_216086_a(40).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_BOOTS.get()).func_216086_a(40).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(50).setRange(3, 7))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(50).setRange(2, 9))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(50).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(50).setRange(2, 9))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_INGOT.get()).func_216086_a(25).setRange(2, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_NUGGET.get()).func_216086_a(25).setRange(2, 9))

			.func_216045_a(EItemLootEntry.lootItem(Items.field_151043_k).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl).func_216086_a(25).setRange(2, 9))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_NUGGET.get()).func_216086_a(5).setRange(1, 3))

			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_ONE.get()).func_216086_a(100).setRange(1, 50))
	 		.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_TEN.get()).func_216086_a(25).setRange(1, 6))
	  		.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_HUNDRED.get()).func_216086_a(5).setRange(1, 2))

	  		.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(10).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151037_a).func_216086_a(10).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151035_b).func_216086_a(10).setDamageRange(0.15F, 0.75F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(10).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SHOVEL.get()).func_216086_a(10).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_PICKAXE.get()).func_216086_a(10).setDamageRange(0.15F, 0.65F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(Items.field_151031_f).func_216086_a(25).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_222114_py).func_216086_a(50).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_185159_cQ).func_216086_a(50).setDamageRange(0.15F, 0.7F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LONGBOW.get()).func_216086_a(20).setDamageRange(0.25F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151052_q).func_216086_a(10).setDamageRange(0.15F, 0.55F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.STONE_DAGGER.get()).func_216086_a(10).setDamageRange(0.15F, 0.55F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.STONE_SPEAR.get()).func_216086_a(10).setDamageRange(0.15F, 0.55F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(10).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(10).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_SPEAR.get()).func_216086_a(10).setDamageRange(0.25F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(10).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(10).setDamageRange(0.15F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SPEAR.get()).func_216086_a(10).setDamageRange(0.15F, 0.75F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(50).setRange(1, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151007_F).func_216086_a(50).setRange(1, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(50).setRange(1, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151122_aG).func_216086_a(50).setRange(1, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151111_aL).func_216086_a(25).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(50).setRange(3, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151069_bo).func_216086_a(25).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BOTTLE_OF_POISON.get()).func_216086_a(25).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151058_ca).func_216086_a(25).setRange(1, 2))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151141_av).func_216086_a(25).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_MUG.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.CERAMIC_MUG.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ALE_HORN.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLDEN_ALE_HORN.get()).func_216086_a(10).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_CUP.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_GOBLET.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_GOBLET.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLDEN_GOBLET.get()).func_216086_a(10).setRange(1, 3))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FINE_PLATE.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.STONEWARE_PLATE.get()).func_216086_a(10).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLD_RING.get()).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_RING.get()).func_216086_a(10).setRange(1, 3))
			
		));
		
		
		// One pool with RandomValueRange 2.0F to 5.0F, laid out like RANGER_CAMP_SMITHY but with
		// BRONZE_NUGGET, ORC_STEEL_INGOT and ORC_STEEL_NUGGET added. The shared tool and weapon
		// entries keep 20 each but lower their upper damage bounds, e.g. BLACKSMITH_HAMMER 0.5F
		// here against 0.9F there, and the bronze items 0.55F against 0.7F or 0.8F.
		// Items.field_151044_h stays the sole 100, with setRange(5, 8) as in the ranger smithy.
		consumer.accept(ExtendedLootTables.GUNDABAD_CAMP_SMITHY, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 5.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(30).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(30).setRange(4, 7))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221552_E).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(60).setRange(3, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_INGOT.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_ORE.get()).func_216086_a(70).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.TIN_INGOT.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.TIN_ORE.get()).func_216086_a(70).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(30).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(70).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(50).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ORC_STEEL_INGOT.get()).func_216086_a(70).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.ORC_STEEL_NUGGET.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151044_h).func_216086_a(100).setRange(5, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BLACKSMITH_HAMMER.get()).func_216086_a(20).setDamageRange(0.15F, 0.5F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(20).setDamageRange(0.15F, 0.55F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_PICKAXE.get()).func_216086_a(20).setDamageRange(0.15F, 0.55F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(20).setDamageRange(0.15F, 0.55F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(20).setDamageRange(0.15F, 0.55F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SPEAR.get()).func_216086_a(20).setDamageRange(0.15F, 0.55F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(20).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151035_b).func_216086_a(20).setDamageRange(0.15F, 0.65F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(20).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(20).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_SPEAR.get()).func_216086_a(20).setDamageRange(0.15F, 0.65F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196155_l).func_216086_a(70).setRange(5, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
		));
		
		
		// One pool with RandomValueRange 2.0F to 4.0F. The three damaged tools use 30, 40 and 40
		// with setDamageRange(0.15F, 0.7F), while Items.field_151036_c has 20 and only
		// setExactly(1), without setDamageRange. This table ends with just SMALL_POUCH at 5 and
		// MEDIUM_POUCH at 1, with no LARGE_POUCH entry.
		consumer.accept(ExtendedLootTables.GUNDABAD_CAMP_WOOD, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 4.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(70).setRange(3, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_221554_G).func_216086_a(60).setRange(4, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.CHESTNUT_LOG.get()).func_216086_a(60).setRange(4, 7))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FIR_LOG.get()).func_216086_a(60).setRange(4, 7))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ASPEN_LOG.get()).func_216086_a(60).setRange(4, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(30).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151049_t).func_216086_a(40).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151053_p).func_216086_a(40).setDamageRange(0.15F, 0.7F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(20).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196155_l).func_216086_a(30).setRange(5, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(1).setExactly(1))
			
		));
		
		
		// One pool with RandomValueRange 1.0F to 3.0F. The plain, GRAY and SILVER variants step
		// down in each group: loose fur 80, 80, 60 with setRange(2, 5); bundles 70, 70, 50 with
		// setRange(1, 3); matted fur 60, 60, 40 with setRange(2, 4). As in GUNDABAD_CAMP_WOOD,
		// only the 5 and 1 pouch entries are present.
		consumer.accept(ExtendedLootTables.GUNDABAD_CAMP_WOOL, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1.0F, 3.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FUR.get()).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_FUR.get()).func_216086_a(80).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_FUR.get()).func_216086_a(60).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FUR_BUNDLE.get()).func_216086_a(70).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_FUR_BUNDLE.get()).func_216086_a(70).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_FUR_BUNDLE.get()).func_216086_a(50).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BROWN_MATTED_FUR.get()).func_216086_a(60).setRange(2, 4))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_MATTED_FUR.get()).func_216086_a(60).setRange(2, 4))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_MATTED_FUR.get()).func_216086_a(40).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(1).setExactly(1))
			
		));
		
		
		// Three pools. The first (2.0F to 4.0F) holds food, materials and the pouch trio. The
		// second and third (0.0F to 1.0F each) can give zero draws; the second holds armour with
		// values totalling 852, where each WARG helmet has 1 against 40, 30, 20 or 5 for the
		// matching chestplate, leggings and boots, and WHITE_WARG has no helmet entry and 1 each
		// with setDamageRange(0.55F, 0.9F). The third holds weapons, tools and bows, totalling
		// 1225.
		consumer.accept(ExtendedLootTables.GUNDABAD_CAMP_SUPPLIES, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2.0F, 4.0F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MAN_FLESH.get()).func_216086_a(75).setRange(3, 6))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(70).setRange(3, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MAGGOTY_BREAD.get()).func_216086_a(65).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151078_bh).func_216086_a(65).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(40).setRange(4, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(30).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(40).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(35).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(40).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ORC_STEEL_INGOT.get()).func_216086_a(35).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.ORC_STEEL_NUGGET.get()).func_216086_a(40).setRange(2, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151044_h).func_216086_a(50).setRange(4, 7))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(40).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151145_ak).func_216086_a(60).setRange(2, 5))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151033_d).func_216086_a(50).setDamageRange(0.1F, 0.65F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151007_F).func_216086_a(60).setRange(3, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(40).setRange(2, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.FUR.get()).func_216086_a(40).setRange(2, 4))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_FUR.get()).func_216086_a(30).setRange(2, 4))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_FUR.get()).func_216086_a(20).setRange(2, 3))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
		).func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(0.0F, 1.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151028_Y).func_216086_a(20).setDamageRange(0.55F, 0.95F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151030_Z).func_216086_a(20).setDamageRange(0.55F, 0.95F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151165_aa).func_216086_a(20).setDamageRange(0.55F, 0.95F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151167_ab).func_216086_a(20).setDamageRange(0.55F, 0.95F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HELMET.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_CHESTPLATE.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_LEGGINGS.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_BOOTS.get()).func_216086_a(40).setDamageRange(0.25F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151024_Q).func_216086_a(40).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151027_R).func_216086_a(40).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151026_S).func_216086_a(40).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151021_T).func_216086_a(40).setDamageRange(0.15F, 0.65F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BROWN_WARG_HELMET.get()).func_216086_a(1).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BROWN_WARG_CHESTPLATE.get()).func_216086_a(40).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BROWN_WARG_LEGGINGS.get()).func_216086_a(40).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BROWN_WARG_BOOTS.get()).func_216086_a(40).setDamageRange(0.15F, 0.6F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_WARG_HELMET.get()).func_216086_a(1).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_WARG_CHESTPLATE.get()).func_216086_a(30).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_WARG_LEGGINGS.get()).func_216086_a(30).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GRAY_WARG_BOOTS.get()).func_216086_a(30).setDamageRange(0.15F, 0.6F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_WARG_HELMET.get()).func_216086_a(1).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_WARG_CHESTPLATE.get()).func_216086_a(20).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_WARG_LEGGINGS.get()).func_216086_a(20).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_WARG_BOOTS.get()).func_216086_a(20).setDamageRange(0.15F, 0.6F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLACK_WARG_HELMET.get()).func_216086_a(1).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLACK_WARG_CHESTPLATE.get()).func_216086_a(5).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLACK_WARG_LEGGINGS.get()).func_216086_a(5).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BLACK_WARG_BOOTS.get()).func_216086_a(5).setDamageRange(0.15F, 0.6F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.WHITE_WARG_CHESTPLATE.get()).func_216086_a(1).setDamageRange(0.55F, 0.9F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.WHITE_WARG_LEGGINGS.get()).func_216086_a(1).setDamageRange(0.55F, 0.9F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.WHITE_WARG_BOOTS.get()).func_216086_a(1).setDamageRange(0.55F, 0.9F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BONE_HELMET.get()).func_216086_a(40).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BONE_CHESTPLATE.get()).func_216086_a(40).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BONE_LEGGINGS.get()).func_216086_a(40).setDamageRange(0.15F, 0.6F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BONE_BOOTS.get()).func_216086_a(40).setDamageRange(0.15F, 0.6F).setExactly(1))
			
		).func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(0.0F, 1.0F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(50).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(50).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_SPEAR.get()).func_216086_a(50).setDamageRange(0.15F, 0.8F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151035_b).func_216086_a(50).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(50).setDamageRange(0.15F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151037_a).func_216086_a(50).setDamageRange(0.15F, 0.8F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151052_q).func_216086_a(60).setDamageRange(0.15F, 0.5F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151050_s).func_216086_a(60).setDamageRange(0.15F, 0.5F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151049_t).func_216086_a(60).setDamageRange(0.15F, 0.5F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151051_r).func_216086_a(60).setDamageRange(0.15F, 0.5F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.STONE_DAGGER.get()).func_216086_a(60).setDamageRange(0.15F, 0.5F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.STONE_SPEAR.get()).func_216086_a(60).setDamageRange(0.15F, 0.5F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(60).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(60).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SPEAR.get()).func_216086_a(60).setDamageRange(0.15F, 0.7F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_PICKAXE.get()).func_216086_a(60).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(60).setDamageRange(0.15F, 0.7F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SHOVEL.get()).func_216086_a(60).setDamageRange(0.15F, 0.7F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(80).setRange(4, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LONGBOW.get()).func_216086_a(50).setDamageRange(0.15F, 0.6F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.ORC_BOW.get()).func_216086_a(40).setDamageRange(0.15F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.GUNDABAD_URUK_BOW.get()).func_216086_a(35).setDamageRange(0.15F, 0.75F).setExactly(1))
			
		));
		
		
		// One pool with RandomValueRange 3.0F to 6.0F. SILVER_COIN_ONE passes 200 to
		// func_216086_a, the largest value in this method. The MITHRIL ring, armour and weapons
		// each use 1, and the armour and weapons pair that with setDamageRange(0.95F, 0.98F), the
		// narrowest and highest damage band anywhere here. BARROW_BLADE has 30 with setExactly(1)
		// and no setDamageRange. Only the 5 and 1 pouch entries are present.
		consumer.accept(ExtendedLootTables.BARROW_DOWN_CHEST, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_ONE.get()).func_216086_a(200).setRange(1, 20))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_TEN.get()).func_216086_a(20).setRange(1, 8))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_HUNDRED.get()).func_216086_a(5).setRange(1, 2))

			.func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl).func_216086_a(100).setRange(1, 5))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151043_k).func_216086_a(75).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_NUGGET.get()).func_216086_a(100).setRange(1, 5))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_INGOT.get()).func_216086_a(75).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_NUGGET.get()).func_216086_a(5).setRange(1, 2))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(100).setRange(1, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196182_dv).func_216086_a(100).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151103_aS).func_216086_a(100).setRange(1, 4))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151069_bo).func_216086_a(20).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151122_aG).func_216086_a(20).setRange(1, 2))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_RING.get()).func_216086_a(20).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLD_RING.get()).func_216086_a(20).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_RING.get()).func_216086_a(1).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_GOBLET.get()).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_GOBLET.get()).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLDEN_GOBLET.get()).func_216086_a(20).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151028_Y).func_216086_a(10).setDamageRange(0.2F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151030_Z).func_216086_a(10).setDamageRange(0.2F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151165_aa).func_216086_a(10).setDamageRange(0.2F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151167_ab).func_216086_a(10).setDamageRange(0.2F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(25).setDamageRange(0.2F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(25).setDamageRange(0.2F, 0.75F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_SPEAR.get()).func_216086_a(25).setDamageRange(0.2F, 0.75F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HELMET.get()).func_216086_a(10).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_CHESTPLATE.get()).func_216086_a(10).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_LEGGINGS.get()).func_216086_a(10).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_BOOTS.get()).func_216086_a(10).setDamageRange(0.15F, 0.65F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(25).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(25).setDamageRange(0.15F, 0.65F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SPEAR.get()).func_216086_a(25).setDamageRange(0.15F, 0.65F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_CHESTPLATE.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_LEGGINGS.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_BOOTS.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_HELMET.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))

			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_SWORD.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_DAGGER.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_SPEAR.get()).func_216086_a(25).setDamageRange(0.35F, 0.8F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_CHESTPLATE.get()).func_216086_a(1).setDamageRange(0.95F, 0.98F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_LEGGINGS.get()).func_216086_a(1).setDamageRange(0.95F, 0.98F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_BOOTS.get()).func_216086_a(1).setDamageRange(0.95F, 0.98F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_HELMET.get()).func_216086_a(1).setDamageRange(0.95F, 0.98F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_SWORD.get()).func_216086_a(1).setDamageRange(0.95F, 0.98F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_DAGGER.get()).func_216086_a(1).setDamageRange(0.95F, 0.98F).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_SPEAR.get()).func_216086_a(1).setDamageRange(0.95F, 0.98F).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BARROW_BLADE.get()).func_216086_a(30).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(1).setExactly(1))
			
		));
		
		
		// One pool with RandomValueRange 4.0F to 6.0F. Blocks.field_150407_cf is passed to
		// lootItem directly, not an Items field. The tool, weapon and armour entries call
		// setExactly(1) before setDamageRange, the reverse of the order used in the tables above.
		// In each group of four tools or daggers, the upper damage bound climbs 0.65F, 0.7F,
		// 0.75F, 0.8F from one entry to the next. The vanilla armour sets use 1 with 0.6F to 0.9F
		// and 5 with 0.4F to 0.75F.
		consumer.accept(ExtendedLootTables.BREE_HAMLET_HOUSE, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(30).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151044_h).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196155_l).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151043_k).func_216086_a(5).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl).func_216086_a(10).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151145_ak).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151033_d).func_216086_a(25).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151112_aM).func_216086_a(25).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151007_F).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151008_G).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(100).setRange(1, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151015_O).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151014_N).func_216086_a(25).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Blocks.field_150407_cf).func_216086_a(50).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151174_bG).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151172_bF).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151009_A).func_216086_a(100).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179560_bq).func_216086_a(100).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151083_be).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151077_bg).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179557_bn).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151157_am).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179559_bp).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196102_ba).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(30).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(35).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_INGOT.get()).func_216086_a(5).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_NUGGET.get()).func_216086_a(10).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_RING.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLD_RING.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LETTUCE.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PEAR.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.PLUM.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151053_p).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151049_t).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.7F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.8F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151038_n).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151051_r).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.7F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SHOVEL.get()).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151037_a).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.8F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_DAGGER.get()).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.STONE_DAGGER.get()).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.7F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.8F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151031_f).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LONGBOW.get()).func_216086_a(20).setExactly(1).setDamageRange(0.1F, 0.75F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(10).setRange(2, 8))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HELMET.get()).func_216086_a(5).setExactly(1).setDamageRange(0.2F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_CHESTPLATE.get()).func_216086_a(5).setExactly(1).setDamageRange(0.2F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_LEGGINGS.get()).func_216086_a(5).setExactly(1).setDamageRange(0.2F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_BOOTS.get()).func_216086_a(5).setExactly(1).setDamageRange(0.2F, 0.65F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151028_Y).func_216086_a(1).setExactly(1).setDamageRange(0.6F, 0.9F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151030_Z).func_216086_a(1).setExactly(1).setDamageRange(0.6F, 0.9F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151165_aa).func_216086_a(1).setExactly(1).setDamageRange(0.6F, 0.9F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151167_ab).func_216086_a(1).setExactly(1).setDamageRange(0.6F, 0.9F))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151020_U).func_216086_a(5).setExactly(1).setDamageRange(0.4F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151023_V).func_216086_a(5).setExactly(1).setDamageRange(0.4F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151022_W).func_216086_a(5).setExactly(1).setDamageRange(0.4F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151029_X).func_216086_a(5).setExactly(1).setDamageRange(0.4F, 0.75F))
			
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LEATHER_HAT.get()).func_216086_a(50).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_MUG.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.CERAMIC_MUG.get()).func_216086_a(25).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_CUP.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_GOBLET.get()).func_216086_a(25).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WATERSKIN.get()).func_216086_a(25).setRange(1, 3))
			
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
		));
		
		
		// One pool with RandomValueRange 4.0F to 6.0F whose first block of entries matches
		// BREE_HAMLET_HOUSE, with lower metal values: Items.field_151043_k 1 and
		// Items.field_151074_bl 2 against 5 and 10 there. Four hoe-group entries come ahead of the
		// other tools, and the shovel group gets 30 each where the house table has 10. There are
		// no armour, LONGBOW or Items.field_151032_g entries, and the pool ends with the pouch
		// trio.
		consumer.accept(ExtendedLootTables.BREE_HAMLET_FARM, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(15).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151044_h).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196155_l).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151043_k).func_216086_a(1).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl).func_216086_a(2).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151145_ak).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151033_d).func_216086_a(25).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151112_aM).func_216086_a(25).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151007_F).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151008_G).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(100).setRange(1, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151015_O).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151014_N).func_216086_a(25).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Blocks.field_150407_cf).func_216086_a(50).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151174_bG).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151172_bF).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151009_A).func_216086_a(100).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179560_bq).func_216086_a(100).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151083_be).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151077_bg).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179557_bn).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151157_am).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179559_bp).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196102_ba).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(25).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_INGOT.get()).func_216086_a(5).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_NUGGET.get()).func_216086_a(5).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_RING.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLD_RING.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LETTUCE.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PEAR.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.PLUM.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151017_I).func_216086_a(30).setExactly(1).setDamageRange(0.1F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151018_J).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.7F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HOE.get()).func_216086_a(30).setExactly(1).setDamageRange(0.1F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151019_K).func_216086_a(30).setExactly(1).setDamageRange(0.1F, 0.8F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151053_p).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151049_t).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.7F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_AXE.get()).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151036_c).func_216086_a(10).setExactly(1).setDamageRange(0.1F, 0.8F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151038_n).func_216086_a(30).setExactly(1).setDamageRange(0.1F, 0.65F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151051_r).func_216086_a(30).setExactly(1).setDamageRange(0.1F, 0.7F))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SHOVEL.get()).func_216086_a(30).setExactly(1).setDamageRange(0.1F, 0.75F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151037_a).func_216086_a(30).setExactly(1).setDamageRange(0.1F, 0.8F))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LEATHER_HAT.get()).func_216086_a(50).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_MUG.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.CERAMIC_MUG.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_CUP.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_GOBLET.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WATERSKIN.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
		));
		
		
		// One pool with RandomValueRange 4.0F to 6.0F that reuses most of BREE_HAMLET_FARM's
		// shared entries but has no gold, silver, ring or tool entries. Three pot entries are
		// appended after the pouch trio: Items.field_222087_nH, LARGE_FLOWER_POT and LARGE_POT,
		// each 80 with setRange(1, 4), the largest values in this table below the 100 group.
		consumer.accept(ExtendedLootTables.BREE_HAMLET_POTTER, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151042_j).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_191525_da).func_216086_a(15).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151044_h).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196155_l).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151145_ak).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151033_d).func_216086_a(25).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151112_aM).func_216086_a(25).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151007_F).func_216086_a(100).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151008_G).func_216086_a(50).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151055_y).func_216086_a(100).setRange(1, 8))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151025_P).func_216086_a(100).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Blocks.field_150407_cf).func_216086_a(50).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151174_bG).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151172_bF).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151009_A).func_216086_a(100).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179560_bq).func_216086_a(100).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151034_e).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151083_be).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151077_bg).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179557_bn).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151157_am).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_179559_bp).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_196102_ba).func_216086_a(10).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_INGOT.get()).func_216086_a(20).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_NUGGET.get()).func_216086_a(25).setRange(1, 6))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LETTUCE.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.GREEN_APPLE.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.PEAR.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.PLUM.get()).func_216086_a(50).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LEATHER_HAT.get()).func_216086_a(50).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_MUG.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.CERAMIC_MUG.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WOODEN_CUP.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_GOBLET.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.WATERSKIN.get()).func_216086_a(25).setRange(1, 3))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(10).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(5).setExactly(1))
			.func_216045_a(EItemLootEntry.lootItem(LOTRItems.LARGE_POUCH.get()).func_216086_a(1).setExactly(1))
			
			.func_216045_a(EItemLootEntry.lootItem(Items.field_222087_nH).func_216086_a(80).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LARGE_FLOWER_POT.get()).func_216086_a(80).setRange(1, 4))
			.func_216045_a(EItemLootEntry.lootItem(ExtendedItems.LARGE_POT.get()).func_216086_a(80).setRange(1, 4))
		));
		
		
		// One pool with RandomValueRange 4.0F to 6.0F and a single entry, Items.field_151116_aA
		// with func_216086_a(100) and setRange(1, 4); since it is the pool's only entry, each draw
		// can only yield it.
		consumer.accept(ExtendedLootTables.BREE_TOWN_FARM, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
		));
		
		
		// Same single-entry pool as BREE_TOWN_FARM: range 4.0F to 6.0F and Items.field_151116_aA
		// at 100 with setRange(1, 4). Each BREE_TOWN table is a separate builder, so changing one
		// leaves the others as they are.
		consumer.accept(ExtendedLootTables.BREE_TOWN_HOUSE, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
		));
		
		
		// One pool with RandomValueRange 4.0F to 6.0F holding only Items.field_151116_aA at 100
		// with setRange(1, 4), identical in content to the other BREE_TOWN tables and told apart
		// only by its key.
		consumer.accept(ExtendedLootTables.BREE_TOWN_INN, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
		));
		
		
		// Built like BREE_TOWN_INN, with the same single Items.field_151116_aA entry at 100 and
		// setRange(1, 4), but registered under its own key, so the two tables can diverge without
		// affecting each other.
		consumer.accept(ExtendedLootTables.BREE_TOWN_INN_CUSTOMER_CHEST, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
		));
		
		
		// One pool with RandomValueRange 4.0F to 6.0F and the single Items.field_151116_aA entry
		// at 100 with setRange(1, 4); it shares none of the entries of RANGER_CAMP_SMITHY or
		// GUNDABAD_CAMP_SMITHY.
		consumer.accept(ExtendedLootTables.BREE_TOWN_SMITHY, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
		));
		
		
		// One pool with RandomValueRange 4.0F to 6.0F and one Items.field_151116_aA entry at 100
		// with setRange(1, 4), matching the other BREE_TOWN tables.
		consumer.accept(ExtendedLootTables.BREE_TOWN_SHERIF, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
		));
		
		
		// The last table sent to consumer, with the same single-entry pool as the other BREE_TOWN
		// tables (range 4.0F to 6.0F, Items.field_151116_aA at 100 with setRange(1, 4)); accept
		// returns right after this call.
		consumer.accept(ExtendedLootTables.BREE_TOWN_SHERIF_CONFISCATED_GOODS, LootTable.func_216119_b()
		.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4.0F, 6.0F))
			.func_216045_a(EItemLootEntry.lootItem(Items.field_151116_aA).func_216086_a(100).setRange(1, 4))
		));
	}

}
