/*
 * Replaces registry entries that went missing on world load with current blocks, items and entity
 * types. Three static maps, keyed by old id, are filled once by createMappings. The fill happens
 * when the first mapping whose key passes the "lotrextended"/"lotr" check reaches one of the three
 * fix handlers. Each handler walks every mapping in its event and remaps those found in its map,
 * logging the old and new ids. The suppliers behind each target are called while the maps are
 * filled, not when an entry is remapped.
 */
package com.github.belnetec.lotrrextended.common.datafixers;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.enums.ExtendedEntitySpawnTypes;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTREntities;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

public class ExtendedMissingMappings {
	/**
	 * Old block id to replacement block. Filled only by createMappings, through addRemapBlock.
	 */
	public static final Map<ResourceLocation, Block> BLOCKS = new HashMap<>();
	/**
	 * Old item id to replacement item. It shares keys with BLOCKS wherever addRemapBlockWithItem
	 * was used.
	 */
	public static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
	/**
	 * Old entity id to replacement entity type, filled only through addRemapEntity.
	 */
	public static final Map<ResourceLocation, EntityType<?>> ENTITIES = new HashMap<>();

	/**
	 * Once-only guard. It is set at the start of createMappings and never cleared, so the maps are
	 * built at most once per run.
	 */
	private static boolean hasMappingsBeenCreated = false;

	/**
	 * Every handler calls this before reading a map, so whichever handler runs first triggers the
	 * fill. After the first call it only reads the flag.
	 */
	public static void ensureMappingsCreated() {
		if (!hasMappingsBeenCreated) {
			createMappings();
		}
	}

	/**
	 * Handles the block registry's missing-mappings event. It must finish filling BLOCKS before
	 * any lookup, which ensureMappingsCreated guarantees.
	 */
	public static void fixBlockMappings(RegistryEvent.MissingMappings<Block> event) {
		for (RegistryEvent.MissingMappings.Mapping<Block> mapping : event.getAllMappings()) {
			ResourceLocation entryLocation = mapping.key;
			// Keys whose func_110624_b value is neither "lotrextended" nor "lotr" are skipped.
			// They never trigger the map fill and are never remapped here.
			if (!entryLocation.func_110624_b().equals("lotrextended") && !entryLocation.func_110624_b().equals("lotr")) {
				continue;
			}
			// Called inside the loop, after the filter. An event with no key that passes the check
			// leaves the maps unbuilt.
			ensureMappingsCreated();
			// A key that passes the filter but has no entry in BLOCKS is left untouched and
			// produces no log line.
			if (BLOCKS.containsKey(entryLocation)) {
				Block block = BLOCKS.get(entryLocation);
				// Points the old id at the new block. The log then reports that block's own
				// registry name as the new id.
				mapping.remap(block);
				ExtendedLog.info("Remapped block, old id was={}, new id is={}", entryLocation,
						block.getRegistryName());
			}
		}
	}

	/**
	 * Same flow as fixBlockMappings, but reading ITEMS. Old ids registered with
	 * addRemapBlockWithItem resolve here to the matching item.
	 */
	public static void fixItemMappings(RegistryEvent.MissingMappings<Item> event) {
		for (RegistryEvent.MissingMappings.Mapping<Item> mapping : event.getAllMappings()) {
			ResourceLocation entryLocation = mapping.key;
			if (!entryLocation.func_110624_b().equals("lotrextended") && !entryLocation.func_110624_b().equals("lotr")) {
				continue;
			}
			ensureMappingsCreated();
			if (ITEMS.containsKey(entryLocation)) {
				Item item = ITEMS.get(entryLocation);
				mapping.remap(item);
				ExtendedLog.info("Remapped item, old id was={}, new id is={}", entryLocation,
						item.getRegistryName());
			}
		}
	}

	/**
	 * Same flow as the block and item handlers, but reading ENTITIES for the entity type registry.
	 */
	public static void fixEntityMappings(RegistryEvent.MissingMappings<EntityType<?>> event) {
		for (RegistryEvent.MissingMappings.Mapping<EntityType<?>> mapping : event.getAllMappings()) {
			ResourceLocation entryLocation = mapping.key;
			if (!entryLocation.func_110624_b().equals("lotrextended") && !entryLocation.func_110624_b().equals("lotr")) {
				continue;
			}
			ensureMappingsCreated();
			if (ENTITIES.containsKey(entryLocation)) {
				EntityType<?> entity = ENTITIES.get(entryLocation);
				mapping.remap(entity);
				ExtendedLog.info("Remapped entity, old id was={}, new id is={}", entryLocation,
						entity.getRegistryName());
			}
		}
	}

	/**
	 * The flag is set before any entry is added, so a call that re-entered ensureMappingsCreated
	 * during the fill would not start a second fill. Several old ids share one target. For
	 * example, tan_packed_fur, grey_packed_fur and gray_packed_fur all lead to GRAY_MATTED_FUR. A
	 * repeated key would replace the earlier entry, because HashMap.put overwrites.
	 */
	private static void createMappings() {
		hasMappingsBeenCreated = true;
		addRemapBlockWithItem("tan_packed_fur", "lotr", ExtendedBlocks.GRAY_MATTED_FUR, ExtendedItems.GRAY_MATTED_FUR); // tan
																															// to
																															// gray
		addRemapBlockWithItem("brown_packed_fur", "lotr", ExtendedBlocks.BROWN_MATTED_FUR,
				ExtendedItems.BROWN_MATTED_FUR);
		addRemapBlockWithItem("blackberry_bush_plant", "lotr", ExtendedBlocks.BLACKBERRY_BUSH,
				ExtendedItems.BLACKBERRY);
		addRemapBlockWithItem("blueberry_bush_plant", "lotr", ExtendedBlocks.BLUEBERRY_BUSH, ExtendedItems.BLUEBERRY);
		addRemapBlockWithItem("cranberry_bush_plant", "lotr", ExtendedBlocks.CRANBERRY_BUSH, ExtendedItems.CRANBERRY);
		addRemapBlockWithItem("elderberry_bush_plant", "lotr", ExtendedBlocks.ELDERBERRY_BUSH, ExtendedItems.ELDERBERRY);
		addRemapBlockWithItem("raspberry_bush_plant", "lotr", ExtendedBlocks.RASPBERRY_BUSH, ExtendedItems.RASPBERRY);
		addRemapBlockWithItem("wildberry_bush_plant", "lotr", ExtendedBlocks.WILDBERRY_BUSH, ExtendedItems.WILDBERRY);
		addRemapBlock("morgul_wall_torch", "lotr", ExtendedBlocks.MORGUL_WALL_TORCH);
		// Spawner blocks are looked up in ExtendedBlocks.ENTITYSPAWNERBLOCKS by the spawn type's
		// func_176610_l value. Only the block map gets these ids; no item entry is added.
		addRemapBlock("entity_spawnerhobbit_farmer", "lotr",
				ExtendedBlocks.ENTITYSPAWNERBLOCKS.get(ExtendedEntitySpawnTypes.HOBBIT_FARMER.func_176610_l()));
		addRemapBlock("entity_spawnerhobbit_bartender", "lotr",
				ExtendedBlocks.ENTITYSPAWNERBLOCKS.get(ExtendedEntitySpawnTypes.HOBBIT_BARTENDER.func_176610_l()));
		addRemapBlockWithItem("taurethrim_stone_crafting_table", "lotr", ExtendedBlocks.TAURETHRIM_CRAFTING_TABLE,
				ExtendedItems.TAURETHRIM_CRAFTING_TABLE);
		// Item-only remap: the old id is added to ITEMS and not to BLOCKS.
		addRemapItem("grey_fur", "lotr", ExtendedItems.GRAY_FUR);
		addRemapBlockWithItem("grey_fur_bundle", "lotr", ExtendedBlocks.GRAY_FUR_BUNDLE,
				ExtendedItems.GRAY_FUR_BUNDLE);
		addRemapBlockWithItem("grey_packed_fur", "lotr", ExtendedBlocks.GRAY_MATTED_FUR,
				ExtendedItems.GRAY_MATTED_FUR);
		addRemapBlockWithItem("grey_packed_fur_slab", "lotr", ExtendedBlocks.GRAY_MATTED_FUR_SLAB,
				ExtendedItems.GRAY_MATTED_FUR_SLAB);
		addRemapBlockWithItem("grey_packed_fur_stairs", "lotr", ExtendedBlocks.GRAY_MATTED_FUR_STAIRS,
				ExtendedItems.GRAY_MATTED_FUR_STAIRS);
		addRemapBlockWithItem("grey_packed_fur_wall", "lotr", ExtendedBlocks.GRAY_MATTED_FUR_WALL,
				ExtendedItems.GRAY_MATTED_FUR_WALL);
		addRemapBlockWithItem("chestnut_leaves_flowers", "lotr", ExtendedBlocks.CHESTNUT_LEAVES,
				ExtendedItems.CHESTNUT_LEAVES);
		addRemapBlockWithItem("millstone", "lotr", ExtendedBlocks.STONE_GRINDER, ExtendedItems.STONE_GRINDER);
		addRemapItem("morgul_spear", "lotr", ExtendedItems.ANGMAR_SPEAR);
		addRemapItem("morgul_dagger", "lotr", ExtendedItems.ANGMAR_DAGGER);
		// Both taurethrim_stone_crafting_table and stone_taurethrim_crafting_table lead to the
		// same table block and item. Either old id is therefore repaired.
		addRemapBlockWithItem("stone_taurethrim_crafting_table", "lotr", ExtendedBlocks.TAURETHRIM_CRAFTING_TABLE,
				ExtendedItems.TAURETHRIM_CRAFTING_TABLE);
		// Entity targets come from two sources. DUNEDAIN_RANGER is from ExtendedEntities, while
		// the orc and guard are from LOTREntities.
		addRemapEntity("hired_dunedain_ranger", "lotr", ExtendedEntities.DUNEDAIN_RANGER);
		addRemapEntity("hired_gundabad_orc", "lotr", LOTREntities.GUNDABAD_ORC);
		addRemapEntity("hired_bree_guard", "lotr", LOTREntities.BREE_GUARD);
		addRemapItem("blue_mountains_dwarven_throwable_axe", "lotr", ExtendedItems.BLUE_DWARVEN_THROWABLE_AXE);
		addRemapItem("bronze_throwable_axe", "lotr", ExtendedItems.BRONZE_THROWABLE_AXE);
		addRemapItem("dwarven_throwable_axe", "lotr", ExtendedItems.DWARVEN_THROWABLE_AXE);
		addRemapItem("iron_throwable_axe", "lotr", ExtendedItems.IRON_THROWABLE_AXE);
		addRemapItem("lossarnach_throwable_axe", "lotr", ExtendedItems.LOSSARNACH_THROWABLE_AXE);
		addRemapBlockWithItem("mordor_moss_vines", "lotr", ExtendedBlocks.DEAD_MOSS_VINES,
				ExtendedItems.DEAD_MOSS_VINES);
		addRemapBlockWithItem("morgul_lantern", "lotr", ExtendedBlocks.MORGUL_BRAZIER, ExtendedItems.MORGUL_BRAZIER);
		addRemapBlockWithItem("white_packed_fur", "lotr", ExtendedBlocks.WHITE_MATTED_FUR,
				ExtendedItems.WHITE_MATTED_FUR);
		addRemapBlockWithItem("white_packed_fur_slab", "lotr", ExtendedBlocks.WHITE_MATTED_FUR_SLAB,
				ExtendedItems.WHITE_MATTED_FUR_SLAB);
		addRemapBlockWithItem("white_packed_fur_stairs", "lotr", ExtendedBlocks.WHITE_MATTED_FUR_STAIRS,
				ExtendedItems.WHITE_MATTED_FUR_STAIRS);
		addRemapBlockWithItem("white_packed_fur_wall", "lotr", ExtendedBlocks.WHITE_MATTED_FUR_WALL,
				ExtendedItems.WHITE_MATTED_FUR_WALL);
		addRemapBlockWithItem("silver_packed_fur", "lotr", ExtendedBlocks.SILVER_MATTED_FUR,
				ExtendedItems.SILVER_MATTED_FUR);
		addRemapBlockWithItem("silver_packed_fur_slab", "lotr", ExtendedBlocks.SILVER_MATTED_FUR_SLAB,
				ExtendedItems.SILVER_MATTED_FUR_SLAB);
		addRemapBlockWithItem("silver_packed_fur_stairs", "lotr", ExtendedBlocks.SILVER_MATTED_FUR_STAIRS,
				ExtendedItems.SILVER_MATTED_FUR_STAIRS);
		addRemapBlockWithItem("silver_packed_fur_wall", "lotr", ExtendedBlocks.SILVER_MATTED_FUR_WALL,
				ExtendedItems.SILVER_MATTED_FUR_WALL);
		addRemapBlockWithItem("gray_packed_fur", "lotr", ExtendedBlocks.GRAY_MATTED_FUR, ExtendedItems.GRAY_MATTED_FUR);
		addRemapBlockWithItem("gray_packed_fur_slab", "lotr", ExtendedBlocks.GRAY_MATTED_FUR_SLAB,
				ExtendedItems.GRAY_MATTED_FUR_SLAB);
		addRemapBlockWithItem("gray_packed_fur_stairs", "lotr", ExtendedBlocks.GRAY_MATTED_FUR_STAIRS,
				ExtendedItems.GRAY_MATTED_FUR_STAIRS);
		addRemapBlockWithItem("gray_packed_fur_wall", "lotr", ExtendedBlocks.GRAY_MATTED_FUR_WALL,
				ExtendedItems.GRAY_MATTED_FUR_WALL);
		addRemapBlockWithItem("black_packed_fur", "lotr", ExtendedBlocks.BLACK_MATTED_FUR,
				ExtendedItems.BLACK_MATTED_FUR);
		addRemapBlockWithItem("black_packed_fur_slab", "lotr", ExtendedBlocks.BLACK_MATTED_FUR_SLAB,
				ExtendedItems.BLACK_MATTED_FUR_SLAB);
		addRemapBlockWithItem("black_packed_fur_stairs", "lotr", ExtendedBlocks.BLACK_MATTED_FUR_STAIRS,
				ExtendedItems.BLACK_MATTED_FUR_STAIRS);
		addRemapBlockWithItem("black_packed_fur_wall", "lotr", ExtendedBlocks.BLACK_MATTED_FUR_WALL,
				ExtendedItems.BLACK_MATTED_FUR_WALL);
		// The plain packed_fur family, with no color prefix, maps to the brown matted fur set.
		addRemapBlockWithItem("packed_fur", "lotr", ExtendedBlocks.BROWN_MATTED_FUR,
				ExtendedItems.BROWN_MATTED_FUR);
		addRemapBlockWithItem("packed_fur_slab", "lotr", ExtendedBlocks.BROWN_MATTED_FUR_SLAB,
				ExtendedItems.BROWN_MATTED_FUR_SLAB);
		addRemapBlockWithItem("packed_fur_stairs", "lotr", ExtendedBlocks.BROWN_MATTED_FUR_STAIRS,
				ExtendedItems.BROWN_MATTED_FUR_STAIRS);
		addRemapBlockWithItem("packed_fur_wall", "lotr", ExtendedBlocks.BROWN_MATTED_FUR_WALL,
				ExtendedItems.BROWN_MATTED_FUR_WALL);
		// The four morgul armor pieces map one to one onto the morgul vassal armor items.
		addRemapItem("morgul_helmet", "lotr", ExtendedItems.MORGUL_VASSAL_HELMET);
		addRemapItem("morgul_chestplate", "lotr", ExtendedItems.MORGUL_VASSAL_CHESTPLATE);
		addRemapItem("morgul_leggings", "lotr", ExtendedItems.MORGUL_VASSAL_LEGGINGS);
		addRemapItem("morgul_boots", "lotr", ExtendedItems.MORGUL_VASSAL_BOOTS);
		addRemapItem("dunlanding_shield", "lotr", ExtendedItems.DUNLENDING_SHIELD);
	}

	/**
	 * Builds the key as ResourceLocation(previousNamespace, previousMapping). For example,
	 * ("morgul_wall_torch", "lotr") gives lotr:morgul_wall_torch. The supplier is called right
	 * away and its result is stored, not the supplier itself.
	 */
	private static void addRemapBlock(String previousMapping, String previousNamespace,
			Supplier<? extends Block> remapBlock) {
		BLOCKS.put(new ResourceLocation(previousNamespace, previousMapping), remapBlock.get());
	}

	/**
	 * Same key construction as addRemapBlock, storing the resolved item in ITEMS.
	 */
	private static void addRemapItem(String previousMapping, String previousNamespace,
			Supplier<? extends Item> remapItem) {
		ITEMS.put(new ResourceLocation(previousNamespace, previousMapping), remapItem.get());
	}

	/**
	 * One old id feeds both maps. A block and its item missing under the same name are then both
	 * redirected, to newBlock and newItem respectively.
	 */
	private static void addRemapBlockWithItem(String previousMapping, String previousNamespace,
			Supplier<? extends Block> newBlock, Supplier<? extends Item> newItem) {
		addRemapBlock(previousMapping, previousNamespace, newBlock);
		addRemapItem(previousMapping, previousNamespace, newItem);
	}

	/**
	 * Same key construction as addRemapBlock. The resolved entity type is stored in ENTITIES.
	 */
	private static void addRemapEntity(String previousMapping, String previousNamespace,
			Supplier<? extends EntityType<?>> remapEntity) {
		ENTITIES.put(new ResourceLocation(previousNamespace, previousMapping), remapEntity.get());
	}
}
