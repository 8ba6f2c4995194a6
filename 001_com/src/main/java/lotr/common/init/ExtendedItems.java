/*
 * Declares handles for extra items and queues their construction on a Forge DeferredRegister in
 * the "lotr" namespace. Class initialization runs two static blocks that call private helpers.
 * Each helper hands a name and a supplier to ITEMS and records the returned handle in
 * REGISTEREDITEMS or REGISTEREDBLOCKITEMS, keyed by that name. No item object is built in that
 * pass: the suppliers run when Forge fires the item registry event, so block lookups stay inside
 * the lambdas. Nothing reaches the game until register(IEventBus) attaches ITEMS to the mod bus,
 * and that call also initializes the class if nothing has done so yet.
 */
package lotr.common.init;

import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerTypes;
import com.github.belnetec.lotrrextended.common.item.ExtendedMCBannerItem;

import com.github.belnetec.lotrrextended.common.enums.ExtendedBowMaterial;
import com.github.belnetec.lotrrextended.common.enums.ExtendedCrossbowMaterial;
import com.github.belnetec.lotrrextended.common.item.ExtendedBowItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedBrandingIronItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedChiselItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedCrossbowItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedDaggerItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedGemstoneColoringItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedModifierRepairTomeItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedModifierScrollItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedOrcBombItem;
import com.github.belnetec.lotrrextended.common.block.ExtendedOrcBombBlock;
import com.github.belnetec.lotrrextended.common.item.ExtendedSwordItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedThrowableAxeItem;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierType;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import lotr.common.item.ExtendedDyeableLOTRArmorItem;
import lotr.common.item.ExtendedKegItem;
import lotr.common.item.ExtendedPoisonedDrinks;
import lotr.common.item.LOTRArmorItem;
import lotr.common.item.SpearItem;

import net.minecraft.block.Block;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ShieldItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Static fields with initializers and the two static blocks run in source order during class
 * initialization. Both maps and ITEMS are declared above the blocks, so they already hold objects
 * when the first register call runs. Moving any of them below a static block would leave it null
 * at that point, and the helpers would throw while the class loads.
 */
public class ExtendedItems
{
	/**
	 * Maps each name given to register(String, Supplier) to the handle ITEMS returned, so other
	 * code can find an item by its registry path instead of by field. It is a HashMap, so
	 * iterating it does not follow registration order, and a name put twice would still leave a
	 * single entry. Entries exist from class initialization on, but the handles only resolve to
	 * items after the registry event.
	 */
	public static Map<String,RegistryObject<Item>> REGISTEREDITEMS = new HashMap<String,RegistryObject<Item>>();
	/**
	 * Filled only by registerBlockItem and registerBlockItemOf. The orc barrel and the six orc
	 * bombs therefore land here, while the berries, which also wrap a block, arrive through
	 * register and sit in REGISTEREDITEMS. Code that walks this map expecting every block-placing
	 * item would not see the berries; the two maps together hold every handle the helpers create.
	 */
	public static Map<String,RegistryObject<Item>> REGISTEREDBLOCKITEMS = new HashMap<String,RegistryObject<Item>>();
	
	// ===================================== ITEMS HERE =================================
	public static RegistryObject<Item> COMMANDHORN;
	public static RegistryObject<Item> ITHILDIN;
	public static RegistryObject<Item> HITHLAIN;
	
	public static RegistryObject<Item> OBSIDIAN_SHARD;
	
	// ===================================== Ores ===========================================
	
	public static RegistryObject<Item> METEORITE_ORE;
	public static RegistryObject<Item> SKY_IRON;
	
	public static RegistryObject<Item> GALVORN_INGOT;
	public static RegistryObject<Item> GALVORN_BLOCK;
	public static RegistryObject<Item> BLACK_URUK_STEEL_INGOT;
	public static RegistryObject<Item> BLACK_URUK_STEEL_BLOCK;
	public static RegistryObject<Item> GILDED_IRON_INGOT;
	public static RegistryObject<Item> GILDED_IRON_BLOCK;
	
	public static RegistryObject<Item> MORGUL_STEEL_INGOT;
	public static RegistryObject<Item> MORGUL_STEEL_BLOCK;

	// ===================================== Wood Type Items =================================
	
	public static RegistryObject<Item> CHESTNUT_LOG;
	public static RegistryObject<Item> CHESTNUT_WOOD;
	public static RegistryObject<Item> CHESTNUT_PLANKS;
	public static RegistryObject<Item> CHESTNUT_LEAVES;
	public static RegistryObject<Item> CHESTNUT_LEAVES_FRUIT;
	public static RegistryObject<Item> CHESTNUT_SAPLING;
	public static RegistryObject<Item> CHESTNUT_SLAB;
	public static RegistryObject<Item> CHESTNUT_STAIRS;
	public static RegistryObject<Item> CHESTNUT_FENCE;
	public static RegistryObject<Item> CHESTNUT_FENCE_GATE;
	public static RegistryObject<Item> CHESTNUT_DOOR;
	public static RegistryObject<Item> CHESTNUT_TRAPDOOR;
	public static RegistryObject<Item> CHESTNUT_PRESSURE_PLATE;
	public static RegistryObject<Item> CHESTNUT_BUTTON;
	public static RegistryObject<Item> STRIPPED_CHESTNUT_LOG;
	public static RegistryObject<Item> STRIPPED_CHESTNUT_WOOD;
	public static RegistryObject<Item> CHESTNUT_BEAM;
	public static RegistryObject<Item> CHESTNUT_BEAM_SLAB;
	public static RegistryObject<Item> CHESTNUT_SIGN;
	public static RegistryObject<Item> CHESTNUT_BOAT;
	public static RegistryObject<Item> CHESTNUT_LOG_SLAB;
	public static RegistryObject<Item> CHESTNUT_WOOD_SLAB;
	public static RegistryObject<Item> CHESTNUT_WOOD_STAIRS;
	public static RegistryObject<Item> CHESTNUT_BRANCH;
	public static RegistryObject<Item> STRIPPED_CHESTNUT_LOG_SLAB;
	public static RegistryObject<Item> STRIPPED_CHESTNUT_WOOD_SLAB;
	public static RegistryObject<Item> STRIPPED_CHESTNUT_WOOD_STAIRS;
	public static RegistryObject<Item> STRIPPED_CHESTNUT_BRANCH;
	public static RegistryObject<Item> FALLEN_CHESTNUT_LEAVES;

	public static RegistryObject<Item> BANANA_LOG;
	public static RegistryObject<Item> BANANA_WOOD;
	public static RegistryObject<Item> BANANA_PLANKS;
	public static RegistryObject<Item> BANANA_LEAVES;
	public static RegistryObject<Item> BANANA_SAPLING;
	public static RegistryObject<Item> BANANA_SLAB;
	public static RegistryObject<Item> BANANA_STAIRS;
	public static RegistryObject<Item> BANANA_FENCE;
	public static RegistryObject<Item> BANANA_FENCE_GATE;
	public static RegistryObject<Item> BANANA_DOOR;
	public static RegistryObject<Item> BANANA_TRAPDOOR;
	public static RegistryObject<Item> BANANA_PRESSURE_PLATE;
	public static RegistryObject<Item> BANANA_BUTTON;
	public static RegistryObject<Item> STRIPPED_BANANA_LOG;
	public static RegistryObject<Item> STRIPPED_BANANA_WOOD;
	public static RegistryObject<Item> BANANA_BEAM;
	public static RegistryObject<Item> BANANA_BEAM_SLAB;
	public static RegistryObject<Item> BANANA_SIGN;
	public static RegistryObject<Item> BANANA_BOAT;
	public static RegistryObject<Item> BANANA_LOG_SLAB;
	public static RegistryObject<Item> BANANA_WOOD_SLAB;
	public static RegistryObject<Item> BANANA_WOOD_STAIRS;
	public static RegistryObject<Item> BANANA_BRANCH;
	public static RegistryObject<Item> STRIPPED_BANANA_LOG_SLAB;
	public static RegistryObject<Item> STRIPPED_BANANA_WOOD_SLAB;
	public static RegistryObject<Item> STRIPPED_BANANA_WOOD_STAIRS;
	public static RegistryObject<Item> STRIPPED_BANANA_BRANCH;
	public static RegistryObject<Item> FALLEN_BANANA_LEAVES;
	
	public static RegistryObject<Item> PLUM_LOG;
	public static RegistryObject<Item> PLUM_WOOD;
	public static RegistryObject<Item> PLUM_PLANKS;
	public static RegistryObject<Item> PLUM_LEAVES;
	public static RegistryObject<Item> PLUM_LEAVES_FRUIT;
	public static RegistryObject<Item> PLUM_SAPLING;
	public static RegistryObject<Item> PLUM_SLAB;
	public static RegistryObject<Item> PLUM_STAIRS;
	public static RegistryObject<Item> PLUM_FENCE;
	public static RegistryObject<Item> PLUM_FENCE_GATE;
	public static RegistryObject<Item> PLUM_DOOR;
	public static RegistryObject<Item> PLUM_TRAPDOOR;
	public static RegistryObject<Item> PLUM_PRESSURE_PLATE;
	public static RegistryObject<Item> PLUM_BUTTON;
	public static RegistryObject<Item> STRIPPED_PLUM_LOG;
	public static RegistryObject<Item> STRIPPED_PLUM_WOOD;
	public static RegistryObject<Item> PLUM_BEAM;
	public static RegistryObject<Item> PLUM_BEAM_SLAB;
	public static RegistryObject<Item> PLUM_SIGN;
	public static RegistryObject<Item> PLUM_BOAT;
	public static RegistryObject<Item> PLUM_LOG_SLAB;
	public static RegistryObject<Item> PLUM_WOOD_SLAB;
	public static RegistryObject<Item> PLUM_WOOD_STAIRS;
	public static RegistryObject<Item> PLUM_BRANCH;
	public static RegistryObject<Item> STRIPPED_PLUM_LOG_SLAB;
	public static RegistryObject<Item> STRIPPED_PLUM_WOOD_SLAB;
	public static RegistryObject<Item> STRIPPED_PLUM_WOOD_STAIRS;
	public static RegistryObject<Item> STRIPPED_PLUM_BRANCH;
	public static RegistryObject<Item> FALLEN_PLUM_LEAVES;

	public static RegistryObject<Item> WILLOW_LOG;
	public static RegistryObject<Item> WILLOW_WOOD;
	public static RegistryObject<Item> WILLOW_PLANKS;
	public static RegistryObject<Item> WILLOW_LEAVES;
	public static RegistryObject<Item> WILLOW_SAPLING;
	public static RegistryObject<Item> WILLOW_SLAB;
	public static RegistryObject<Item> WILLOW_STAIRS;
	public static RegistryObject<Item> WILLOW_FENCE;
	public static RegistryObject<Item> WILLOW_FENCE_GATE;
	public static RegistryObject<Item> WILLOW_DOOR;
	public static RegistryObject<Item> WILLOW_TRAPDOOR;
	public static RegistryObject<Item> WILLOW_PRESSURE_PLATE;
	public static RegistryObject<Item> WILLOW_BUTTON;
	public static RegistryObject<Item> STRIPPED_WILLOW_LOG;
	public static RegistryObject<Item> STRIPPED_WILLOW_WOOD;
	public static RegistryObject<Item> WILLOW_BEAM;
	public static RegistryObject<Item> WILLOW_BEAM_SLAB;
	public static RegistryObject<Item> WILLOW_SIGN;
	public static RegistryObject<Item> WILLOW_BOAT;
	public static RegistryObject<Item> WILLOW_LOG_SLAB;
	public static RegistryObject<Item> WILLOW_WOOD_SLAB;
	public static RegistryObject<Item> WILLOW_WOOD_STAIRS;
	public static RegistryObject<Item> WILLOW_BRANCH;
	public static RegistryObject<Item> STRIPPED_WILLOW_LOG_SLAB;
	public static RegistryObject<Item> STRIPPED_WILLOW_WOOD_SLAB;
	public static RegistryObject<Item> STRIPPED_WILLOW_WOOD_STAIRS;
	public static RegistryObject<Item> STRIPPED_WILLOW_BRANCH;
	public static RegistryObject<Item> FALLEN_WILLOW_LEAVES;
	public static RegistryObject<Item> WILLOW_VINES;

	public static RegistryObject<Item> EBONY_LOG;
	public static RegistryObject<Item> EBONY_WOOD;
	public static RegistryObject<Item> EBONY_PLANKS;
	public static RegistryObject<Item> EBONY_LEAVES;
	public static RegistryObject<Item> EBONY_SAPLING;
	public static RegistryObject<Item> EBONY_SLAB;
	public static RegistryObject<Item> EBONY_STAIRS;
	public static RegistryObject<Item> EBONY_FENCE;
	public static RegistryObject<Item> EBONY_FENCE_GATE;
	public static RegistryObject<Item> EBONY_DOOR;
	public static RegistryObject<Item> EBONY_TRAPDOOR;
	public static RegistryObject<Item> EBONY_PRESSURE_PLATE;
	public static RegistryObject<Item> EBONY_BUTTON;
	public static RegistryObject<Item> STRIPPED_EBONY_LOG;
	public static RegistryObject<Item> STRIPPED_EBONY_WOOD;
	public static RegistryObject<Item> EBONY_BEAM;
	public static RegistryObject<Item> EBONY_BEAM_SLAB;
	public static RegistryObject<Item> EBONY_SIGN;
	public static RegistryObject<Item> EBONY_BOAT;
	public static RegistryObject<Item> EBONY_LOG_SLAB;
	public static RegistryObject<Item> EBONY_WOOD_SLAB;
	public static RegistryObject<Item> EBONY_WOOD_STAIRS;
	public static RegistryObject<Item> EBONY_BRANCH;
	public static RegistryObject<Item> STRIPPED_EBONY_LOG_SLAB;
	public static RegistryObject<Item> STRIPPED_EBONY_WOOD_SLAB;
	public static RegistryObject<Item> STRIPPED_EBONY_WOOD_STAIRS;
	public static RegistryObject<Item> STRIPPED_EBONY_BRANCH;
	public static RegistryObject<Item> FALLEN_EBONY_LEAVES;

	// ===================================== Weapons and Armor =================================
	
	public static RegistryObject<Item> MORGUL_BLADE;
	
	/**
	 * The four vassal pieces are the only armour here built on LOTRMaterial.MORGUL. Their
	 * constructor calls differ only in the equipment slot.
	 */
	public static RegistryObject<Item> MORGUL_VASSAL_HELMET;
	public static RegistryObject<Item> MORGUL_VASSAL_CHESTPLATE;
	public static RegistryObject<Item> MORGUL_VASSAL_LEGGINGS;
	public static RegistryObject<Item> MORGUL_VASSAL_BOOTS;
	
	/**
	 * Cleaver, spear and dagger share LOTRMaterial.GUNDABAD_URUK but are built by three different
	 * classes: ExtendedSwordItem, SpearItem and ExtendedDaggerItem. Any difference between them
	 * comes from the class and not from the material.
	 */
	public static RegistryObject<Item> GUNDABAD_URUK_CLEAVER;
	public static RegistryObject<Item> GUNDABAD_URUK_SPEAR;
	public static RegistryObject<Item> GUNDABAD_URUK_DAGGER;
	
	public static RegistryObject<Item> GUNDABAD_URUK_HELMET;
	public static RegistryObject<Item> GUNDABAD_URUK_CHESTPLATE;
	public static RegistryObject<Item> GUNDABAD_URUK_LEGGINGS;
	public static RegistryObject<Item> GUNDABAD_URUK_BOOTS;
	
	public static RegistryObject<Item> TOPAZ_ORE;
	public static RegistryObject<Item> AMETHYST_ORE;
	public static RegistryObject<Item> SAPPHIRE_ORE;
	public static RegistryObject<Item> RUBY_ORE;
	public static RegistryObject<Item> AMBER_ORE;
	public static RegistryObject<Item> DIAMOND_ORE;
	public static RegistryObject<Item> OPAL_ORE;
	public static RegistryObject<Item> EMERALD_ORE;

	//Block versions
	public static RegistryObject<Item> TOPAZ_BLOCK;
	public static RegistryObject<Item> AMETHYST_BLOCK;
	public static RegistryObject<Item> SAPPHIRE_BLOCK;
	public static RegistryObject<Item> RUBY_BLOCK;
	public static RegistryObject<Item> AMBER_BLOCK;
	public static RegistryObject<Item> DIAMOND_BLOCK;
	public static RegistryObject<Item> OPAL_BLOCK;
	public static RegistryObject<Item> EMERALD_BLOCK;
	public static RegistryObject<Item> PEARL_BLOCK;
	public static RegistryObject<Item> CORAL_BLOCK;
	public static RegistryObject<Item> DEAD_CORAL_BLOCK;
	
	//Item versions
	public static RegistryObject<Item> TOPAZ;
	public static RegistryObject<Item> AMETHYST;
	public static RegistryObject<Item> SAPPHIRE;
	public static RegistryObject<Item> RUBY;
	public static RegistryObject<Item> AMBER;
	public static RegistryObject<Item> DIAMOND;
	public static RegistryObject<Item> OPAL;
	public static RegistryObject<Item> EMERALD;
	public static RegistryObject<Item> PEARL;
	public static RegistryObject<Item> CORAL;
	public static RegistryObject<Item> DEAD_CORAL;
	
	public static RegistryObject<Item> ORC_STEEL_NUGGET;
	
	public static RegistryObject<Item> REMAINS_ORC;
	public static RegistryObject<Item> REMAINS_ELF;
	public static RegistryObject<Item> REMAINS_MAN;
	public static RegistryObject<Item> REMAINS_DWARF;
	
	// ===================================== Dirts =================================
	
	public static RegistryObject<Item> BARREN_DIRT;
	public static RegistryObject<Item> BARREN_DIRT_SLAB;
	public static RegistryObject<Item> COARSE_DIRT_SLAB;
	public static RegistryObject<Item> GRASS_PATH_SLAB;
	public static RegistryObject<Item> DIRT_SLAB;
	public static RegistryObject<Item> GRASS_BLOCK_SLAB;
	public static RegistryObject<Item> PODZOL_SLAB;
	public static RegistryObject<Item> MYCELIUM_SLAB;
	public static RegistryObject<Item> MORDOR_DIRT_SLAB;
	public static RegistryObject<Item> MORDOR_DIRT_PATH_SLAB;
	public static RegistryObject<Item> CHALK_PATH_SLAB;
	public static RegistryObject<Item> SNOW_SLAB;
	public static RegistryObject<Item> SNOW_PATH_SLAB;
	public static RegistryObject<Item> WASTE_BLOCK;
	
	// ===================================== Stones and Bricks =================================
	
	public static RegistryObject<Item> SCORCHED_COBBLESTONE;
	public static RegistryObject<Item> SCORCHED_COBBLESTONE_SLAB;
	public static RegistryObject<Item> SCORCHED_COBBLESTONE_STAIRS;
	public static RegistryObject<Item> SCORCHED_COBBLESTONE_WALL;
	public static RegistryObject<Item> SCORCHED_STONE;
	public static RegistryObject<Item> SCORCHED_STONE_SLAB;
	public static RegistryObject<Item> SCORCHED_STONE_STAIRS;
	public static RegistryObject<Item> SCORCHED_STONE_WALL;
	public static RegistryObject<Item> SCORCHED_BRICK;
	public static RegistryObject<Item> SCORCHED_BRICK_SLAB;
	public static RegistryObject<Item> SCORCHED_BRICK_STAIRS;
	public static RegistryObject<Item> SCORCHED_BRICK_WALL;
	
	public static RegistryObject<Item> MUD;
	public static RegistryObject<Item> MUD_SLAB;
	public static RegistryObject<Item> MUD_STAIRS;
	public static RegistryObject<Item> MUD_PATH;
	public static RegistryObject<Item> MUD_PATH_SLAB;
	public static RegistryObject<Item> MUD_PATH_STAIRS;
	public static RegistryObject<Item> MUD_GRASS;
	public static RegistryObject<Item> MUD_FARMLAND;
	public static RegistryObject<Item> MUD_BRICK;
	public static RegistryObject<Item> MUD_BRICK_SLAB;
	public static RegistryObject<Item> MUD_BRICK_STAIRS;
	public static RegistryObject<Item> MUD_BRICK_WALL;
	public static RegistryObject<Item> CRACKED_MUD_BRICK;
	public static RegistryObject<Item> CRACKED_MUD_BRICK_SLAB;
	public static RegistryObject<Item> CRACKED_MUD_BRICK_STAIRS;
	public static RegistryObject<Item> CRACKED_MUD_BRICK_WALL;
	public static RegistryObject<Item> MOSSY_MUD_BRICK;
	public static RegistryObject<Item> MOSSY_MUD_BRICK_SLAB;
	public static RegistryObject<Item> MOSSY_MUD_BRICK_STAIRS;
	public static RegistryObject<Item> MOSSY_MUD_BRICK_WALL;
	
	public static RegistryObject<Item> ROHAN_BEAM;
	public static RegistryObject<Item> ORNATE_ROHAN_BEAM;
	public static RegistryObject<Item> GOLDEN_ROHAN_BEAM;
	public static RegistryObject<Item> ORNATE_GOLDEN_ROHAN_BEAM;
	
	public static RegistryObject<Item> RED_ANGMAR_BRICK;
	public static RegistryObject<Item> RED_ANGMAR_BRICK_SLAB;
	public static RegistryObject<Item> RED_ANGMAR_BRICK_STAIRS;
	public static RegistryObject<Item> RED_ANGMAR_BRICK_WALL;
	public static RegistryObject<Item> CRACKED_RED_ANGMAR_BRICK;
	public static RegistryObject<Item> CRACKED_RED_ANGMAR_BRICK_SLAB;
	public static RegistryObject<Item> CRACKED_RED_ANGMAR_BRICK_STAIRS;
	public static RegistryObject<Item> CRACKED_RED_ANGMAR_BRICK_WALL;
	public static RegistryObject<Item> MOSSY_RED_ANGMAR_BRICK;
	public static RegistryObject<Item> MOSSY_RED_ANGMAR_BRICK_SLAB;
	public static RegistryObject<Item> MOSSY_RED_ANGMAR_BRICK_STAIRS;
	public static RegistryObject<Item> MOSSY_RED_ANGMAR_BRICK_WALL;
	public static RegistryObject<Item> SNOWY_RED_ANGMAR_BRICK;
	public static RegistryObject<Item> SNOWY_RED_ANGMAR_BRICK_SLAB;
	public static RegistryObject<Item> SNOWY_RED_ANGMAR_BRICK_STAIRS;
	public static RegistryObject<Item> SNOWY_RED_ANGMAR_BRICK_WALL;
	public static RegistryObject<Item> RED_ANGMAR_PILLAR;
	public static RegistryObject<Item> RED_ANGMAR_PILLAR_SLAB;
	public static RegistryObject<Item> CARVED_RED_ANGMAR_BRICK;
	
	public static RegistryObject<Item> MOSS_BLOCK;
	public static RegistryObject<Item> MOSS_CARPET;
	public static RegistryObject<Item> ANCIENT_RUNE_BLOCK;

	
	// ===================================== Faction Weapons and Armor =================================
	
	public static RegistryObject<Item> TAURETHRIM_AXE;
	public static RegistryObject<Item> TAURETHRIM_SHOVEL;
	public static RegistryObject<Item> TAURETHRIM_PICKAXE;
	public static RegistryObject<Item> TAURETHRIM_SWORD;
	public static RegistryObject<Item> TAURETHRIM_CHIEFTAIN_HELMET;
	public static RegistryObject<Item> TAURETHRIM_HELMET;
	public static RegistryObject<Item> TAURETHRIM_CHESTPLATE;
	public static RegistryObject<Item> TAURETHRIM_LEGGINGS;
	public static RegistryObject<Item> TAURETHRIM_BOOTS;
	public static RegistryObject<Item> TAURETHRIM_HOE;
	public static RegistryObject<Item> TAURETHRIM_SPEAR;
	public static RegistryObject<Item> TAURETHRIM_DAGGER;
	// Gilded Variants
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_HELMET;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_CHESTPLATE;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_LEGGINGS;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_BOOTS;
	
	public static RegistryObject<Item> DOL_GULDUR_AXE;
	public static RegistryObject<Item> DOL_GULDUR_SHOVEL;
	public static RegistryObject<Item> DOL_GULDUR_PICKAXE;
	public static RegistryObject<Item> DOL_GULDUR_SWORD;
	public static RegistryObject<Item> DOL_GULDUR_HELMET;
	public static RegistryObject<Item> DOL_GULDUR_CHESTPLATE;
	public static RegistryObject<Item> DOL_GULDUR_LEGGINGS;
	public static RegistryObject<Item> DOL_GULDUR_BOOTS;
	public static RegistryObject<Item> DOL_GULDUR_HOE;
	public static RegistryObject<Item> DOL_GULDUR_SPEAR;
	public static RegistryObject<Item> DOL_GULDUR_DAGGER;
	
	public static RegistryObject<Item> ANGMAR_AXE;
	public static RegistryObject<Item> ANGMAR_SHOVEL;
	public static RegistryObject<Item> ANGMAR_PICKAXE;
	public static RegistryObject<Item> ANGMAR_SWORD;
	public static RegistryObject<Item> ANGMAR_HELMET;
	public static RegistryObject<Item> ANGMAR_CHESTPLATE;
	public static RegistryObject<Item> ANGMAR_LEGGINGS;
	public static RegistryObject<Item> ANGMAR_BOOTS;
	public static RegistryObject<Item> ANGMAR_HOE;
	public static RegistryObject<Item> ANGMAR_SPEAR;
	public static RegistryObject<Item> ANGMAR_DAGGER;
	
	// ===================================== Bone Tools and Weapons =================================
	
	public static RegistryObject<Item> BONE_AXE;
	public static RegistryObject<Item> BONE_SHOVEL;
	public static RegistryObject<Item> BONE_PICKAXE;
	public static RegistryObject<Item> BONE_SWORD;
	public static RegistryObject<Item> BONE_HOE;
	public static RegistryObject<Item> BONE_SPEAR;
	public static RegistryObject<Item> BONE_DAGGER;
	
	// ===================================== Mattocks and Throwing Axes =================================
	
	public static RegistryObject<Item> DWARVEN_MATTOCK;
	public static RegistryObject<Item> BLUE_DWARVEN_MATTOCK;
	public static RegistryObject<Item> MITHRIL_MATTOCK;
	
	/**
	 * Each throwing axe is built from a single int literal: 250 for iron and Lossarnach, 200 for
	 * bronze, and 400 for both dwarven kinds. The value is written in the static block and is not
	 * read from a material, so changing a material elsewhere leaves it as it is.
	 */
	public static RegistryObject<Item> IRON_THROWABLE_AXE;
	public static RegistryObject<Item> BRONZE_THROWABLE_AXE;
	public static RegistryObject<Item> LOSSARNACH_THROWABLE_AXE;
	public static RegistryObject<Item> BLUE_DWARVEN_THROWABLE_AXE;
	public static RegistryObject<Item> DWARVEN_THROWABLE_AXE;
	
	public static RegistryObject<Item> BRANDING_IRON;
	public static RegistryObject<Item> LEATHER_BOAR_ARMOR;
	public static RegistryObject<Item> DWARVEN_BOAR_ARMOR;
	public static RegistryObject<Item> BLUE_DWARVEN_BOAR_ARMOR;
	
	// ===================================== BerryHedges and Berries =================================
	
	public static RegistryObject<Item> RASPBERRY_HEDGE;
	public static RegistryObject<Item> BLUEBERRY_HEDGE;
	public static RegistryObject<Item> BLACKBERRY_HEDGE;
	public static RegistryObject<Item> CRANBERRY_HEDGE;
	public static RegistryObject<Item> ELDERBERRY_HEDGE;
	public static RegistryObject<Item> WILDBERRY_HEDGE;
	
	/**
	 * The six berry handles come from register and not from the block-item helpers, even though
	 * each wraps its bush block in a BlockNamedItem. Name lookups for them must therefore use
	 * REGISTEREDITEMS.
	 */
	public static RegistryObject<Item> RASPBERRY;
	public static RegistryObject<Item> BLUEBERRY;
	public static RegistryObject<Item> BLACKBERRY;
	public static RegistryObject<Item> CRANBERRY;
	public static RegistryObject<Item> ELDERBERRY;
	public static RegistryObject<Item> WILDBERRY;
	
	// ===================================== Food Items =================================
	
	public static RegistryObject<Item> CHEESE_WHEEL;
	public static RegistryObject<Item> AGED_CHEESE_WHEEL;
	public static RegistryObject<Item> BUCKET_OF_CHEESE_CURDS;
	public static RegistryObject<Item> CHEESE_CURDS;
	public static RegistryObject<Item> CHEESE_SLICE;
	public static RegistryObject<Item> AGED_CHEESE_SLICE;
	
	//Other food items.
	public static RegistryObject<Item> BANANA;
	public static RegistryObject<Item> BANANA_CAKE;
	public static RegistryObject<Item> BANANA_BREAD;
	public static RegistryObject<Item> BANANA_BEER;
	public static RegistryObject<Item> PLUM_KVASS;
	public static RegistryObject<Item> BLUEBERRY_PIE;
	public static RegistryObject<Item> BLACKBERRY_PIE;
	public static RegistryObject<Item> RASPBERRY_PIE;
	public static RegistryObject<Item> CRANBERRY_PIE;
	public static RegistryObject<Item> ELDERBERRY_PIE;
	public static RegistryObject<Item> WILDBERRY_PIE;
	public static RegistryObject<Item> SWEET_BERRY_PIE;	
	public static RegistryObject<Item> HOBBIT_MARRIAGE_RING;
	public static RegistryObject<Item> DWARF_MARRIAGE_RING;
	/**
	 * Assigned as ExtendedPoisonedDrinks.BottleOfPoison, a member type of ExtendedPoisonedDrinks,
	 * with func_200917_a(1) and otherwise default properties.
	 */
	public static RegistryObject<Item> BOTTLE_OF_POISON;
	public static RegistryObject<Item> ROASTED_CHESTNUT;
	public static RegistryObject<Item> CONKER;
	public static RegistryObject<Item> PLUM;
	public static RegistryObject<Item> COOKED_DUCK;
	public static RegistryObject<Item> RAW_DUCK;

	// ===================================== BLOCK ITEMS HERE ================================
	
	// ============= Crafting Tables ======================
	public static RegistryObject<Item> TAURETHRIM_CRAFTING_TABLE;
	public static RegistryObject<Item> DOL_GULDUR_CRAFTING_TABLE;
	public static RegistryObject<Item> RHUNIC_CRAFTING_TABLE;
	public static RegistryObject<Item> MORWAITH_CRAFTING_TABLE;
	public static RegistryObject<Item> NORTHERN_ORC_CRAFTING_TABLE;
	public static RegistryObject<Item> HALF_TROLL_CRAFTING_TABLE;
	
	// ===================================== Bricks and Stuff ================================
	
	//Goblin Town and Goblin Caves Blocks
	public static RegistryObject<Item> GOBLIN_BRICK;
	public static RegistryObject<Item> GOBLIN_BRICK_SLAB;
	public static RegistryObject<Item> GOBLIN_BRICK_STAIRS;
	public static RegistryObject<Item> GOBLIN_BRICK_WALL;
	public static RegistryObject<Item> GOBLIN_PILLAR;
	public static RegistryObject<Item> GOBLIN_PILLAR_SLAB;
	
	// Taurethrim Blocks
	public static RegistryObject<Item> TAURETHRIM_BRICK;
	public static RegistryObject<Item> TAURETHRIM_BRICK_SLAB;
	public static RegistryObject<Item> TAURETHRIM_BRICK_STAIRS;
	public static RegistryObject<Item> TAURETHRIM_BRICK_WALL;
	public static RegistryObject<Item> TAURETHRIM_PILLAR;
	public static RegistryObject<Item> TAURETHRIM_PILLAR_SLAB;
	
	public static RegistryObject<Item> CRACKED_TAURETHRIM_BRICK;
	public static RegistryObject<Item> CRACKED_TAURETHRIM_BRICK_SLAB;
	public static RegistryObject<Item> CRACKED_TAURETHRIM_BRICK_STAIRS;
	public static RegistryObject<Item> CRACKED_TAURETHRIM_BRICK_WALL;
	
	public static RegistryObject<Item> MOSSY_TAURETHRIM_BRICK;
	public static RegistryObject<Item> MOSSY_TAURETHRIM_BRICK_SLAB;
	public static RegistryObject<Item> MOSSY_TAURETHRIM_BRICK_STAIRS;
	public static RegistryObject<Item> MOSSY_TAURETHRIM_BRICK_WALL;
	
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_BRICK;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_BRICK_SLAB;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_BRICK_STAIRS;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_BRICK_WALL;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_PILLAR;
	public static RegistryObject<Item> GOLDEN_TAURETHRIM_PILLAR_SLAB;	
	
	public static RegistryObject<Item> OBSIDIAN_TAURETHRIM_BRICK;
	public static RegistryObject<Item> OBSIDIAN_TAURETHRIM_BRICK_SLAB;
	public static RegistryObject<Item> OBSIDIAN_TAURETHRIM_BRICK_STAIRS;
	public static RegistryObject<Item> OBSIDIAN_TAURETHRIM_BRICK_WALL;
	public static RegistryObject<Item> OBSIDIAN_TAURETHRIM_PILLAR;
	public static RegistryObject<Item> OBSIDIAN_TAURETHRIM_PILLAR_SLAB;
	
	public static RegistryObject<Item> OBSIDIAN_DWARVEN_BRICK;
	public static RegistryObject<Item> OBSIDIAN_DWARVEN_BRICK_SLAB;
	public static RegistryObject<Item> OBSIDIAN_DWARVEN_BRICK_STAIRS;
	public static RegistryObject<Item> OBSIDIAN_DWARVEN_BRICK_WALL;
	
	public static RegistryObject<Item> BONE_BLOCK_SLAB;
	public static RegistryObject<Item> BONE_BLOCK_STAIRS;
	public static RegistryObject<Item> BONE_BLOCK_WALL;
	
	// Dol Guldur Blocks
	public static RegistryObject<Item> DOL_GULDUR_BRICK;
	public static RegistryObject<Item> DOL_GULDUR_BRICK_SLAB;
	public static RegistryObject<Item> DOL_GULDUR_BRICK_STAIRS;
	public static RegistryObject<Item> DOL_GULDUR_BRICK_WALL;
	public static RegistryObject<Item> DOL_GULDUR_PILLAR;
	public static RegistryObject<Item> DOL_GULDUR_PILLAR_SLAB;
	
	public static RegistryObject<Item> CARVED_DOL_GULDUR_BRICK;
	public static RegistryObject<Item> CRACKED_DOL_GULDUR_BRICK;
	public static RegistryObject<Item> CRACKED_DOL_GULDUR_BRICK_SLAB;
	public static RegistryObject<Item> CRACKED_DOL_GULDUR_BRICK_STAIRS;
	public static RegistryObject<Item> CRACKED_DOL_GULDUR_BRICK_WALL;
	public static RegistryObject<Item> MOSSY_DOL_GULDUR_BRICK;
	public static RegistryObject<Item> MOSSY_DOL_GULDUR_BRICK_SLAB;
	public static RegistryObject<Item> MOSSY_DOL_GULDUR_BRICK_STAIRS;
	public static RegistryObject<Item> MOSSY_DOL_GULDUR_BRICK_WALL;
	
	// Rhun Blocks
	public static RegistryObject<Item> RHUNIC_BRICK;
	public static RegistryObject<Item> RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> RHUNIC_BRICK_WALL;
	public static RegistryObject<Item> RHUNIC_PILLAR;
	public static RegistryObject<Item> RHUNIC_PILLAR_SLAB;
	
	public static RegistryObject<Item> CARVED_RHUNIC_BRICK;
	public static RegistryObject<Item> GOLD_TRIMMED_RHUNIC_BRICK;
	public static RegistryObject<Item> GOLD_TRIMMED_RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> GOLD_TRIMMED_RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> GOLD_TRIMMED_RHUNIC_BRICK_WALL;
	public static RegistryObject<Item> CRACKED_RHUNIC_BRICK;
	public static RegistryObject<Item> CRACKED_RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> CRACKED_RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> CRACKED_RHUNIC_BRICK_WALL;
	public static RegistryObject<Item> MOSSY_RHUNIC_BRICK;
	public static RegistryObject<Item> MOSSY_RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> MOSSY_RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> MOSSY_RHUNIC_BRICK_WALL;
	public static RegistryObject<Item> FLOWERY_RHUNIC_BRICK;
	public static RegistryObject<Item> FLOWERY_RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> FLOWERY_RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> FLOWERY_RHUNIC_BRICK_WALL;
	
	// Red Rhun Blocks
	public static RegistryObject<Item> RED_RHUNIC_BRICK;
	public static RegistryObject<Item> RED_RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> RED_RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> RED_RHUNIC_BRICK_WALL;
	public static RegistryObject<Item> RED_RHUNIC_PILLAR;
	public static RegistryObject<Item> RED_RHUNIC_PILLAR_SLAB;
	
	public static RegistryObject<Item> CARVED_RED_RHUNIC_BRICK;
	public static RegistryObject<Item> CRACKED_RED_RHUNIC_BRICK;
	public static RegistryObject<Item> CRACKED_RED_RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> CRACKED_RED_RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> CRACKED_RED_RHUNIC_BRICK_WALL;
	
	public static RegistryObject<Item> MOSSY_RED_RHUNIC_BRICK;
	public static RegistryObject<Item> MOSSY_RED_RHUNIC_BRICK_SLAB;
	public static RegistryObject<Item> MOSSY_RED_RHUNIC_BRICK_STAIRS;
	public static RegistryObject<Item> MOSSY_RED_RHUNIC_BRICK_WALL;
	
	public static RegistryObject<Item> CRACKED_ARNOR_PILLAR;
	public static RegistryObject<Item> CRACKED_ARNOR_PILLAR_SLAB;
	public static RegistryObject<Item> MOSSY_ARNOR_PILLAR;
	public static RegistryObject<Item> MOSSY_ARNOR_PILLAR_SLAB;
	
	// Fur Blocks
	public static RegistryObject<Item> WHITE_MATTED_FUR;
	/**
	 * The five matted-fur colours each get four block items (full block, slab, stairs and wall)
	 * through registerBlockItem, twenty in all. Each wraps the ExtendedBlocks handle of the same
	 * name in a plain BlockItem.
	 */
	public static RegistryObject<Item> WHITE_MATTED_FUR_SLAB;
	public static RegistryObject<Item> WHITE_MATTED_FUR_STAIRS;
	public static RegistryObject<Item> WHITE_MATTED_FUR_WALL;
	public static RegistryObject<Item> SILVER_MATTED_FUR;
	public static RegistryObject<Item> SILVER_MATTED_FUR_SLAB;
	public static RegistryObject<Item> SILVER_MATTED_FUR_STAIRS;
	public static RegistryObject<Item> SILVER_MATTED_FUR_WALL;
	public static RegistryObject<Item> GRAY_MATTED_FUR;
	public static RegistryObject<Item> GRAY_MATTED_FUR_SLAB;
	public static RegistryObject<Item> GRAY_MATTED_FUR_STAIRS;
	public static RegistryObject<Item> GRAY_MATTED_FUR_WALL;
	public static RegistryObject<Item> BROWN_MATTED_FUR;
	public static RegistryObject<Item> BROWN_MATTED_FUR_SLAB;
	public static RegistryObject<Item> BROWN_MATTED_FUR_STAIRS;
	public static RegistryObject<Item> BROWN_MATTED_FUR_WALL;
	public static RegistryObject<Item> BLACK_MATTED_FUR;
	public static RegistryObject<Item> BLACK_MATTED_FUR_SLAB;
	public static RegistryObject<Item> BLACK_MATTED_FUR_STAIRS;
	public static RegistryObject<Item> BLACK_MATTED_FUR_WALL;
	
	public static RegistryObject<Item> WHITE_FUR;
	public static RegistryObject<Item> SILVER_FUR;
	public static RegistryObject<Item> GRAY_FUR;
	public static RegistryObject<Item> BLACK_FUR;
	
	public static RegistryObject<Item> WHITE_FUR_BUNDLE;
	public static RegistryObject<Item> SILVER_FUR_BUNDLE;
	public static RegistryObject<Item> GRAY_FUR_BUNDLE;
	public static RegistryObject<Item> BLACK_FUR_BUNDLE;
	
	public static RegistryObject<Item> BLACK_FUR_CARPET;
	public static RegistryObject<Item> BROWN_FUR_CARPET;
	public static RegistryObject<Item> GRAY_FUR_CARPET;
	public static RegistryObject<Item> SILVER_FUR_CARPET;
	public static RegistryObject<Item> WHITE_FUR_CARPET;
	
	// Warg Armor
	public static RegistryObject<Item> BLACK_WARG_HELMET;
	/**
	 * Every warg-fur piece is a LOTRArmorItem on LOTRMaterial.FUR, so the five colour sets are
	 * constructed identically and differ only by registry name and slot.
	 */
	public static RegistryObject<Item> BLACK_WARG_CHESTPLATE;
	public static RegistryObject<Item> BLACK_WARG_LEGGINGS;
	public static RegistryObject<Item> BLACK_WARG_BOOTS;
	public static RegistryObject<Item> BROWN_WARG_HELMET;
	public static RegistryObject<Item> BROWN_WARG_CHESTPLATE;
	public static RegistryObject<Item> BROWN_WARG_LEGGINGS;
	public static RegistryObject<Item> BROWN_WARG_BOOTS;
	public static RegistryObject<Item> GRAY_WARG_HELMET;
	public static RegistryObject<Item> GRAY_WARG_CHESTPLATE;
	public static RegistryObject<Item> GRAY_WARG_LEGGINGS;
	public static RegistryObject<Item> GRAY_WARG_BOOTS;
	public static RegistryObject<Item> SILVER_WARG_HELMET;
	public static RegistryObject<Item> SILVER_WARG_CHESTPLATE;
	public static RegistryObject<Item> SILVER_WARG_LEGGINGS;
	public static RegistryObject<Item> SILVER_WARG_BOOTS;
	public static RegistryObject<Item> WHITE_WARG_HELMET;
	public static RegistryObject<Item> WHITE_WARG_CHESTPLATE;
	public static RegistryObject<Item> WHITE_WARG_LEGGINGS;
	public static RegistryObject<Item> WHITE_WARG_BOOTS;
	
	// Other Armor
	public static RegistryObject<Item> IMLADRIS_GUARD_HELMET;
	public static RegistryObject<Item> IMLADRIS_GUARD_CHESTPLATE;
	public static RegistryObject<Item> IMLADRIS_GUARD_LEGGINGS;
	public static RegistryObject<Item> IMLADRIS_GUARD_BOOTS;
	public static RegistryObject<Item> EREGION_HELMET;
	public static RegistryObject<Item> EREGION_CHESTPLATE;
	public static RegistryObject<Item> EREGION_LEGGINGS;
	public static RegistryObject<Item> EREGION_BOOTS;
	public static RegistryObject<Item> GALVORN_HELMET;
	public static RegistryObject<Item> GALVORN_CHESTPLATE;
	public static RegistryObject<Item> GALVORN_LEGGINGS;
	public static RegistryObject<Item> GALVORN_BOOTS;
	
	// Block Items
	public static RegistryObject<Item> MORGUL_BRAZIER;
	public static RegistryObject<Item> HIGH_ELVEN_LANTERN;
	public static RegistryObject<Item> MORGUL_CHANDELIER;
	public static RegistryObject<Item> ORC_CHANDELIER;
	public static RegistryObject<Item> URUK_CHANDELIER;
	public static RegistryObject<Item> DWARVEN_CHANDELIER;
	public static RegistryObject<Item> BLUE_DWARVEN_CHANDELIER;
	public static RegistryObject<Item> ORC_STEEL_DOOR;
	public static RegistryObject<Item> ORC_STEEL_TRAPDOOR;
	
	public static RegistryObject<Item> ORC_CHAIN;
	public static RegistryObject<Item> HIGH_ELVEN_CHAIN;
	
	// Drystone
	public static RegistryObject<Item> DRYSTONE_SLAB;
	public static RegistryObject<Item> DRYSTONE_STAIRS;
	public static RegistryObject<Item> DRYSTONE_WALL;
	public static RegistryObject<Item> COBBLED_DRYSTONE;
	public static RegistryObject<Item> CUT_DRYSTONE;
	
	public static RegistryObject<Item> MOSSY_DRYSTONE;
	public static RegistryObject<Item> MOSSY_DRYSTONE_SLAB;
	public static RegistryObject<Item> MOSSY_DRYSTONE_STAIRS;
	public static RegistryObject<Item> MOSSY_DRYSTONE_WALL;
	
	public static RegistryObject<Item> MORGUL_TORCH;

	// Coins
	public static RegistryObject<Item> SILVER_COIN_ONE;
	public static RegistryObject<Item> SILVER_COIN_TEN;
	public static RegistryObject<Item> SILVER_COIN_HUNDRED;

	public static RegistryObject<Item> LEATHER_HAT;

	// Smooth Stairs
	public static RegistryObject<Item> SMOOTH_GONDOR_STAIRS;
	public static RegistryObject<Item> SMOOTH_ROHAN_STAIRS;
	public static RegistryObject<Item> SMOOTH_MORDOR_STAIRS;
	public static RegistryObject<Item> SMOOTH_RED_STAIRS;
	public static RegistryObject<Item> SMOOTH_BLUE_STAIRS;
	public static RegistryObject<Item> SMOOTH_STONE_STAIRS;

	// Carved Bricks
	public static RegistryObject<Item> CARVED_BLACK_GONDOR_BRICK;
	public static RegistryObject<Item> CARVED_UMBAR_BRICK;
	public static RegistryObject<Item> CARVED_BLACK_UMBAR_BRICK;

	// Containers
	public static RegistryObject<Item> STONE_CHEST;
	public static RegistryObject<Item> REED_BASKET;
	public static RegistryObject<Item> ORC_BARREL;

	// Beds
	public static RegistryObject<Item> STRAW_BED;
	public static RegistryObject<Item> ORC_BED;
	public static RegistryObject<Item> BLACK_FUR_BED;
	public static RegistryObject<Item> FUR_BED;
	public static RegistryObject<Item> GRAY_FUR_BED;
	public static RegistryObject<Item> SILVER_FUR_BED;
	public static RegistryObject<Item> WHITE_FUR_BED;
	public static RegistryObject<Item> BEDROLL;
	public static RegistryObject<Item> DWARVEN_BED;
	public static RegistryObject<Item> HIGH_ELVEN_BED;

	public static RegistryObject<Item> CONQUEST_TABLE;

	public static RegistryObject<Item> WEAPON_RACK;

	// Workstations
	public static RegistryObject<Item> STONE_GRINDER;
	public static RegistryObject<Item> CRUCIBLE;

	
	// ===================================== Shields =================================
	
	public static RegistryObject<Item> GUNDABAD_SHIELD;
	public static RegistryObject<Item> DUNEDAIN_SHIELD;
	public static RegistryObject<Item> BREE_SHIELD;
	public static RegistryObject<Item> BLUE_DWARVEN_SHIELD;
	public static RegistryObject<Item> RIVENDELL_SHIELD;
	public static RegistryObject<Item> IMLADRIS_GUARD_SHIELD;
	public static RegistryObject<Item> LINDON_SHIELD;
	public static RegistryObject<Item> EREGION_SHIELD;
	public static RegistryObject<Item> URUK_SHIELD;
	public static RegistryObject<Item> DUNLENDING_SHIELD;
	public static RegistryObject<Item> ARNOR_SHIELD;
	public static RegistryObject<Item> DWARVEN_SHIELD;
	
	// ===================================== Bows =================================
	
	public static RegistryObject<Item> BOWSTRING;
	public static RegistryObject<Item> GUNDABAD_URUK_BOW;
	public static RegistryObject<Item> RANGER_BOW;
	public static RegistryObject<Item> DUNEDAIN_BOW;
	public static RegistryObject<Item> LONGBOW;
	public static RegistryObject<Item> ORC_BOW;
	public static RegistryObject<Item> RIVENDELL_BOW;
	public static RegistryObject<Item> LINDON_BOW;
	
	// ===================================== Weapons =================================
	
	public static RegistryObject<Item> BARROW_BLADE;
	public static RegistryObject<Item> ANDURIL;
	public static RegistryObject<Item> SHARDS_OF_NARSIL;
	public static RegistryObject<Item> GLAMDRING;
	public static RegistryObject<Item> STAFF_GANDALF_WHITE;
	public static RegistryObject<Item> STAFF_GANDALF_GRAY;
	
	// ===================================== Banners =================================
	
	public static RegistryObject<Item> GUNDABAD_ORC_BANNER_PATTERN;
	/**
	 * Each faction banner handle is filled by banner(type) in the second static block, which
	 * derives the registry name from the type. The matching _PATTERN fields are separate handles.
	 */
	public static RegistryObject<Item> GUNDABAD_ORC_BANNER;
	public static RegistryObject<Item> DURINS_FOLK_BANNER_PATTERN;
	public static RegistryObject<Item> DURINS_FOLK_BANNER;
	public static RegistryObject<Item> DUNEDAIN_BANNER_PATTERN;
	public static RegistryObject<Item> DUNEDAIN_BANNER;
	public static RegistryObject<Item> BLUE_MOUNTAINS_BANNER_PATTERN;
	public static RegistryObject<Item> BLUE_MOUNTAINS_BANNER;
	public static RegistryObject<Item> HOBBIT_BANNER_PATTERN;
	public static RegistryObject<Item> HOBBIT_BANNER;
	public static RegistryObject<Item> BREE_BANNER_PATTERN;
	public static RegistryObject<Item> BREE_BANNER;
	public static RegistryObject<Item> ANGMAR_BANNER_PATTERN;
	public static RegistryObject<Item> ANGMAR_BANNER;
	public static RegistryObject<Item> DALE_BANNER_PATTERN;
	public static RegistryObject<Item> DALE_BANNER;
	public static RegistryObject<Item> DOL_AMROTH_BANNER_PATTERN;
	public static RegistryObject<Item> DOL_AMROTH_BANNER;
	public static RegistryObject<Item> DOL_GULDUR_BANNER_PATTERN;
	public static RegistryObject<Item> DOL_GULDUR_BANNER;
	public static RegistryObject<Item> DORWINION_BANNER_PATTERN;
	public static RegistryObject<Item> DORWINION_BANNER;
	public static RegistryObject<Item> DUNLAND_BANNER_PATTERN;
	public static RegistryObject<Item> DUNLAND_BANNER;
	public static RegistryObject<Item> GONDOR_BANNER_PATTERN;
	public static RegistryObject<Item> GONDOR_BANNER;
	public static RegistryObject<Item> ISENGARD_BANNER_PATTERN;
	public static RegistryObject<Item> ISENGARD_BANNER;
	public static RegistryObject<Item> LINDON_BANNER_PATTERN;
	public static RegistryObject<Item> LINDON_BANNER;
	public static RegistryObject<Item> LOTHLORIEN_BANNER_PATTERN;
	public static RegistryObject<Item> LOTHLORIEN_BANNER;
	public static RegistryObject<Item> MORDOR_BANNER_PATTERN;
	public static RegistryObject<Item> MORDOR_BANNER;
	public static RegistryObject<Item> RIVENDELL_BANNER_PATTERN;
	public static RegistryObject<Item> RIVENDELL_BANNER;
	public static RegistryObject<Item> ROHAN_BANNER_PATTERN;
	public static RegistryObject<Item> ROHAN_BANNER;
	public static RegistryObject<Item> WOODLAND_REALM_BANNER_PATTERN;
	public static RegistryObject<Item> WOODLAND_REALM_BANNER;

	// ===================================== Hobbit Food ================================
	
	public static RegistryObject<Item> HOBBIT_PANCAKE;
	public static RegistryObject<Item> HOBBIT_PANCAKE_SYRUP;
	public static RegistryObject<Item> HOBBIT_PANCAKE_SYRUP_BUTTER;
	public static RegistryObject<Item> BUTTER;
	public static RegistryObject<Item> DUCK_EGG;
	
	// ===================================== MISC ================================

	public static RegistryObject<Item> ENTITY_SPAWNER;
	
	public static RegistryObject<Item> ROPE;
	public static RegistryObject<Item> SKULL_GOBLET;
	public static RegistryObject<Item> CHISEL;
	public static RegistryObject<Item> LARGE_POT;
	public static RegistryObject<Item> LARGE_FLOWER_POT;
	public static RegistryObject<Item> CHIMNEYPOT;
	public static RegistryObject<Item> DEAD_MOSS_VINES;
	public static RegistryObject<Item> CROSSED_WATTLE_AND_DAUB;
	public static RegistryObject<Item> WOODEN_BIRDCAGE;
	public static RegistryObject<Item> BRONZE_BIRDCAGE;
	public static RegistryObject<Item> IRON_BIRDCAGE;
	public static RegistryObject<Item> SILVER_BIRDCAGE;
	public static RegistryObject<Item> GOLDEN_BIRDCAGE;
	public static RegistryObject<Item> MITHRIL_BIRDCAGE;
	public static RegistryObject<Item> GRASS_VOID;
	public static RegistryObject<Item> DWARVEN_DOOR;
	public static RegistryObject<Item> DWARVEN_DOOR_LUIGON;
	public static RegistryObject<Item> DWARVEN_DOOR_CARGON;
	public static RegistryObject<Item> HOIST;

	// Crystal Chandeliers
	public static RegistryObject<Item> GLOWSTONE_CRYSTAL_CHANDELIER;
	public static RegistryObject<Item> EDHELVIR_CRYSTAL_CHANDELIER;
	public static RegistryObject<Item> GULDURIL_CRYSTAL_CHANDELIER;

	// Cracked Pillars
	public static RegistryObject<Item> CRACKED_STONE_PILLAR;
	public static RegistryObject<Item> CRACKED_STONE_PILLAR_SLAB;

	
	// ===================================== TOMES ==============================
	
	public static RegistryObject<Item> MODIFIER_SCROLL;
	public static RegistryObject<Item> COMBAT_TOME;
	public static RegistryObject<Item> ARTISAN_TOME;
	public static RegistryObject<Item> SMITH_TOME;
	public static RegistryObject<Item> TAPESTRY;

	/**
	 * The six bombs come from orcBomb, which pairs each name with the ExtendedBlocks handle of the
	 * same name and files it in REGISTEREDBLOCKITEMS.
	 */
	public static RegistryObject<Item> ORC_BOMB;
	public static RegistryObject<Item> ORC_BOMB_DOUBLE;
	public static RegistryObject<Item> ORC_BOMB_TRIPLE;
	public static RegistryObject<Item> ORC_BOMB_FIRE;
	public static RegistryObject<Item> ORC_BOMB_FIRE_DOUBLE;
	public static RegistryObject<Item> ORC_BOMB_FIRE_TRIPLE;
	

	// ===================================== Morgond and its brethren ============
	
	// Morgond Rock
	public static RegistryObject<Item> MORGOND;
	public static RegistryObject<Item> MORGOND_SLAB;
	public static RegistryObject<Item> MORGOND_STAIRS;
	public static RegistryObject<Item> MORGOND_WALL;
	public static RegistryObject<Item> MORGOND_DRIPSTONE;
	public static RegistryObject<Item> MORGOND_PILLAR;
	public static RegistryObject<Item> MORGOND_PILLAR_SLAB;

	// Carved Morgond
	public static RegistryObject<Item> CARVED_MORGOND;
	public static RegistryObject<Item> CARVED_MORGOND_SLAB;
	public static RegistryObject<Item> CARVED_MORGOND_STAIRS;
	public static RegistryObject<Item> CARVED_MORGOND_WALL;
	
	// Smooth Morgond Rock
	public static RegistryObject<Item> SMOOTH_MORGOND;
	public static RegistryObject<Item> SMOOTH_MORGOND_SLAB;
	public static RegistryObject<Item> SMOOTH_MORGOND_STAIRS;
	public static RegistryObject<Item> SMOOTH_MORGOND_WALL;
	public static RegistryObject<Item> SMOOTH_MORGOND_DRIPSTONE;

	
	// ===================================== Warg Armor =================================
	
	public static RegistryObject<Item> LEATHER_WARG_ARMOR;
	/**
	 * Six bare Items with func_200917_a(1) and no other property. This class gives them no type of
	 * their own, so any code that treats them as warg armour has to compare items against these
	 * handles.
	 */
	public static RegistryObject<Item> MAIL_WARG_ARMOR;
	public static RegistryObject<Item> ANGMAR_WARG_ARMOR;
	public static RegistryObject<Item> ISENGARD_WARG_ARMOR;
	public static RegistryObject<Item> MORDOR_WARG_ARMOR;
	public static RegistryObject<Item> GUNDABAD_WARG_ARMOR;
	

	// ===================================== Numenorean Bars ============================
	
	public static RegistryObject<Item> NUMENOREAN_BARS;
	public static RegistryObject<Item> NUMENOREAN_LANTERN;

	
	// ===================================== Crossbows ==================================
	
	public static RegistryObject<Item> BRONZE_CROSSBOW;
	public static RegistryObject<Item> IRON_CROSSBOW;
	public static RegistryObject<Item> URUK_CROSSBOW;
	public static RegistryObject<Item> MITHRIL_CROSSBOW;
	
	
	// ===================================== ORC Plating =================================
	
	public static RegistryObject<Item> ORC_PLATING_WALL;
	public static RegistryObject<Item> RUSTED_ORC_PLATING_WALL;

	// ===================================== Registration ==============================
	/**
	 * Registers the handles assigned below in the host's "lotr" namespace, like ExtendedBlocks, when the
	 * item registry event fires on the mod bus. Block items are made then, after the blocks exist.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lotr");

	static {
		// Every call in this block only queues a supplier and records a handle. The new Item(...)
		// and its Item.Properties inside each lambda are created only when the supplier runs at
		// the item registry event, never while this class loads.
		SILVER_COIN_ONE = register("silver_coin_one", () -> new Item(new Item.Properties()));
		SILVER_COIN_TEN = register("silver_coin_ten", () -> new Item(new Item.Properties()));
		SILVER_COIN_HUNDRED = register("silver_coin_hundred", () -> new Item(new Item.Properties()));

		// Plain fur items with default properties. By contrast, gray_fur_bundle is registered as a
		// block item further down.
		GRAY_FUR = register("gray_fur", () -> new Item(new Item.Properties()));
		BLACK_FUR = register("black_fur", () -> new Item(new Item.Properties()));
		SILVER_FUR = register("silver_fur", () -> new Item(new Item.Properties()));
		WHITE_FUR = register("white_fur", () -> new Item(new Item.Properties()));
		// duck_egg is the only item in this block given a func_200917_a value other than 1. The
		// banners in the next block use the same 16.
		DUCK_EGG = register("duck_egg", () -> new Item(new Item.Properties().func_200917_a(16)));

		// leather_hat is the only piece built as ExtendedDyeableLOTRArmorItem, on
		// LOTRMaterial.COSMETIC in the head slot. All other armour here is a plain LOTRArmorItem.
		LEATHER_HAT = register("leather_hat", () -> new ExtendedDyeableLOTRArmorItem(LOTRMaterial.COSMETIC, EquipmentSlotType.HEAD, null));
		MORGUL_VASSAL_HELMET = register("morgul_vassal_helmet", () -> new LOTRArmorItem(LOTRMaterial.MORGUL, EquipmentSlotType.HEAD));
		MORGUL_VASSAL_CHESTPLATE = register("morgul_vassal_chestplate", () -> new LOTRArmorItem(LOTRMaterial.MORGUL, EquipmentSlotType.CHEST));
		MORGUL_VASSAL_LEGGINGS = register("morgul_vassal_leggings", () -> new LOTRArmorItem(LOTRMaterial.MORGUL, EquipmentSlotType.LEGS));
		MORGUL_VASSAL_BOOTS = register("morgul_vassal_boots", () -> new LOTRArmorItem(LOTRMaterial.MORGUL, EquipmentSlotType.FEET));

		// dunedain_bow takes ExtendedBowMaterial.RANGER, the same constant ranger_bow receives
		// further down, so the two bows are constructed from the same argument.
		DUNEDAIN_BOW = register("dunedain_bow", () -> new ExtendedBowItem(ExtendedBowMaterial.RANGER));
		// The shields are vanilla ShieldItem instances given func_200918_c(336) and nothing else.
		// gundabad_shield further down repeats the same value.
		DUNEDAIN_SHIELD = register("dunedain_shield", () -> new ShieldItem(new Item.Properties().func_200918_c(336)));
		DUNLENDING_SHIELD = register("dunlending_shield", () -> new ShieldItem(new Item.Properties().func_200918_c(336)));
		// The Angmar dagger and spear are assigned here, while the rest of the Angmar items come
		// later. Every handle is assigned during the same class initialization, so this split does
		// not change what gets registered.
		ANGMAR_DAGGER = register("angmar_dagger", () -> new ExtendedDaggerItem(LOTRMaterial.ANGMAR));
		ANGMAR_SPEAR = register("angmar_spear", () -> new SpearItem(LOTRMaterial.ANGMAR));
		IRON_THROWABLE_AXE = register("iron_throwable_axe", () -> new ExtendedThrowableAxeItem(250));
		BRONZE_THROWABLE_AXE = register("bronze_throwable_axe", () -> new ExtendedThrowableAxeItem(200));
		LOSSARNACH_THROWABLE_AXE = register("lossarnach_throwable_axe", () -> new ExtendedThrowableAxeItem(250));
		DWARVEN_THROWABLE_AXE = register("dwarven_throwable_axe", () -> new ExtendedThrowableAxeItem(400));
		BLUE_DWARVEN_THROWABLE_AXE = register("blue_dwarven_throwable_axe", () -> new ExtendedThrowableAxeItem(400));

		// Berries are eaten, and planted they grow their bush.
		BLACKBERRY = register("blackberry", () -> new BlockNamedItem(ExtendedBlocks.BLACKBERRY_BUSH.get(), new Item.Properties().func_221540_a(berry())));
		// Each ExtendedBlocks bush handle is read with get() inside the supplier and not while
		// this block runs. Moving the call out would ask a block handle for its value before the
		// block registry has filled it. Each berry calls berry() separately, so each gets its own
		// Food built from 2 and 0.1F.
		BLUEBERRY = register("blueberry", () -> new BlockNamedItem(ExtendedBlocks.BLUEBERRY_BUSH.get(), new Item.Properties().func_221540_a(berry())));
		CRANBERRY = register("cranberry", () -> new BlockNamedItem(ExtendedBlocks.CRANBERRY_BUSH.get(), new Item.Properties().func_221540_a(berry())));
		ELDERBERRY = register("elderberry", () -> new BlockNamedItem(ExtendedBlocks.ELDERBERRY_BUSH.get(), new Item.Properties().func_221540_a(berry())));
		RASPBERRY = register("raspberry", () -> new BlockNamedItem(ExtendedBlocks.RASPBERRY_BUSH.get(), new Item.Properties().func_221540_a(berry())));
		WILDBERRY = register("wildberry", () -> new BlockNamedItem(ExtendedBlocks.WILDBERRY_BUSH.get(), new Item.Properties().func_221540_a(berry())));

		// registerBlockItem receives the ExtendedBlocks handle itself rather than its value, so it
		// can defer get() to registry time. The helper never compares the string with the block,
		// so a mistyped name registers the item under that mistyped path.
		GRAY_MATTED_FUR = registerBlockItem("gray_matted_fur", ExtendedBlocks.GRAY_MATTED_FUR);
		GRAY_MATTED_FUR_SLAB = registerBlockItem("gray_matted_fur_slab", ExtendedBlocks.GRAY_MATTED_FUR_SLAB);
		GRAY_MATTED_FUR_STAIRS = registerBlockItem("gray_matted_fur_stairs", ExtendedBlocks.GRAY_MATTED_FUR_STAIRS);
		GRAY_MATTED_FUR_WALL = registerBlockItem("gray_matted_fur_wall", ExtendedBlocks.GRAY_MATTED_FUR_WALL);
		BROWN_MATTED_FUR = registerBlockItem("brown_matted_fur", ExtendedBlocks.BROWN_MATTED_FUR);
		BROWN_MATTED_FUR_SLAB = registerBlockItem("brown_matted_fur_slab", ExtendedBlocks.BROWN_MATTED_FUR_SLAB);
		BROWN_MATTED_FUR_STAIRS = registerBlockItem("brown_matted_fur_stairs", ExtendedBlocks.BROWN_MATTED_FUR_STAIRS);
		BROWN_MATTED_FUR_WALL = registerBlockItem("brown_matted_fur_wall", ExtendedBlocks.BROWN_MATTED_FUR_WALL);
		WHITE_MATTED_FUR = registerBlockItem("white_matted_fur", ExtendedBlocks.WHITE_MATTED_FUR);
		WHITE_MATTED_FUR_SLAB = registerBlockItem("white_matted_fur_slab", ExtendedBlocks.WHITE_MATTED_FUR_SLAB);
		WHITE_MATTED_FUR_STAIRS = registerBlockItem("white_matted_fur_stairs", ExtendedBlocks.WHITE_MATTED_FUR_STAIRS);
		WHITE_MATTED_FUR_WALL = registerBlockItem("white_matted_fur_wall", ExtendedBlocks.WHITE_MATTED_FUR_WALL);
		SILVER_MATTED_FUR = registerBlockItem("silver_matted_fur", ExtendedBlocks.SILVER_MATTED_FUR);
		SILVER_MATTED_FUR_SLAB = registerBlockItem("silver_matted_fur_slab", ExtendedBlocks.SILVER_MATTED_FUR_SLAB);
		SILVER_MATTED_FUR_STAIRS = registerBlockItem("silver_matted_fur_stairs", ExtendedBlocks.SILVER_MATTED_FUR_STAIRS);
		SILVER_MATTED_FUR_WALL = registerBlockItem("silver_matted_fur_wall", ExtendedBlocks.SILVER_MATTED_FUR_WALL);
		BLACK_MATTED_FUR = registerBlockItem("black_matted_fur", ExtendedBlocks.BLACK_MATTED_FUR);
		BLACK_MATTED_FUR_SLAB = registerBlockItem("black_matted_fur_slab", ExtendedBlocks.BLACK_MATTED_FUR_SLAB);
		BLACK_MATTED_FUR_STAIRS = registerBlockItem("black_matted_fur_stairs", ExtendedBlocks.BLACK_MATTED_FUR_STAIRS);
		BLACK_MATTED_FUR_WALL = registerBlockItem("black_matted_fur_wall", ExtendedBlocks.BLACK_MATTED_FUR_WALL);
		GRAY_FUR_BUNDLE = registerBlockItem("gray_fur_bundle", ExtendedBlocks.GRAY_FUR_BUNDLE);
		CHESTNUT_LEAVES = registerBlockItem("chestnut_leaves", ExtendedBlocks.CHESTNUT_LEAVES);
		DEAD_MOSS_VINES = registerBlockItem("dead_moss_vines", ExtendedBlocks.DEAD_MOSS_VINES);
		// The brazier, the grinder and the Taurethrim crafting table get plain BlockItems like the
		// fur blocks; the item adds nothing beyond what BlockItem itself does.
		MORGUL_BRAZIER = registerBlockItem("morgul_brazier", ExtendedBlocks.MORGUL_BRAZIER);
		STONE_GRINDER = registerBlockItem("stone_grinder", ExtendedBlocks.STONE_GRINDER);
		TAURETHRIM_CRAFTING_TABLE = registerBlockItem("taurethrim_crafting_table", ExtendedBlocks.TAURETHRIM_CRAFTING_TABLE);

		// Each bow passes one ExtendedBowMaterial. lindon_bow takes ELVEN, so a bow's name and the
		// name of its material need not match.
		GUNDABAD_URUK_BOW = register("gundabad_uruk_bow", () -> new ExtendedBowItem(ExtendedBowMaterial.URUK));
		LONGBOW = register("longbow", () -> new ExtendedBowItem(ExtendedBowMaterial.LONGBOW));
		ORC_BOW = register("orc_bow", () -> new ExtendedBowItem(ExtendedBowMaterial.ORC));
		RANGER_BOW = register("ranger_bow", () -> new ExtendedBowItem(ExtendedBowMaterial.RANGER));
		LINDON_BOW = register("lindon_bow", () -> new ExtendedBowItem(ExtendedBowMaterial.ELVEN));
		// The four crossbows each take one ExtendedCrossbowMaterial constant (BRONZE, IRON, URUK,
		// MITHRIL) and no properties of their own.
		BRONZE_CROSSBOW = register("bronze_crossbow", () -> new ExtendedCrossbowItem(ExtendedCrossbowMaterial.BRONZE));
		IRON_CROSSBOW = register("iron_crossbow", () -> new ExtendedCrossbowItem(ExtendedCrossbowMaterial.IRON));
		URUK_CROSSBOW = register("uruk_crossbow", () -> new ExtendedCrossbowItem(ExtendedCrossbowMaterial.URUK));
		MITHRIL_CROSSBOW = register("mithril_crossbow", () -> new ExtendedCrossbowItem(ExtendedCrossbowMaterial.MITHRIL));
		// Daggers are ExtendedDaggerItem, swords ExtendedSwordItem and spears the host's
		// SpearItem. Each is given one LOTRMaterial and no other argument.
		BONE_DAGGER = register("bone_dagger", () -> new ExtendedDaggerItem(LOTRMaterial.BONE));
		GUNDABAD_URUK_DAGGER = register("gundabad_uruk_dagger", () -> new ExtendedDaggerItem(LOTRMaterial.GUNDABAD_URUK));
		ANGMAR_SWORD = register("angmar_sword", () -> new ExtendedSwordItem(LOTRMaterial.ANGMAR));
		BONE_SWORD = register("bone_sword", () -> new ExtendedSwordItem(LOTRMaterial.BONE));
		// barrow_blade is built exactly as angmar_sword is, with new
		// ExtendedSwordItem(LOTRMaterial.ANGMAR). Nothing in this class tells the two apart beyond
		// their registry names.
		BARROW_BLADE = register("barrow_blade", () -> new ExtendedSwordItem(LOTRMaterial.ANGMAR));
		GUNDABAD_URUK_CLEAVER = register("gundabad_uruk_cleaver", () -> new ExtendedSwordItem(LOTRMaterial.GUNDABAD_URUK));
		BONE_SPEAR = register("bone_spear", () -> new SpearItem(LOTRMaterial.BONE));
		GUNDABAD_URUK_SPEAR = register("gundabad_uruk_spear", () -> new SpearItem(LOTRMaterial.GUNDABAD_URUK));
		// Axe and pickaxe alike are a plain ToolItem made from tool(material). Nothing passed here
		// distinguishes an axe from a pickaxe, and the bone pair repeats the pattern with
		// LOTRMaterial.BONE.
		ANGMAR_AXE = register("angmar_axe", () -> new ToolItem(tool(LOTRMaterial.ANGMAR)));
		ANGMAR_PICKAXE = register("angmar_pickaxe", () -> new ToolItem(tool(LOTRMaterial.ANGMAR)));
		BONE_AXE = register("bone_axe", () -> new ToolItem(tool(LOTRMaterial.BONE)));
		BONE_PICKAXE = register("bone_pickaxe", () -> new ToolItem(tool(LOTRMaterial.BONE)));
		// The three mattocks skip tool() and pass fixed values straight to func_200918_c: 700 for
		// dwarven, 650 for blue dwarven and 2400 for mithril. These values are not tied to any
		// LOTRMaterial.
		DWARVEN_MATTOCK = register("dwarven_mattock", () -> new ToolItem(new Item.Properties().func_200918_c(700)));
		BLUE_DWARVEN_MATTOCK = register("blue_dwarven_mattock", () -> new ToolItem(new Item.Properties().func_200918_c(650)));
		MITHRIL_MATTOCK = register("mithril_mattock", () -> new ToolItem(new Item.Properties().func_200918_c(2400)));
		GUNDABAD_SHIELD = register("gundabad_shield", () -> new ShieldItem(new Item.Properties().func_200918_c(336)));

		// Each armour set of four shares one LOTRMaterial and assigns the pieces to the HEAD,
		// CHEST, LEGS and FEET slots in that order.
		ANGMAR_HELMET = register("angmar_helmet", () -> new LOTRArmorItem(LOTRMaterial.ANGMAR, EquipmentSlotType.HEAD));
		ANGMAR_CHESTPLATE = register("angmar_chestplate", () -> new LOTRArmorItem(LOTRMaterial.ANGMAR, EquipmentSlotType.CHEST));
		ANGMAR_LEGGINGS = register("angmar_leggings", () -> new LOTRArmorItem(LOTRMaterial.ANGMAR, EquipmentSlotType.LEGS));
		ANGMAR_BOOTS = register("angmar_boots", () -> new LOTRArmorItem(LOTRMaterial.ANGMAR, EquipmentSlotType.FEET));
		DOL_GULDUR_HELMET = register("dol_guldur_helmet", () -> new LOTRArmorItem(LOTRMaterial.DOL_GULDUR, EquipmentSlotType.HEAD));
		DOL_GULDUR_CHESTPLATE = register("dol_guldur_chestplate", () -> new LOTRArmorItem(LOTRMaterial.DOL_GULDUR, EquipmentSlotType.CHEST));
		DOL_GULDUR_LEGGINGS = register("dol_guldur_leggings", () -> new LOTRArmorItem(LOTRMaterial.DOL_GULDUR, EquipmentSlotType.LEGS));
		DOL_GULDUR_BOOTS = register("dol_guldur_boots", () -> new LOTRArmorItem(LOTRMaterial.DOL_GULDUR, EquipmentSlotType.FEET));
		GUNDABAD_URUK_HELMET = register("gundabad_uruk_helmet", () -> new LOTRArmorItem(LOTRMaterial.GUNDABAD_URUK, EquipmentSlotType.HEAD));
		GUNDABAD_URUK_CHESTPLATE = register("gundabad_uruk_chestplate", () -> new LOTRArmorItem(LOTRMaterial.GUNDABAD_URUK, EquipmentSlotType.CHEST));
		GUNDABAD_URUK_LEGGINGS = register("gundabad_uruk_leggings", () -> new LOTRArmorItem(LOTRMaterial.GUNDABAD_URUK, EquipmentSlotType.LEGS));
		GUNDABAD_URUK_BOOTS = register("gundabad_uruk_boots", () -> new LOTRArmorItem(LOTRMaterial.GUNDABAD_URUK, EquipmentSlotType.FEET));
		// Warg-fur armour, one set per fur colour; the warg-fur loot function swaps between them.
		BLACK_WARG_HELMET = register("black_warg_helmet", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.HEAD));
		BLACK_WARG_CHESTPLATE = register("black_warg_chestplate", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.CHEST));
		BLACK_WARG_LEGGINGS = register("black_warg_leggings", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.LEGS));
		BLACK_WARG_BOOTS = register("black_warg_boots", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.FEET));
		BROWN_WARG_HELMET = register("brown_warg_helmet", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.HEAD));
		BROWN_WARG_CHESTPLATE = register("brown_warg_chestplate", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.CHEST));
		BROWN_WARG_LEGGINGS = register("brown_warg_leggings", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.LEGS));
		BROWN_WARG_BOOTS = register("brown_warg_boots", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.FEET));
		GRAY_WARG_HELMET = register("gray_warg_helmet", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.HEAD));
		GRAY_WARG_CHESTPLATE = register("gray_warg_chestplate", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.CHEST));
		GRAY_WARG_LEGGINGS = register("gray_warg_leggings", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.LEGS));
		GRAY_WARG_BOOTS = register("gray_warg_boots", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.FEET));
		SILVER_WARG_HELMET = register("silver_warg_helmet", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.HEAD));
		SILVER_WARG_CHESTPLATE = register("silver_warg_chestplate", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.CHEST));
		SILVER_WARG_LEGGINGS = register("silver_warg_leggings", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.LEGS));
		SILVER_WARG_BOOTS = register("silver_warg_boots", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.FEET));
		WHITE_WARG_HELMET = register("white_warg_helmet", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.HEAD));
		WHITE_WARG_CHESTPLATE = register("white_warg_chestplate", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.CHEST));
		WHITE_WARG_LEGGINGS = register("white_warg_leggings", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.LEGS));
		WHITE_WARG_BOOTS = register("white_warg_boots", () -> new LOTRArmorItem(LOTRMaterial.FUR, EquipmentSlotType.FEET));

		// Gems colour an item's name on the anvil.
		TOPAZ = register("topaz", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.GOLD));
		// Each gem pairs a fresh Item.Properties with one TextFormatting constant; for example,
		// ruby gets RED and pearl gets WHITE. Adding a gem takes one such line plus a field above.
		AMETHYST = register("amethyst", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.DARK_PURPLE));
		SAPPHIRE = register("sapphire", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.BLUE));
		RUBY = register("ruby", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.RED));
		DIAMOND = register("diamond", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.AQUA));
		OPAL = register("opal", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.LIGHT_PURPLE));
		EMERALD = register("emerald", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.GREEN));
		PEARL = register("pearl", () -> new ExtendedGemstoneColoringItem(new Item.Properties(), TextFormatting.WHITE));

		// Plain crafting materials with default properties, with no food, func_200917_a or
		// func_200918_c call.
		BOWSTRING = register("bowstring", () -> new Item(new Item.Properties()));
		BLACK_URUK_STEEL_INGOT = register("black_uruk_steel_ingot", () -> new Item(new Item.Properties()));
		GILDED_IRON_INGOT = register("gilded_iron_ingot", () -> new Item(new Item.Properties()));
		ORC_STEEL_NUGGET = register("orc_steel_nugget", () -> new Item(new Item.Properties()));
		OBSIDIAN_SHARD = register("obsidian_shard", () -> new Item(new Item.Properties()));
		HITHLAIN = register("hithlain", () -> new Item(new Item.Properties()));
		CONKER = register("conker", () -> new Item(new Item.Properties()));
		// entity_spawner and the two marriage rings pass func_200917_a(1). They are bare Items, so
		// this class gives them no use action of their own.
		ENTITY_SPAWNER = register("entity_spawner", () -> new Item(new Item.Properties().func_200917_a(1)));
		HOBBIT_MARRIAGE_RING = register("hobbit_marriage_ring", () -> new Item(new Item.Properties().func_200917_a(1)));
		DWARF_MARRIAGE_RING = register("dwarf_marriage_ring", () -> new Item(new Item.Properties().func_200917_a(1)));
		// The chisel and the branding iron get their properties from the caller, with
		// func_200918_c given 250 and 64 respectively.
		CHISEL = register("chisel", () -> new ExtendedChiselItem(new Item.Properties().func_200918_c(250)));
		BRANDING_IRON = register("branding_iron", () -> new ExtendedBrandingIronItem(new Item.Properties().func_200918_c(64)));
		// modifier_scroll shares func_200917_a(1) with the tomes below but carries no
		// ExtendedModifierType list.
		MODIFIER_SCROLL = register("modifier_scroll", () -> new ExtendedModifierScrollItem(new Item.Properties().func_200917_a(1)));
		// The three tomes are ExtendedModifierRepairTomeItem instances that differ only in the
		// ExtendedModifierType values passed after the properties. Combat gets five, while artisan
		// and smith get two each, and DURABILITY appears in both of those last two lists. The
		// constructor therefore accepts lists of different lengths.
		COMBAT_TOME = register("combat_tome", () -> new ExtendedModifierRepairTomeItem(new Item.Properties().func_200917_a(1), ExtendedModifierType.DAMAGE, ExtendedModifierType.ATTACK_SPEED, ExtendedModifierType.KNOCKBACK, ExtendedModifierType.BANE, ExtendedModifierType.RANGED_SPEED));
		ARTISAN_TOME = register("artisan_tome", () -> new ExtendedModifierRepairTomeItem(new Item.Properties().func_200917_a(1), ExtendedModifierType.TOOL_SPEED, ExtendedModifierType.DURABILITY));
		SMITH_TOME = register("smith_tome", () -> new ExtendedModifierRepairTomeItem(new Item.Properties().func_200917_a(1), ExtendedModifierType.ARMOR, ExtendedModifierType.DURABILITY));
		// Drunk, it poisons the drinker gravely (ExtendedPoisonedDrinks).
		BOTTLE_OF_POISON = register("bottle_of_poison", () -> new ExtendedPoisonedDrinks.BottleOfPoison(new Item.Properties().func_200917_a(1)));
		// The boats are bare Items with func_200917_a(1); this class attaches no boat entity to
		// them.
		CHESTNUT_BOAT = register("chestnut_boat", () -> new Item(new Item.Properties().func_200917_a(1)));
		BANANA_BOAT = register("banana_boat", () -> new Item(new Item.Properties().func_200917_a(1)));
		PLUM_BOAT = register("plum_boat", () -> new Item(new Item.Properties().func_200917_a(1)));
		WILLOW_BOAT = register("willow_boat", () -> new Item(new Item.Properties().func_200917_a(1)));
		EBONY_BOAT = register("ebony_boat", () -> new Item(new Item.Properties().func_200917_a(1)));

		// Every food item passes the result of food(nutrition, saturation) to func_221540_a. For
		// example, hobbit_pancake gives 4 and 0.4F, hobbit_pancake_syrup gives 5 and 0.5F, and
		// hobbit_pancake_syrup_butter gives 6 and 0.6F, each one step above the last.
		CHEESE_CURDS = register("cheese_curds", () -> new Item(new Item.Properties().func_221540_a(food(2, 0.2F))));
		CHEESE_SLICE = register("cheese_slice", () -> new Item(new Item.Properties().func_221540_a(food(3, 0.4F))));
		AGED_CHEESE_SLICE = register("aged_cheese_slice", () -> new Item(new Item.Properties().func_221540_a(food(4, 0.5F))));
		BUTTER = register("butter", () -> new Item(new Item.Properties().func_221540_a(food(2, 0.1F))));
		HOBBIT_PANCAKE = register("hobbit_pancake", () -> new Item(new Item.Properties().func_221540_a(food(4, 0.4F))));
		HOBBIT_PANCAKE_SYRUP = register("hobbit_pancake_syrup", () -> new Item(new Item.Properties().func_221540_a(food(5, 0.5F))));
		HOBBIT_PANCAKE_SYRUP_BUTTER = register("hobbit_pancake_syrup_butter", () -> new Item(new Item.Properties().func_221540_a(food(6, 0.6F))));
		// raw_duck gives 2 and 0.3F and cooked_duck gives 6 and 0.6F. Each food call builds a
		// separate Food even when the values repeat; butter's 2 and 0.1F match berry(), for
		// example.
		RAW_DUCK = register("raw_duck", () -> new Item(new Item.Properties().func_221540_a(food(2, 0.3F))));
		COOKED_DUCK = register("cooked_duck", () -> new Item(new Item.Properties().func_221540_a(food(6, 0.6F))));
		ROASTED_CHESTNUT = register("roasted_chestnut", () -> new Item(new Item.Properties().func_221540_a(food(3, 0.3F))));
		PLUM = register("plum", () -> new Item(new Item.Properties().func_221540_a(food(4, 0.3F))));

		// The moss block, moss carpet and large flower pot use registerBlockItem, so their
		// suppliers read the ExtendedBlocks handles at registry time, like the fur blocks above.
		MOSS_BLOCK = registerBlockItem("moss_block", ExtendedBlocks.MOSS_BLOCK);
		MOSS_CARPET = registerBlockItem("moss_carpet", ExtendedBlocks.MOSS_CARPET);
		LARGE_FLOWER_POT = registerBlockItem("large_flower_pot", ExtendedBlocks.LARGE_FLOWER_POT);
		// Warg armour (MixinWargEntity knows these as the armour a warg wears).
		LEATHER_WARG_ARMOR = register("leather_warg_armor", () -> new Item(new Item.Properties().func_200917_a(1)));
		MAIL_WARG_ARMOR = register("mail_warg_armor", () -> new Item(new Item.Properties().func_200917_a(1)));
		ANGMAR_WARG_ARMOR = register("angmar_warg_armor", () -> new Item(new Item.Properties().func_200917_a(1)));
		ISENGARD_WARG_ARMOR = register("isengard_warg_armor", () -> new Item(new Item.Properties().func_200917_a(1)));
		MORDOR_WARG_ARMOR = register("mordor_warg_armor", () -> new Item(new Item.Properties().func_200917_a(1)));
		GUNDABAD_WARG_ARMOR = register("gundabad_warg_armor", () -> new Item(new Item.Properties().func_200917_a(1)));
		// registerBlockItemOf lets a block item use its own class, here ExtendedKegItem, while
		// still being filed in REGISTEREDBLOCKITEMS. ExtendedBlocks.ORC_BARREL.get() runs inside
		// the supplier at registry time.
		ORC_BARREL = registerBlockItemOf("orc_barrel", () -> new ExtendedKegItem(ExtendedBlocks.ORC_BARREL.get(), new Item.Properties()));
		// Each bomb pairs a name with the ExtendedBlocks handle of the same name. orcBomb casts
		// that block to ExtendedOrcBombBlock, so pointing one at a block of another class fails
		// only when the items are built, not while this class loads.
		ORC_BOMB = orcBomb("orc_bomb", ExtendedBlocks.ORC_BOMB);
		ORC_BOMB_DOUBLE = orcBomb("orc_bomb_double", ExtendedBlocks.ORC_BOMB_DOUBLE);
		ORC_BOMB_TRIPLE = orcBomb("orc_bomb_triple", ExtendedBlocks.ORC_BOMB_TRIPLE);
		ORC_BOMB_FIRE = orcBomb("orc_bomb_fire", ExtendedBlocks.ORC_BOMB_FIRE);
		ORC_BOMB_FIRE_DOUBLE = orcBomb("orc_bomb_fire_double", ExtendedBlocks.ORC_BOMB_FIRE_DOUBLE);
		ORC_BOMB_FIRE_TRIPLE = orcBomb("orc_bomb_fire_triple", ExtendedBlocks.ORC_BOMB_FIRE_TRIPLE);
	}

	// Faction banners: each places its type's standing or hanging banner block.
	static {
		// banner derives each registry name from the type, so no string literal appears in this
		// block. Two types whose getName() matched would ask ITEMS for the same name twice.
		GUNDABAD_ORC_BANNER = banner(ExtendedBannerTypes.GUNDABAD_ORC);
		DURINS_FOLK_BANNER = banner(ExtendedBannerTypes.DURINS_FOLK);
		DUNEDAIN_BANNER = banner(ExtendedBannerTypes.DUNEDAIN);
		BLUE_MOUNTAINS_BANNER = banner(ExtendedBannerTypes.BLUE_MOUNTAINS);
		HOBBIT_BANNER = banner(ExtendedBannerTypes.HOBBIT);
		BREE_BANNER = banner(ExtendedBannerTypes.BREE);
		ANGMAR_BANNER = banner(ExtendedBannerTypes.ANGMAR);
		DALE_BANNER = banner(ExtendedBannerTypes.DALE);
		DOL_AMROTH_BANNER = banner(ExtendedBannerTypes.DOL_AMROTH);
		DOL_GULDUR_BANNER = banner(ExtendedBannerTypes.DOL_GULDUR);
		DORWINION_BANNER = banner(ExtendedBannerTypes.DORWINION);
		DUNLAND_BANNER = banner(ExtendedBannerTypes.DUNLAND);
		GONDOR_BANNER = banner(ExtendedBannerTypes.GONDOR);
		ISENGARD_BANNER = banner(ExtendedBannerTypes.ISENGARD);
		LINDON_BANNER = banner(ExtendedBannerTypes.LINDON);
		LOTHLORIEN_BANNER = banner(ExtendedBannerTypes.LOTHLORIEN);
		MORDOR_BANNER = banner(ExtendedBannerTypes.MORDOR);
		RIVENDELL_BANNER = banner(ExtendedBannerTypes.RIVENDELL);
		ROHAN_BANNER = banner(ExtendedBannerTypes.ROHAN);
		WOODLAND_REALM_BANNER = banner(ExtendedBannerTypes.WOODLAND_REALM);
	}

	/**
	 * Registers a banner item named after the type: for a type whose getName() returns "gondor",
	 * the handle is stored in REGISTEREDITEMS under "gondor_banner". The type is captured by the
	 * lambda, so getStandingBlock() and getHangingBlock() are only called when the supplier runs
	 * at the item registry event. Every banner passes func_200917_a(16).
	 */
	private static RegistryObject<Item> banner(ExtendedBannerTypes type) {
		return register(type.getName() + "_banner", () -> new ExtendedMCBannerItem(type.getStandingBlock(), type.getHangingBlock(), new Item.Properties().func_200917_a(16)));
	}

	/**
	 * Builds a Food by passing nutrition to func_221456_a and saturation to func_221454_a, then
	 * finishing with func_221453_d. Each call returns a new object; for example, food(3, 0.3F)
	 * serves roasted_chestnut.
	 */
	private static Food food(int nutrition, float saturation) {
		return new Food.Builder().func_221456_a(nutrition).func_221454_a(saturation).func_221453_d();
	}

	/** Tool properties with the material's uses. */
	private static Item.Properties tool(LOTRMaterial material) {
		// Returns a new Properties on every call, so the ToolItem built from it shares no
		// properties object with other tools. Only the material's func_200926_a() value is carried
		// over, through func_200918_c.
		return new Item.Properties().func_200918_c(material.func_200926_a());
	}

	/**
	 * Equivalent to food(2, 0.1F) with the values fixed. All six berries call it, so changing
	 * these two literals changes every berry at once.
	 */
	private static Food berry() {
		return new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221453_d();
	}

	/**
	 * Queues the supplier on ITEMS and files the returned handle in REGISTEREDITEMS under the same
	 * name. Every call comes from the static blocks, which finish during class initialization and
	 * so before register(IEventBus) runs, so each entry is queued before ITEMS joins the bus.
	 */
	private static RegistryObject<Item> register(String name, Supplier<? extends Item> item) {
		// ITEMS.register returns the handle at once; the supplier is not called here, and the
		// handle stays empty until the registry event.
		RegistryObject<Item> handle = ITEMS.register(name, item);
		// The map key is the bare path without the "lotr" namespace, so lookups must use strings
		// such as "chisel".
		REGISTEREDITEMS.put(name, handle);
		return handle;
	}

	/**
	 * The item form of a block, under the block's own name.
	 */
	private static RegistryObject<Item> registerBlockItem(String name, Supplier<? extends Block> block) {
		// block.get() sits inside the new lambda, so the block is resolved when the item is built
		// and not now. Every item from this helper is a plain BlockItem with default properties.
		RegistryObject<Item> handle = ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
		// The key is the same bare path as in REGISTEREDITEMS, but the entry goes into the
		// block-item map.
		REGISTEREDBLOCKITEMS.put(name, handle);
		return handle;
	}

	/** A block's item form of its own kind, under the block's name. */
	private static RegistryObject<Item> registerBlockItemOf(String name, Supplier<? extends Item> item) {
		// Works exactly like register except for the map it fills. The caller's supplier decides
		// the item class, for example ExtendedKegItem for orc_barrel or ExtendedOrcBombItem for
		// the bombs.
		RegistryObject<Item> handle = ITEMS.register(name, item);
		REGISTEREDBLOCKITEMS.put(name, handle);
		return handle;
	}

	/**
	 * Wraps registerBlockItemOf with a supplier that casts block.get() to ExtendedOrcBombBlock and
	 * builds an ExtendedOrcBombItem with default properties. The parameter is Supplier<Block>
	 * rather than Supplier<? extends Block>, so the ExtendedBlocks handles passed in must be typed
	 * for Block.
	 */
	private static RegistryObject<Item> orcBomb(String name, Supplier<Block> block) {
		// A block of another class makes this cast throw ClassCastException at registry time,
		// inside the registry event rather than in the static block.
		return registerBlockItemOf(name, () -> new ExtendedOrcBombItem((ExtendedOrcBombBlock) block.get(), new Item.Properties()));
	}

	/**
	 * Takes the mod event bus. If nothing has touched ExtendedItems before, this call initializes
	 * the class first, so both static blocks have queued every entry by the time the body runs.
	 */
	public static void register(IEventBus modBus) {
		// Hands ITEMS to the bus, which then builds every queued item by running its supplier when
		// the item registry event fires.
		ITEMS.register(modBus);
	}
}
