/*
 * Builds weapon-rack loot tables as data generation output, one table per rack kind. accept
 * describes each table and hands it to make, which passes it to the supplied consumer under its
 * ResourceLocation. Each table has one pool from makePool, and each pool draws from weighted
 * entries built by addEntry. Every entry yields exactly one item, given a damage-percent range
 * through setDamageRange. make also appends each location to the static madeRacks list, which
 * every instance of this class shares.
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
import net.minecraft.loot.functions.SetCount;
import net.minecraft.util.ResourceLocation;

/**
 * Subclasses ChestLootTables and overrides its accept, so the same BiConsumer-driven hand-off of
 * ResourceLocation and table builder is used for these rack tables.
 */
public class ExtendedWeaponRackLootGenerator extends ChestLootTables {

    /**
     * Static, so the list is shared across instances and outlives any one generator. make appends
     * each location with no duplicate check, so a second run of accept lists every rack location
     * twice.
     */
    protected static final List<ResourceLocation> madeRacks = new ArrayList<>();
    /**
     * Emits every rack table, one make call per table, each with a single pool whose entries
     * compete by weight. Weights only matter relative to others in the same pool, so the Blue
     * Mountains weights of 1 and 2 are not comparable to the Ranger weights of 45 to 100. A pool
     * with one entry, such as the hobbit and Bree hobbit racks, always yields that item. The Bree
     * butcher weights sum to 80+80+100+90+90 = 440, so its bronze dagger comes up 100/440, about
     * 22.7% of the time. The Barrow-down rack passes its own damage ranges to the four-argument
     * addEntry. Its bronze, iron, Arnor and blade entries plus five mithril entries of weight 1
     * sum to 440+390+240+75+5 = 1150. Each mithril item is therefore drawn 1/1150 of the time,
     * with the range 0.95 to 0.98 instead of the default.
     */
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {        
        //HOBBITS
        make(consumer, ExtendedLootTables.HOBBIT_WEAPONRACKS, makePool().func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 1)));		
		
        //RANGERS
		make(consumer, ExtendedLootTables.RANGER_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(Items.field_151053_p, 60))
			.func_216045_a(addEntry(Items.field_151039_o, 60))
			.func_216045_a(addEntry(Items.field_151041_m, 80))
			.func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(), 80))
				
			.func_216045_a(addEntry(Items.field_151049_t, 60))
			.func_216045_a(addEntry(Items.field_151050_s, 60))
			.func_216045_a(addEntry(Items.field_151052_q, 80))
			.func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(), 80))
			.func_216045_a(addEntry(LOTRItems.STONE_SPEAR.get(), 80))
			.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(), 100))
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 100))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(), 100))
			.func_216045_a(addEntry(Items.field_151036_c, 60))
			.func_216045_a(addEntry(Items.field_151035_b, 60))
			.func_216045_a(addEntry(Items.field_151040_l, 90))
			.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 90))
			.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 90))
			.func_216045_a(addEntry(LOTRItems.ARNOR_SWORD.get(), 80))
			.func_216045_a(addEntry(LOTRItems.ARNOR_DAGGER.get(), 80))
			.func_216045_a(addEntry(LOTRItems.ARNOR_SPEAR.get(), 80))
			.func_216045_a(addEntry(Items.field_151031_f, 85))
			.func_216045_a(addEntry(ExtendedItems.LONGBOW.get(), 65))
			.func_216045_a(addEntry(ExtendedItems.DUNEDAIN_BOW.get(), 45))
			.func_216045_a(addEntry(ExtendedItems.RANGER_BOW.get(), 65)));
				
		//GUNDABAD
		make(consumer, ExtendedLootTables.GUNDABAD_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(Items.field_151053_p, 60))
			.func_216045_a(addEntry(Items.field_151039_o, 60))
			.func_216045_a(addEntry(Items.field_151041_m, 80))
			.func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(), 80))
				
			.func_216045_a(addEntry(Items.field_151049_t, 60))
			.func_216045_a(addEntry(Items.field_151050_s, 60))
			.func_216045_a(addEntry(Items.field_151052_q, 80))
			.func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(), 80))
			.func_216045_a(addEntry(LOTRItems.STONE_SPEAR.get(), 80))
			.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(), 100))
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 100))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(), 100))
			.func_216045_a(addEntry(Items.field_151036_c, 60))
			.func_216045_a(addEntry(Items.field_151035_b, 60))
			.func_216045_a(addEntry(Items.field_151040_l, 90))
			.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 90))
			.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 90))
			.func_216045_a(addEntry(ExtendedItems.BONE_AXE.get(), 70))
			.func_216045_a(addEntry(ExtendedItems.BONE_PICKAXE.get(), 70))
			.func_216045_a(addEntry(ExtendedItems.BONE_SWORD.get(), 100))
			.func_216045_a(addEntry(ExtendedItems.BONE_DAGGER.get(), 100))
			.func_216045_a(addEntry(ExtendedItems.BONE_SPEAR.get(), 100))
			.func_216045_a(addEntry(ExtendedItems.ANGMAR_AXE.get(), 70))
			.func_216045_a(addEntry(ExtendedItems.ANGMAR_PICKAXE.get(), 70))
			.func_216045_a(addEntry(ExtendedItems.ANGMAR_SWORD.get(), 100))
			.func_216045_a(addEntry(ExtendedItems.ANGMAR_DAGGER.get(), 100))
			.func_216045_a(addEntry(ExtendedItems.ANGMAR_SPEAR.get(), 100))
			.func_216045_a(addEntry(LOTRItems.MORDOR_AXE.get(), 60))
			.func_216045_a(addEntry(LOTRItems.MORDOR_PICKAXE.get(), 60))
			.func_216045_a(addEntry(LOTRItems.MORDOR_SCIMITAR.get(), 80))
			.func_216045_a(addEntry(LOTRItems.MORDOR_DAGGER.get(), 80))
			.func_216045_a(addEntry(LOTRItems.MORDOR_SPEAR.get(), 80))
			.func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_CLEAVER.get(), 30))
			.func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_DAGGER.get(), 40))
			.func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_SPEAR.get(), 40))
			.func_216045_a(addEntry(Items.field_151031_f, 85))
			.func_216045_a(addEntry(ExtendedItems.ORC_BOW.get(), 65))
			.func_216045_a(addEntry(ExtendedItems.GUNDABAD_URUK_BOW.get(), 35)));		
		
		//BARROWDOWN
		make(consumer, ExtendedLootTables.BARROW_DOWN_WEAPONRACKS, makePool()
			.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 70, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(), 70, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(), 100, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 100, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(), 100, 0.25f, 0.8f))
			.func_216045_a(addEntry(Items.field_151036_c, 60, 0.25f, 0.8f))
			.func_216045_a(addEntry(Items.field_151035_b, 60, 0.25f, 0.8f))
			.func_216045_a(addEntry(Items.field_151040_l, 90, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 90, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 90, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.ARNOR_SWORD.get(), 80, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.ARNOR_DAGGER.get(), 80, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.ARNOR_SPEAR.get(), 80, 0.25f, 0.8f))
			.func_216045_a(addEntry(LOTRItems.MITHRIL_SWORD.get(), 1, 0.95f, 0.98f))
			.func_216045_a(addEntry(LOTRItems.MITHRIL_DAGGER.get(), 1, 0.95f, 0.98f))
			.func_216045_a(addEntry(LOTRItems.MITHRIL_SPEAR.get(), 1, 0.95f, 0.98f))
			.func_216045_a(addEntry(LOTRItems.MITHRIL_AXE.get(), 1, 0.95f, 0.98f))
			.func_216045_a(addEntry(ExtendedItems.MITHRIL_MATTOCK.get(), 1, 0.95f, 0.98f))
			.func_216045_a(addEntry(ExtendedItems.BARROW_BLADE.get(), 75, 0.2f, 0.6f)));		
		
		//BREE MEN
		make(consumer, ExtendedLootTables.BREE_MAN_WEAPONRACKS, makePool()
			.func_216045_a(addEntry(Items.field_151053_p, 60))
			.func_216045_a(addEntry(Items.field_151039_o, 60))
			.func_216045_a(addEntry(Items.field_151041_m, 80))
			.func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(), 80))
				.func_216045_a(addEntry(Items.field_151049_t, 60))
				.func_216045_a(addEntry(Items.field_151050_s, 60))
				.func_216045_a(addEntry(Items.field_151052_q, 80))
				.func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(), 80))
				.func_216045_a(addEntry(LOTRItems.STONE_SPEAR.get(), 80))
				.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 70))
				.func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(), 70))
				.func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(), 100))
				.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 100))
				.func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(), 100))
				.func_216045_a(addEntry(Items.field_151036_c, 60))
				.func_216045_a(addEntry(Items.field_151035_b, 60))
				.func_216045_a(addEntry(Items.field_151040_l, 90))
				.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 90))
				.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 90)));
		
		//BREE HOBBITS
		make(consumer, ExtendedLootTables.BREE_HOBBIT_WEAPONRACKS, makePool().func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 1)));		
		
		//BREE BUTCHERS
		make(consumer, ExtendedLootTables.BREE_BUTCHER_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(), 80))
			.func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(), 80))
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 100))
			.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 90))
			.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 90)));		
		
		//BREE SMITH
		make(consumer, ExtendedLootTables.BREE_SMITHY_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_PICKAXE.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_HOE.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SHOVEL.get(), 70))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(), 100))
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 100))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(), 100))
			.func_216045_a(addEntry(Items.field_151036_c, 60))
			.func_216045_a(addEntry(Items.field_151035_b, 60))
			.func_216045_a(addEntry(Items.field_151019_K, 60))
			.func_216045_a(addEntry(Items.field_151037_a, 60))
			.func_216045_a(addEntry(Items.field_151040_l, 90))
			.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 90))
			.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 90)));
		
		//BREE FARMER
		make(consumer, ExtendedLootTables.BREE_FARMER_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(Items.field_151053_p, 60))
			.func_216045_a(addEntry(Items.field_151038_n, 70))
			.func_216045_a(addEntry(Items.field_151017_I, 90))
			.func_216045_a(addEntry(LOTRItems.WOODEN_DAGGER.get(), 40))
			
			.func_216045_a(addEntry(Items.field_151049_t, 60))
			.func_216045_a(addEntry(Items.field_151051_r, 70))
			.func_216045_a(addEntry(Items.field_151018_J, 90))
			.func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(), 40))
			.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 50))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SHOVEL.get(), 60))
			.func_216045_a(addEntry(LOTRItems.BRONZE_HOE.get(), 80))
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 30))
			.func_216045_a(addEntry(Items.field_151019_K, 70))
			.func_216045_a(addEntry(Items.field_151037_a, 50)));
		

		//Blue Mountains		
		make(consumer, ExtendedLootTables.BLUE_MOUNTAIN_WEAPONRACKS, makePool()
			.func_216045_a(addEntry(LOTRItems.BLUE_DWARVEN_DAGGER.get(), 2))
			.func_216045_a(addEntry(LOTRItems.BLUE_DWARVEN_AXE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.BLUE_DWARVEN_PICKAXE.get(), 2))
			.func_216045_a(addEntry(LOTRItems.BLUE_DWARVEN_SHOVEL.get(), 1))
			.func_216045_a(addEntry(LOTRItems.BLUE_DWARVEN_HOE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.BLUE_DWARVEN_SWORD.get(), 2))
			.func_216045_a(addEntry(LOTRItems.BLUE_DWARVEN_SPEAR.get(), 1))
			.func_216045_a(addEntry(ExtendedItems.BLUE_DWARVEN_THROWABLE_AXE.get(), 2))
			.func_216045_a(addEntry(ExtendedItems.BLUE_DWARVEN_MATTOCK.get(), 2)));		
		
		
		//Rivendell
		make(consumer, ExtendedLootTables.RIVENDELL_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_AXE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_HOE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_PICKAXE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_SHOVEL.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_DAGGER.get(), 1)));		

		// Repeats the five weight-1 entries of the plain Rivendell rack and adds spear and sword
		// at weight 2 each. The total weight is 9, so the spear or sword each come up 2/9, about
		// 22%, and each other item 1/9.
		make(consumer, ExtendedLootTables.RIVENDELL_SMITHY_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_AXE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_HOE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_PICKAXE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_SHOVEL.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_DAGGER.get(), 1))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_SPEAR.get(), 2))
			.func_216045_a(addEntry(LOTRItems.RIVENDELL_SWORD.get(), 2)));		
		
		//LINDON
		make(consumer, ExtendedLootTables.LINDON_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.LINDON_AXE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.LINDON_HOE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.LINDON_PICKAXE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.LINDON_SHOVEL.get(), 1))
			.func_216045_a(addEntry(LOTRItems.LINDON_SPEAR.get(), 1))
			.func_216045_a(addEntry(LOTRItems.LINDON_SWORD.get(), 1))
			.func_216045_a(addEntry(LOTRItems.LINDON_DAGGER.get(), 1)));		

		// Weights sum to 1+2+2+1 = 6, so the sword and the bow each come up 1/3 of the time, and
		// the spear and the dagger 1/6 each.
		make(consumer, ExtendedLootTables.LINDON_EQUIPMENT_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.LINDON_SPEAR.get(), 1))
			.func_216045_a(addEntry(LOTRItems.LINDON_SWORD.get(), 2))
			.func_216045_a(addEntry(ExtendedItems.LINDON_BOW.get(), 2))
			.func_216045_a(addEntry(LOTRItems.LINDON_DAGGER.get(), 1)));		

		// Holds only one entry, so its weight of 2 has no effect and every draw gives the bow.
		make(consumer, ExtendedLootTables.LINDON_BOW_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(ExtendedItems.LINDON_BOW.get(), 2)));		
		
		//ISENGARD
		make(consumer, ExtendedLootTables.ISENGARD_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.URUK_SPEAR.get(), 50))
			.func_216045_a(addEntry(LOTRItems.URUK_CLEAVER.get(), 100))
			.func_216045_a(addEntry(LOTRItems.URUK_BERSERKER_CLEAVER.get(), 25))
			.func_216045_a(addEntry(LOTRItems.URUK_DAGGER.get(), 75))
			.func_216045_a(addEntry(LOTRItems.URUK_AXE.get(), 50))
			.func_216045_a(addEntry(LOTRItems.URUK_PICKAXE.get(), 50))
			.func_216045_a(addEntry(LOTRItems.URUK_SHOVEL.get(), 50))
			.func_216045_a(addEntry(ExtendedItems.URUK_CROSSBOW.get(), 70))
			.func_216045_a(addEntry(ExtendedItems.ORC_BOW.get(), 60)));	
		
		//DUNLANDS
		make(consumer, ExtendedLootTables.DUNLAND_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(Items.field_151052_q, 25)) 
			.func_216045_a(addEntry(Items.field_151049_t, 25))
			.func_216045_a(addEntry(LOTRItems.STONE_DAGGER.get(), 25))
			.func_216045_a(addEntry(LOTRItems.STONE_SPEAR.get(), 25))
			.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 25))
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 25))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(), 25))
			.func_216045_a(addEntry(Items.field_151036_c, 25))
			.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 25))
			.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 25))
			.func_216045_a(addEntry(LOTRItems.DUNLENDING_CLUB.get(), 100))
			.func_216045_a(addEntry(Items.field_151031_f, 50)));			
		
		// Weights sum to 50+40+60+60+50+40+60+60+50 = 470. Each dagger and spear entry at 60 is
		// drawn 60/470, about 12.8% of the time, and the bow at 50 about 10.6%.
		make(consumer, ExtendedLootTables.DUNLAND_SMITHY_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.BRONZE_SWORD.get(), 50) )
			.func_216045_a(addEntry(LOTRItems.BRONZE_AXE.get(), 40) )
			.func_216045_a(addEntry(LOTRItems.BRONZE_DAGGER.get(), 60))
			.func_216045_a(addEntry(LOTRItems.BRONZE_SPEAR.get(), 60))
			.func_216045_a(addEntry(Items.field_151040_l, 50))
			.func_216045_a(addEntry(Items.field_151036_c, 40))
			.func_216045_a(addEntry(LOTRItems.IRON_DAGGER.get(), 60))
			.func_216045_a(addEntry(LOTRItems.IRON_SPEAR.get(), 60))
			.func_216045_a(addEntry(Items.field_151031_f, 50)));
		
		// Weights sum to 10+4+6+8+2 = 30, so the sword comes up 1/3 of the time and the throwable
		// axe 2/30, about 6.7%.
		make(consumer, ExtendedLootTables.DUNLAND_DWARVEN_SMITHY_WEAPONRACKS, makePool()		
			.func_216045_a(addEntry(LOTRItems.DWARVEN_SWORD.get(), 10))			        
			.func_216045_a(addEntry(LOTRItems.DWARVEN_AXE.get(), 4))        
			.func_216045_a(addEntry(LOTRItems.DWARVEN_DAGGER.get(), 6))			        
			.func_216045_a(addEntry(LOTRItems.DWARVEN_SPEAR.get(), 8))
			.func_216045_a(addEntry(ExtendedItems.DWARVEN_THROWABLE_AXE.get(), 2)));		
		
		//Ironhills
		make(consumer, ExtendedLootTables.IRON_HILLS_WEAPONRACKS, makePool()
			.func_216045_a(addEntry(LOTRItems.DWARVEN_DAGGER.get(), 2)) 
			.func_216045_a(addEntry(LOTRItems.DWARVEN_AXE.get(), 1)) 
			.func_216045_a(addEntry(LOTRItems.DWARVEN_PICKAXE.get(), 2)) 
			.func_216045_a(addEntry(LOTRItems.DWARVEN_SHOVEL.get(), 1))
			.func_216045_a(addEntry(LOTRItems.DWARVEN_HOE.get(), 1))
			.func_216045_a(addEntry(LOTRItems.DWARVEN_SWORD.get(), 2))
			.func_216045_a(addEntry(LOTRItems.DWARVEN_SPEAR.get(), 1))
			.func_216045_a(addEntry(ExtendedItems.DWARVEN_THROWABLE_AXE.get(), 2))
			.func_216045_a(addEntry(ExtendedItems.DWARVEN_MATTOCK.get(), 2)));
    }
    
    /**
     * Shorthand used by most entries in accept. It supplies the default damage-percent range, so
     * only tables that need another range, such as the Barrow-down rack, call the four-argument
     * form.
     */
    public StandaloneLootEntry.Builder<?> addEntry(Item item ,int weight)
    {
        // The defaults 0.3 and 0.75 go to setDamageRange as the minimum and maximum. Changing them
        // changes every table built with the two-argument form at once.
        return addEntry(item, weight, 0.3f, 0.75f);
    }
    
    /**
     * Builds one weighted entry for an item. The two floats are passed unchanged to
     * EItemLootEntry's setDamageRange, in min, max order. The call sites in accept always give the
     * smaller value first, for example 0.25 then 0.8, or 0.95 then 0.98.
     */
    public StandaloneLootEntry.Builder<?> addEntry(Item item, int weight, float minDamagePercent, float maxDamagePercent)
    {
        // The chain applies the weight to the entry before the damage range, then attaches a count
        // function with ConstantRange 1. A drawn entry therefore always yields a single item,
        // never a stack.
        return EItemLootEntry.lootItem(item).func_216086_a(weight).setDamageRange(minDamagePercent, maxDamagePercent).func_212841_b_(SetCount.func_215932_a(ConstantRange.func_215835_a(1)));
    }
    
    /**
     * Each table gets a fresh builder from this method. Entries chained onto one pool in accept
     * therefore never leak into another table.
     */
    public LootPool.Builder makePool()
    {
        // The ConstantRange of 1 given to the pool builder fixes its rolls at one. Each table
        // hands out one item per generation, picked by weight among the pool's entries.
        return LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1));
    }
    
    /**
     * Wraps the pool in a new table builder, emits it under loc, and records loc. This is the only
     * place madeRacks is added to.
     */
    public void make(BiConsumer<ResourceLocation, LootTable.Builder> consumer, ResourceLocation loc, LootPool.Builder pool)
    {
        // The consumer receives the builder, not a finished table. Entries chained onto the pool
        // before this call are part of the emitted table.
        consumer.accept(loc, LootTable.func_216119_b().func_216040_a(pool));
        // Runs after consumer.accept, so if the consumer throws, the location is not recorded.
        madeRacks.add(loc);
    }
}
