/*
 * Declares the mod's blocks through one DeferredRegister and records which of them need an item
 * form. Each static field calls register or withItem while the class initialises, and that only
 * queues a supplier. The block objects, their properties and cross-references such as
 * DIRT_SLAB.get() are built later, in queue order, when the block registry event fires. The two
 * static blocks add one banner pair per banner type and one spawner per spawn type into their
 * maps. register(IEventBus) attaches the queue to the mod bus, then queues matching items into
 * ExtendedItems.ITEMS and fills public ExtendedItems handles of the same name by reflection.
 */
package lotr.common.init;

import com.github.belnetec.lotrrextended.common.block.ExtendedBerryBushBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedBerryHedgeBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedBookshelfBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedBundleBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedCakeBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedCheeseWheelBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedChimneyPotBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedConquestTableBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedGroundFarmlandBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedGroundPathBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedHangingBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedHoistBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedLanternElvenBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedLanternNumenoreanBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedLargePotBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedNarsilShardsBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedOrcBombBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedPlacedBooksBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedReedBasketBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedRopeBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedStoneGrinderBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedThreeTallPillarBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedTileEntityBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedTrapDoorBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedVineBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedWargCarpetBlock;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedBedrollBlock;
import com.github.belnetec.lotrrextended.common.block.trees.EbonyTree;
import com.github.belnetec.lotrrextended.common.enums.ExtendedCheeseState;
import com.github.belnetec.lotrrextended.common.enums.ExtendedEntitySpawnGroupTypes;
import com.github.belnetec.lotrrextended.common.enums.ExtendedEntitySpawnTypes;
import com.github.belnetec.lotrrextended.common.enums.ExtendedWargFurType;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedCrucibleTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedGrassVoidTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedDwarvenBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedHighElvenBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedOrcBarrelTileEntity;
import com.github.belnetec.lotrrextended.common.block.ExtendedGrowableAxialSlabBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedMEBannerBlock;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerTypes;
import com.github.belnetec.lotrrextended.common.block.ExtendedLargeFlowerPotBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedMossCarpetBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedSingleChestBlock;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedBedBlock;
import com.github.belnetec.lotrrextended.common.block.containers.ExtendedWeaponRackBlock;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedBlackFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedGrayFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedOrcBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedSilverFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedStrawBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedWhiteFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedStoneChestTileEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import lotr.common.block.AxialSlabBlock;
import lotr.common.block.ExtendedPackedBundleBlock;
import lotr.common.block.ExtendedTwoTypeCraftingTableBlock;
import lotr.common.block.ExtendedTwoTypeDummyBlock;
import lotr.common.block.trees.ChestnutTree;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BedItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.stats.Stats;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the mod's blocks as RegistryObject handles, in the host's "lotr" namespace (saved worlds
 * and ExtendedMissingMappings know them there). Like ExtendedItems, a handle is only declared until
 * some code assigns it; the handles assigned below are registered when the block registry event
 * fires on the mod bus. REGISTEREDBLOCKS lists every assigned handle by its registry path.
 */
public class ExtendedBlocks {
    /**
     * Every handle below comes from this one register. Static fields initialise in textual order,
     * so this must stay above every field that calls register or withItem.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "lotr");

    /**
     * Filled by register as each field initialises, in declaration order, keyed by the bare path
     * without namespace. registerBlockItems reads handles from here by name. A repeated name would
     * leave only the last handle in the map.
     */
    public static Map<String, RegistryObject<Block>> REGISTEREDBLOCKS = new HashMap<String, RegistryObject<Block>>();

    /**
     * The names of the blocks that have an item form; see registerBlockItems.
     */
    private static final List<String> WITH_ITEMS = new ArrayList<>();

    // ===================================== Ground ==========================================
    public static RegistryObject<Block> DIRT_SLAB = withItem("dirt_slab", () -> new AxialSlabBlock(Blocks.field_150346_d));
    /**
     * DIRT_SLAB.get() sits inside a further lambda, so the dirt slab is only looked up when the
     * grass slab calls it. DIRT_SLAB is declared first, so its own supplier is queued, and run,
     * before this one.
     */
    public static RegistryObject<Block> GRASS_BLOCK_SLAB = withItem("grass_block_slab", () -> new ExtendedGrowableAxialSlabBlock(Blocks.field_196658_i, () -> ExtendedBlocks.DIRT_SLAB.get(), () -> Blocks.field_150346_d, () -> Blocks.field_196658_i));
    /**
     * Registered without an item form, unlike the slabs above. Only names passed to withItem reach
     * registerBlockItems.
     */
    public static RegistryObject<Block> MOSS_BLOCK = register("moss_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.1F).func_200947_a(SoundType.field_185850_c)));
    /**
     * Same chain as MOSS_BLOCK with func_226896_b_ appended. Each chain starts from a fresh
     * Properties, so the extra call affects only the carpet.
     */
    public static RegistryObject<Block> MOSS_CARPET = register("moss_carpet", () -> new ExtendedMossCarpetBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.1F).func_200947_a(SoundType.field_185850_c).func_226896_b_()));

    // ===================================== Flower pots =====================================
    public static RegistryObject<Block> LARGE_FLOWER_POT = register("large_flower_pot", () -> new ExtendedLargeFlowerPotBlock());
    /**
     * The vanilla fern is wrapped in a lambda so it is read only when the pot calls it; the pots
     * below pass LOTRBlocks fields as they stand. Every flower pot uses register, so none gets an
     * item here.
     */
    public static RegistryObject<Block> LARGE_FLOWER_POT_FERN = register("large_flower_pot_fern", () -> new ExtendedLargeFlowerPotBlock(() -> Blocks.field_196554_aH));
    public static RegistryObject<Block> LARGE_FLOWER_POT_CLOVER = register("large_flower_pot_clover", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.CLOVER));
    public static RegistryObject<Block> LARGE_FLOWER_POT_FOUR_CLOVER = register("large_flower_pot_four_clover", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.FOUR_LEAF_CLOVER));
    public static RegistryObject<Block> LARGE_FLOWER_POT_FERNSPROUT = register("large_flower_pot_fernsprout", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.FERNSPROUT));
    public static RegistryObject<Block> LARGE_FLOWER_POT_NETTLES = register("large_flower_pot_nettles", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.NETTLES));
    public static RegistryObject<Block> LARGE_FLOWER_POT_THISTLE = register("large_flower_pot_thistle", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.THISTLE));

    // ===================================== Blocks with a tile entity =======================
    public static RegistryObject<Block> STONE_CHEST = withItem("stone_chest", () -> new ExtendedSingleChestBlock(ExtendedStoneChestTileEntity::new));
    /**
     * Goes through withItem, so registerBlockItems queues an item named weapon_rack unless
     * ExtendedItems already has one of that name.
     */
    public static RegistryObject<Block> WEAPON_RACK = withItem("weapon_rack", () -> new ExtendedWeaponRackBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(1.0F).func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    /**
     * Uses register, so no item form for the grinder is made in this file.
     */
    public static RegistryObject<Block> STONE_GRINDER = register("stone_grinder", () -> new ExtendedStoneGrinderBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.5F).func_200947_a(SoundType.field_185851_d).func_226896_b_()));

    // ===================== Remap targets of ExtendedMissingMappings ===============================
    public static RegistryObject<Block> BLACKBERRY_BUSH = register("blackberry_bush", () -> new ExtendedBerryHedgeBlock(berryBush(), () -> ExtendedItems.BLACKBERRY.get()));
    /**
     * As with the blackberry hedge, the berry item is a supplier, so ExtendedItems.BLUEBERRY is
     * read when the block calls it, not when this field initialises. The hedges get no item. The
     * withItem plant versions further down use the same berry handles.
     */
    public static RegistryObject<Block> BLUEBERRY_BUSH = register("blueberry_bush", () -> new ExtendedBerryHedgeBlock(berryBush(), () -> ExtendedItems.BLUEBERRY.get()));
    public static RegistryObject<Block> CRANBERRY_BUSH = register("cranberry_bush", () -> new ExtendedBerryHedgeBlock(berryBush(), () -> ExtendedItems.CRANBERRY.get()));
    public static RegistryObject<Block> ELDERBERRY_BUSH = register("elderberry_bush", () -> new ExtendedBerryHedgeBlock(berryBush(), () -> ExtendedItems.ELDERBERRY.get()));
    public static RegistryObject<Block> RASPBERRY_BUSH = register("raspberry_bush", () -> new ExtendedBerryHedgeBlock(berryBush(), () -> ExtendedItems.RASPBERRY.get()));
    public static RegistryObject<Block> WILDBERRY_BUSH = register("wildberry_bush", () -> new ExtendedBerryHedgeBlock(berryBush(), () -> ExtendedItems.WILDBERRY.get()));
    /**
     * Matted fur comes in sets of four per colour: full block, slab, stairs and wall, all from
     * mattedFur(). Each call returns a fresh Properties, so no two blocks share one builder.
     */
    public static RegistryObject<Block> GRAY_MATTED_FUR = register("gray_matted_fur", () -> new Block(mattedFur()));
    public static RegistryObject<Block> GRAY_MATTED_FUR_SLAB = register("gray_matted_fur_slab", () -> new SlabBlock(mattedFur()));
    /**
     * The stairs get their base state from a supplier that calls GRAY_MATTED_FUR.get() only when
     * needed. The full block is declared just above, so it is registered before the stairs.
     */
    public static RegistryObject<Block> GRAY_MATTED_FUR_STAIRS = register("gray_matted_fur_stairs", () -> new StairsBlock(() -> ExtendedBlocks.GRAY_MATTED_FUR.get().func_176223_P(), mattedFur()));
    public static RegistryObject<Block> GRAY_MATTED_FUR_WALL = register("gray_matted_fur_wall", () -> new WallBlock(mattedFur()));
    public static RegistryObject<Block> BROWN_MATTED_FUR = register("brown_matted_fur", () -> new Block(mattedFur()));
    public static RegistryObject<Block> BROWN_MATTED_FUR_SLAB = register("brown_matted_fur_slab", () -> new SlabBlock(mattedFur()));
    public static RegistryObject<Block> BROWN_MATTED_FUR_STAIRS = register("brown_matted_fur_stairs", () -> new StairsBlock(() -> ExtendedBlocks.BROWN_MATTED_FUR.get().func_176223_P(), mattedFur()));
    public static RegistryObject<Block> BROWN_MATTED_FUR_WALL = register("brown_matted_fur_wall", () -> new WallBlock(mattedFur()));
    public static RegistryObject<Block> WHITE_MATTED_FUR = register("white_matted_fur", () -> new Block(mattedFur()));
    public static RegistryObject<Block> WHITE_MATTED_FUR_SLAB = register("white_matted_fur_slab", () -> new SlabBlock(mattedFur()));
    public static RegistryObject<Block> WHITE_MATTED_FUR_STAIRS = register("white_matted_fur_stairs", () -> new StairsBlock(() -> ExtendedBlocks.WHITE_MATTED_FUR.get().func_176223_P(), mattedFur()));
    public static RegistryObject<Block> WHITE_MATTED_FUR_WALL = register("white_matted_fur_wall", () -> new WallBlock(mattedFur()));
    public static RegistryObject<Block> SILVER_MATTED_FUR = register("silver_matted_fur", () -> new Block(mattedFur()));
    public static RegistryObject<Block> SILVER_MATTED_FUR_SLAB = register("silver_matted_fur_slab", () -> new SlabBlock(mattedFur()));
    public static RegistryObject<Block> SILVER_MATTED_FUR_STAIRS = register("silver_matted_fur_stairs", () -> new StairsBlock(() -> ExtendedBlocks.SILVER_MATTED_FUR.get().func_176223_P(), mattedFur()));
    public static RegistryObject<Block> SILVER_MATTED_FUR_WALL = register("silver_matted_fur_wall", () -> new WallBlock(mattedFur()));
    public static RegistryObject<Block> BLACK_MATTED_FUR = register("black_matted_fur", () -> new Block(mattedFur()));
    public static RegistryObject<Block> BLACK_MATTED_FUR_SLAB = register("black_matted_fur_slab", () -> new SlabBlock(mattedFur()));
    public static RegistryObject<Block> BLACK_MATTED_FUR_STAIRS = register("black_matted_fur_stairs", () -> new StairsBlock(() -> ExtendedBlocks.BLACK_MATTED_FUR.get().func_176223_P(), mattedFur()));
    public static RegistryObject<Block> BLACK_MATTED_FUR_WALL = register("black_matted_fur_wall", () -> new WallBlock(mattedFur()));
    /**
     * The white, silver and black bundles further down use ExtendedBundleBlock and get items. The
     * gray bundle here is an ExtendedPackedBundleBlock with no item form.
     */
    public static RegistryObject<Block> GRAY_FUR_BUNDLE = register("gray_fur_bundle", () -> new ExtendedPackedBundleBlock(MaterialColor.field_151670_w));
    /**
     * The light function ignores its state argument and returns 14 for every state. The brazier
     * below returns 15 the same way.
     */
    public static RegistryObject<Block> MORGUL_WALL_TORCH = register("morgul_wall_torch", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200946_b().func_235838_a_(state -> 14)));
    public static RegistryObject<Block> MORGUL_BRAZIER = register("morgul_brazier", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(1.5F).func_200947_a(SoundType.field_185852_e).func_235838_a_(state -> 15).func_226896_b_()));
    /**
     * The glitched table further down refers to this handle twice, once inside a supplier and once
     * as the handle itself. This field must stay declared before it.
     */
    public static RegistryObject<Block> TAURETHRIM_CRAFTING_TABLE = register("taurethrim_crafting_table", () -> new ExtendedTwoTypeCraftingTableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.5F).func_200947_a(SoundType.field_185851_d)));
    /**
     * Inline chain with the same calls as leaves() in a different order, and no item. The fruiting
     * chestnut leaves further down use leaves() and withItem.
     */
    public static RegistryObject<Block> CHESTNUT_LEAVES = register("chestnut_leaves", () -> new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
    /**
     * Vanilla VineBlock with the same properties chain that WILLOW_VINES passes to
     * ExtendedVineBlock.
     */
    public static RegistryObject<Block> DEAD_MOSS_VINES = register("dead_moss_vines", () -> new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200943_b(0.2F).func_200947_a(SoundType.field_185850_c)));

    /**
     * Entity spawner blocks by ExtendedEntitySpawnTypes name. Starts empty.
     */
    public static Map<String, RegistryObject<Block>> ENTITYSPAWNERBLOCKS = new HashMap<String, RegistryObject<Block>>();

    /**
     * Each bed takes a dye colour and a tile-entity constructor reference. registerBlockItems
     * tests the built block with instanceof BedBlock to choose between BedItem and BlockItem.
     */
    public static RegistryObject<Block> STRAW_BED = withItem("straw_bed", () -> new ExtendedBedBlock(DyeColor.YELLOW, ExtendedStrawBedTileEntity::new));
    public static RegistryObject<Block> ORC_BED = withItem("orc_bed", () -> new ExtendedBedBlock(DyeColor.BROWN, ExtendedOrcBedTileEntity::new));
    public static RegistryObject<Block> BLACK_FUR_BED = withItem("black_fur_bed", () -> new ExtendedBedBlock(DyeColor.BLACK, ExtendedBlackFurBedTileEntity::new));
    public static RegistryObject<Block> FUR_BED = withItem("fur_bed", () -> new ExtendedBedBlock(DyeColor.BROWN, ExtendedFurBedTileEntity::new));
    public static RegistryObject<Block> GRAY_FUR_BED = withItem("gray_fur_bed", () -> new ExtendedBedBlock(DyeColor.GRAY, ExtendedGrayFurBedTileEntity::new));
    public static RegistryObject<Block> SILVER_FUR_BED = withItem("silver_fur_bed", () -> new ExtendedBedBlock(DyeColor.LIGHT_GRAY, ExtendedSilverFurBedTileEntity::new));
    public static RegistryObject<Block> WHITE_FUR_BED = withItem("white_fur_bed", () -> new ExtendedBedBlock(DyeColor.WHITE, ExtendedWhiteFurBedTileEntity::new));

    /**
     * Faction banners by type: standing "<type>_banner" and hanging "<type>_hanging_banner"
     * (ExtendedMEBannerBlock); the item that places both is the type's banner item.
     */
    public static final Map<ExtendedBannerTypes, RegistryObject<Block>> STANDING_BANNERS = new EnumMap<>(ExtendedBannerTypes.class);
    /**
     * Both maps are keyed by banner type. The static block below puts one handle per constant into
     * each, so after class initialisation each map has one entry per ExtendedBannerTypes constant.
     */
    public static final Map<ExtendedBannerTypes, RegistryObject<Block>> HANGING_BANNERS = new EnumMap<>(ExtendedBannerTypes.class);

    static {
        // Runs at this point of class initialisation, so the banner entries are queued after the
        // beds and before the mud blocks. values() yields the constants in declaration order.
        for (ExtendedBannerTypes type : ExtendedBannerTypes.values()) {
            // The loop variable is a new binding on each pass, so each supplier captures its own
            // type. A type whose getName() returns n is registered as n_banner, with false, and
            // n_hanging_banner, with true. Neither name goes through withItem.
            STANDING_BANNERS.put(type, register(type.getName() + "_banner", () -> new ExtendedMEBannerBlock(type, false, banner())));
            HANGING_BANNERS.put(type, register(type.getName() + "_hanging_banner", () -> new ExtendedMEBannerBlock(type, true, banner())));
        }
    }

    /**
     * Called only inside the banner suppliers, so a new Properties is built for each banner block
     * at registry time.
     */
    private static AbstractBlock.Properties banner() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200942_a().func_200943_b(1.0F).func_200947_a(SoundType.field_185848_a);
    }

    // ===================================== Mud, paths and farmland =========================
    public static RegistryObject<Block> MUD = withItem("mud", () -> new Block(dirt(SoundType.field_185849_b)));
    /**
     * Same dirt() material and strength as MUD; only the sound passed in differs.
     */
    public static RegistryObject<Block> MUD_GRASS = withItem("mud_grass", () -> new Block(dirt(SoundType.field_185850_c)));
    /**
     * Calls MUD.get() directly in the supplier. This works only because MUD was queued earlier and
     * is already built when this supplier runs. Moving MUD_SLAB above MUD would call get() before
     * the mud block exists.
     */
    public static RegistryObject<Block> MUD_SLAB = withItem("mud_slab", () -> new AxialSlabBlock(MUD.get()));
    /**
     * The path and the farmland below take the MUD handle itself rather than MUD.get(), so those
     * block classes decide when to resolve it.
     */
    public static RegistryObject<Block> MUD_PATH = withItem("mud_path", () -> new ExtendedGroundPathBlock(MaterialColor.field_151670_w, SoundType.field_185849_b, MUD));
    public static RegistryObject<Block> MUD_PATH_SLAB = withItem("mud_path_slab", () -> new AxialSlabBlock(MUD_PATH.get()));
    public static RegistryObject<Block> MUD_FARMLAND = withItem("mud_farmland", () -> new ExtendedGroundFarmlandBlock(MaterialColor.field_151670_w, SoundType.field_185849_b, MUD));
    /**
     * Passes the vanilla block Blocks.field_185774_da directly, which needs no lambda because
     * vanilla blocks already exist when this supplier runs.
     */
    public static RegistryObject<Block> GRASS_PATH_SLAB = withItem("grass_path_slab", () -> new AxialSlabBlock(Blocks.field_185774_da));
    public static RegistryObject<Block> BARREN_DIRT = withItem("barren_dirt", () -> new Block(dirt(SoundType.field_185849_b)));
    public static RegistryObject<Block> WASTE_BLOCK = withItem("waste_block", () -> new Block(dirt(SoundType.field_185849_b)));

    // ===================================== Trees ==========================================
    public static RegistryObject<Block> CHESTNUT_LOG = withItem("chestnut_log", () -> new RotatedPillarBlock(wood()));
    /**
     * Each tree has a log, a wood block and their stripped forms, all RotatedPillarBlocks on
     * wood(). Planks and branches use plain Block.
     */
    public static RegistryObject<Block> CHESTNUT_WOOD = withItem("chestnut_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_CHESTNUT_LOG = withItem("stripped_chestnut_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_CHESTNUT_WOOD = withItem("stripped_chestnut_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> CHESTNUT_PLANKS = withItem("chestnut_planks", () -> new Block(wood()));
    /**
     * func_226896_b_ is applied to the fresh Properties that wood() returns, so it does not reach
     * the other wood blocks.
     */
    public static RegistryObject<Block> CHESTNUT_BRANCH = withItem("chestnut_branch", () -> new Block(wood().func_226896_b_()));
    public static RegistryObject<Block> CHESTNUT_LEAVES_FRUIT = withItem("chestnut_leaves_fruit", () -> new LeavesBlock(leaves()));
    /**
     * Each run of the supplier makes a new ChestnutTree from the host. The ebony sapling uses the
     * mod's EbonyTree instead.
     */
    public static RegistryObject<Block> CHESTNUT_SAPLING = withItem("chestnut_sapling", () -> new SaplingBlock(new ChestnutTree(), sapling()));
    public static RegistryObject<Block> BANANA_LOG = withItem("banana_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> BANANA_WOOD = withItem("banana_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_BANANA_LOG = withItem("stripped_banana_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_BANANA_WOOD = withItem("stripped_banana_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> BANANA_LEAVES = withItem("banana_leaves", () -> new LeavesBlock(leaves()));
    /**
     * Registered without an item. Every other banana block here uses withItem.
     */
    public static RegistryObject<Block> HANGING_BANANA = register("hanging_banana", () -> new ExtendedHangingBlock());
    public static RegistryObject<Block> PLUM_LOG = withItem("plum_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> PLUM_WOOD = withItem("plum_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_PLUM_LOG = withItem("stripped_plum_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_PLUM_WOOD = withItem("stripped_plum_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> PLUM_BRANCH = withItem("plum_branch", () -> new Block(wood().func_226896_b_()));
    public static RegistryObject<Block> PLUM_LEAVES = withItem("plum_leaves", () -> new LeavesBlock(leaves()));
    public static RegistryObject<Block> PLUM_LEAVES_FRUIT = withItem("plum_leaves_fruit", () -> new LeavesBlock(leaves()));
    public static RegistryObject<Block> EBONY_LOG = withItem("ebony_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> EBONY_WOOD = withItem("ebony_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_EBONY_LOG = withItem("stripped_ebony_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_EBONY_WOOD = withItem("stripped_ebony_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> EBONY_LEAVES = withItem("ebony_leaves", () -> new LeavesBlock(leaves()));
    public static RegistryObject<Block> EBONY_SAPLING = withItem("ebony_sapling", () -> new SaplingBlock(new EbonyTree(), sapling()));
    public static RegistryObject<Block> WILLOW_LOG = withItem("willow_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> WILLOW_WOOD = withItem("willow_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_WILLOW_LOG = withItem("stripped_willow_log", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> STRIPPED_WILLOW_WOOD = withItem("stripped_willow_wood", () -> new RotatedPillarBlock(wood()));
    public static RegistryObject<Block> WILLOW_LEAVES = withItem("willow_leaves", () -> new LeavesBlock(leaves()));
    /**
     * Same properties chain as DEAD_MOSS_VINES, but built as ExtendedVineBlock and given an item
     * form.
     */
    public static RegistryObject<Block> WILLOW_VINES = withItem("willow_vines", () -> new ExtendedVineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200943_b(0.2F).func_200947_a(SoundType.field_185850_c)));

    // ===================================== Ores, gems and metals ==========================
    public static RegistryObject<Block> TOPAZ_ORE = withItem("topaz_ore", () -> new Block(stone(3.0F)));
    /**
     * Every ore here uses stone(3.0F). Every gem and alloy block below uses metal(), except the
     * two coral blocks, which take stone(1.5F).
     */
    public static RegistryObject<Block> AMETHYST_ORE = withItem("amethyst_ore", () -> new Block(stone(3.0F)));
    public static RegistryObject<Block> SAPPHIRE_ORE = withItem("sapphire_ore", () -> new Block(stone(3.0F)));
    public static RegistryObject<Block> RUBY_ORE = withItem("ruby_ore", () -> new Block(stone(3.0F)));
    public static RegistryObject<Block> AMBER_ORE = withItem("amber_ore", () -> new Block(stone(3.0F)));
    public static RegistryObject<Block> DIAMOND_ORE = withItem("diamond_ore", () -> new Block(stone(3.0F)));
    public static RegistryObject<Block> OPAL_ORE = withItem("opal_ore", () -> new Block(stone(3.0F)));
    public static RegistryObject<Block> EMERALD_ORE = withItem("emerald_ore", () -> new Block(stone(3.0F)));
    public static RegistryObject<Block> TOPAZ_BLOCK = withItem("topaz_block", () -> new Block(metal()));
    public static RegistryObject<Block> AMETHYST_BLOCK = withItem("amethyst_block", () -> new Block(metal()));
    public static RegistryObject<Block> SAPPHIRE_BLOCK = withItem("sapphire_block", () -> new Block(metal()));
    public static RegistryObject<Block> RUBY_BLOCK = withItem("ruby_block", () -> new Block(metal()));
    public static RegistryObject<Block> AMBER_BLOCK = withItem("amber_block", () -> new Block(metal()));
    public static RegistryObject<Block> DIAMOND_BLOCK = withItem("diamond_block", () -> new Block(metal()));
    public static RegistryObject<Block> OPAL_BLOCK = withItem("opal_block", () -> new Block(metal()));
    public static RegistryObject<Block> EMERALD_BLOCK = withItem("emerald_block", () -> new Block(metal()));
    public static RegistryObject<Block> PEARL_BLOCK = withItem("pearl_block", () -> new Block(metal()));
    /**
     * Coral and dead coral share class and properties, so here they differ only by name.
     */
    public static RegistryObject<Block> CORAL_BLOCK = withItem("coral_block", () -> new Block(stone(1.5F)));
    public static RegistryObject<Block> DEAD_CORAL_BLOCK = withItem("dead_coral_block", () -> new Block(stone(1.5F)));
    public static RegistryObject<Block> GALVORN_BLOCK = withItem("galvorn_block", () -> new Block(metal()));
    public static RegistryObject<Block> BLACK_URUK_STEEL_BLOCK = withItem("black_uruk_steel_block", () -> new Block(metal()));
    public static RegistryObject<Block> GILDED_IRON_BLOCK = withItem("gilded_iron_block", () -> new Block(metal()));
    public static RegistryObject<Block> MORGUL_STEEL_BLOCK = withItem("morgul_steel_block", () -> new Block(metal()));
    /**
     * The four remains blocks reuse dirt() with the same sound as MUD.
     */
    public static RegistryObject<Block> REMAINS_ORC = withItem("remains_orc", () -> new Block(dirt(SoundType.field_185849_b)));
    public static RegistryObject<Block> REMAINS_ELF = withItem("remains_elf", () -> new Block(dirt(SoundType.field_185849_b)));
    public static RegistryObject<Block> REMAINS_MAN = withItem("remains_man", () -> new Block(dirt(SoundType.field_185849_b)));
    public static RegistryObject<Block> REMAINS_DWARF = withItem("remains_dwarf", () -> new Block(dirt(SoundType.field_185849_b)));

    // ===================================== Berry bushes (wild) ============================
    public static RegistryObject<Block> BLACKBERRY_BUSH_PLANT = withItem("blackberry_bush_plant", () -> new ExtendedBerryBushBlock(berryBush(), () -> ExtendedItems.BLACKBERRY.get()));
    /**
     * The wild plants carry items and use ExtendedBerryBushBlock. The hedges further up use
     * ExtendedBerryHedgeBlock without items. Both read the same ExtendedItems berry handles
     * lazily.
     */
    public static RegistryObject<Block> BLUEBERRY_BUSH_PLANT = withItem("blueberry_bush_plant", () -> new ExtendedBerryBushBlock(berryBush(), () -> ExtendedItems.BLUEBERRY.get()));
    public static RegistryObject<Block> CRANBERRY_BUSH_PLANT = withItem("cranberry_bush_plant", () -> new ExtendedBerryBushBlock(berryBush(), () -> ExtendedItems.CRANBERRY.get()));
    public static RegistryObject<Block> ELDERBERRY_BUSH_PLANT = withItem("elderberry_bush_plant", () -> new ExtendedBerryBushBlock(berryBush(), () -> ExtendedItems.ELDERBERRY.get()));
    public static RegistryObject<Block> RASPBERRY_BUSH_PLANT = withItem("raspberry_bush_plant", () -> new ExtendedBerryBushBlock(berryBush(), () -> ExtendedItems.RASPBERRY.get()));
    public static RegistryObject<Block> WILDBERRY_BUSH_PLANT = withItem("wildberry_bush_plant", () -> new ExtendedBerryBushBlock(berryBush(), () -> ExtendedItems.WILDBERRY.get()));

    // ===================================== Fire, light and decoration =====================
    public static RegistryObject<Block> GREEN_FIRE_BLOCK = register("green_fire_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200946_b().func_235838_a_(state -> 15)));
    /**
     * The hearth has an item. GREEN_FIRE_BLOCK, just above, is registered without one, and its
     * light function returns 15 for every state.
     */
    public static RegistryObject<Block> GREEN_FLAME_HEARTH_BLOCK = withItem("green_flame_hearth_block", () -> new Block(stone(3.5F)));
    /**
     * Both lanterns share lantern(), so here they differ only in block class.
     */
    public static RegistryObject<Block> HIGH_ELVEN_LANTERN = withItem("high_elven_lantern", () -> new ExtendedLanternElvenBlock(lantern()));
    public static RegistryObject<Block> NUMENOREAN_LANTERN = withItem("numenorean_lantern", () -> new ExtendedLanternNumenoreanBlock(lantern()));
    /**
     * stone(1.5F) returns a new Properties, so the appended func_226896_b_ affects only the
     * chimney pot.
     */
    public static RegistryObject<Block> CHIMNEYPOT = withItem("chimneypot", () -> new ExtendedChimneyPotBlock(stone(1.5F).func_226896_b_()));
    public static RegistryObject<Block> CONQUEST_TABLE = withItem("conquest_table", () -> new ExtendedConquestTableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a)));
    public static RegistryObject<Block> SHARDS_OF_NARSIL = withItem("shards_of_narsil", () -> new ExtendedNarsilShardsBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(1.0F).func_200947_a(SoundType.field_185852_e).func_226896_b_()));
    public static RegistryObject<Block> RED_ANGMAR_PILLAR = withItem("red_angmar_pillar", () -> new ExtendedThreeTallPillarBlock(stone(1.5F)));
    public static RegistryObject<Block> ORC_STEEL_TRAPDOOR = withItem("orc_steel_trapdoor", () -> new ExtendedTrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(5.0F).func_200947_a(SoundType.field_185852_e).func_226896_b_()));
    public static RegistryObject<Block> WHITE_FUR_BUNDLE = withItem("white_fur_bundle", () -> new ExtendedBundleBlock(MaterialColor.field_151670_w));
    public static RegistryObject<Block> SILVER_FUR_BUNDLE = withItem("silver_fur_bundle", () -> new ExtendedBundleBlock(MaterialColor.field_151670_w));
    public static RegistryObject<Block> BLACK_FUR_BUNDLE = withItem("black_fur_bundle", () -> new ExtendedBundleBlock(MaterialColor.field_151670_w));
    /**
     * The five fur carpets differ here only in the ExtendedWargFurType constant passed in.
     */
    public static RegistryObject<Block> BLACK_FUR_CARPET = withItem("black_fur_carpet", () -> new ExtendedWargCarpetBlock(ExtendedWargFurType.BLACK));
    public static RegistryObject<Block> BROWN_FUR_CARPET = withItem("brown_fur_carpet", () -> new ExtendedWargCarpetBlock(ExtendedWargFurType.BROWN));
    public static RegistryObject<Block> GRAY_FUR_CARPET = withItem("gray_fur_carpet", () -> new ExtendedWargCarpetBlock(ExtendedWargFurType.GRAY));
    public static RegistryObject<Block> SILVER_FUR_CARPET = withItem("silver_fur_carpet", () -> new ExtendedWargCarpetBlock(ExtendedWargFurType.SILVER));
    public static RegistryObject<Block> WHITE_FUR_CARPET = withItem("white_fur_carpet", () -> new ExtendedWargCarpetBlock(ExtendedWargFurType.WHITE));
    /**
     * Registered without an item form, like GLASS_BOTTLE below.
     */
    public static RegistryObject<Block> PLACED_BOOKS = register("placed_books", () -> new ExtendedPlacedBooksBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    public static RegistryObject<Block> ROPE = withItem("rope", () -> new ExtendedRopeBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.5F).func_200947_a(SoundType.field_185854_g).func_226896_b_()));
    /**
     * SKULL_GOBLET gets an item. GLASS_BOTTLE, with a similar chain on another material, does not.
     */
    public static RegistryObject<Block> SKULL_GOBLET = withItem("skull_goblet", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_226896_b_()));
    public static RegistryObject<Block> GLASS_BOTTLE = register("glass_bottle", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200946_b().func_226896_b_()));
    /**
     * Same ExtendedTwoTypeCraftingTableBlock class as the Taurethrim table, here built from
     * stone(2.5F). The northern orc table below uses wood(), and both get items, unlike the
     * Taurethrim one.
     */
    public static RegistryObject<Block> RHUNIC_CRAFTING_TABLE = withItem("rhunic_crafting_table", () -> new ExtendedTwoTypeCraftingTableBlock(stone(2.5F)));
    public static RegistryObject<Block> NORTHERN_ORC_CRAFTING_TABLE = withItem("northern_orc_crafting_table", () -> new ExtendedTwoTypeCraftingTableBlock(wood()));
    public static RegistryObject<Block> CROSSED_WATTLE_AND_DAUB = withItem("crossed_wattle_and_daub", () -> new Block(wood()));
    /**
     * A glitched crafting table left in old worlds: placing it gives the Taurethrim table's
     * other look, using it tells the player to re-place it.
     */
    public static RegistryObject<Block> TAURETHRIM_CRAFTING_TABLE_GLITCHED = withItem("taurethrim_crafting_table_glitched", () -> new ExtendedTwoTypeDummyBlock(() -> TAURETHRIM_CRAFTING_TABLE.get(), TAURETHRIM_CRAFTING_TABLE));

    // ===================================== Food blocks =====================================
    public static RegistryObject<Block> CHEESE_WHEEL = withItem("cheese_wheel", () -> new ExtendedCheeseWheelBlock(cheese(), 0.65F, ExtendedItems.CHEESE_SLICE, food(2, 0.3F), ExtendedCheeseState.FRESH));
    /**
     * The fresh and aged wheels differ in slice handle, food values (2 and 0.3F against 3 and
     * 0.4F) and cheese state. Both pass 0.65F as it stands. ExtendedItems.AGED_CHEESE_SLICE is
     * read inside the supplier, so the wheel receives whatever handle that field holds at registry
     * time.
     */
    public static RegistryObject<Block> AGED_CHEESE_WHEEL = withItem("aged_cheese_wheel", () -> new ExtendedCheeseWheelBlock(cheese(), 0.65F, ExtendedItems.AGED_CHEESE_SLICE, food(3, 0.4F), ExtendedCheeseState.AGED));
    /**
     * food(2, 0.1F) gives nutrition 2 and saturation 0.1 through the food helper. The vanilla stat
     * Stats.field_188076_J is passed as it stands.
     */
    public static RegistryObject<Block> BANANA_CAKE = withItem("banana_cake", () -> new ExtendedCakeBlock(food(2, 0.1F), Stats.field_188076_J));

    // ===================================== Blocks with a tile entity =======================
    public static RegistryObject<Block> ORC_BARREL = withItem("orc_barrel", () -> new ExtendedSingleChestBlock(ExtendedOrcBarrelTileEntity::new));
    public static RegistryObject<Block> REED_BASKET = withItem("reed_basket", () -> new ExtendedReedBasketBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(0.5F).func_200947_a(SoundType.field_185850_c)));
    /**
     * Uses register, so the bookshelf has no item form from this file.
     */
    public static RegistryObject<Block> EXTENDED_BOOKSHELF = register("extended_bookshelf", () -> new ExtendedBookshelfBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(1.5F).func_200947_a(SoundType.field_185848_a)));
    public static RegistryObject<Block> HOIST = withItem("hoist", () -> new ExtendedHoistBlock(wood()));
    /**
     * stone(1.0F), the lowest stone strength in the file, plus func_226896_b_ on its own fresh
     * Properties.
     */
    public static RegistryObject<Block> LARGE_POT = withItem("large_pot", () -> new ExtendedLargePotBlock(stone(1.0F).func_226896_b_()));
    /**
     * ExtendedTileEntityBlock takes properties and a tile-entity factory. The crucible, grass void
     * and stone sign use it with different factories, and the sign adds func_200942_a to
     * stone(1.5F).
     */
    public static RegistryObject<Block> CRUCIBLE = withItem("crucible", () -> new ExtendedTileEntityBlock(stone(3.5F).func_226896_b_(), ExtendedCrucibleTileEntity::new));
    public static RegistryObject<Block> GRASS_VOID = withItem("grass_void", () -> new ExtendedTileEntityBlock(dirt(SoundType.field_185850_c), ExtendedGrassVoidTileEntity::new));
    public static RegistryObject<Block> STONE_SIGN = withItem("stone_sign", () -> new ExtendedTileEntityBlock(stone(1.5F).func_200942_a(), ExtendedStoneTextSignTileEntity::new));
    /**
     * These two beds sit here rather than with the other beds, so their names come later in
     * WITH_ITEMS. WITH_ITEMS order is the order in which registerBlockItems queues items.
     */
    public static RegistryObject<Block> DWARVEN_BED = withItem("dwarven_bed", () -> new ExtendedBedBlock(DyeColor.LIGHT_BLUE, ExtendedDwarvenBedTileEntity::new));
    public static RegistryObject<Block> HIGH_ELVEN_BED = withItem("high_elven_bed", () -> new ExtendedBedBlock(DyeColor.WHITE, ExtendedHighElvenBedTileEntity::new));
    /**
     * The bedroll gets a colour and its own properties chain, with no tile-entity factory, unlike
     * the beds.
     */
    public static RegistryObject<Block> BEDROLL = withItem("bedroll", () -> new ExtendedBedrollBlock(DyeColor.BROWN, AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.2F).func_200947_a(SoundType.field_185854_g).func_226896_b_()));
    /**
     * The six bombs share bomb() and differ in two arguments: 0, 1 or 2 alongside the plain,
     * double and triple names, and true for the fire variants.
     */
    public static RegistryObject<Block> ORC_BOMB = withItem("orc_bomb", () -> new ExtendedOrcBombBlock(bomb(), 0, false));
    public static RegistryObject<Block> ORC_BOMB_DOUBLE = withItem("orc_bomb_double", () -> new ExtendedOrcBombBlock(bomb(), 1, false));
    public static RegistryObject<Block> ORC_BOMB_TRIPLE = withItem("orc_bomb_triple", () -> new ExtendedOrcBombBlock(bomb(), 2, false));
    public static RegistryObject<Block> ORC_BOMB_FIRE = withItem("orc_bomb_fire", () -> new ExtendedOrcBombBlock(bomb(), 0, true));
    public static RegistryObject<Block> ORC_BOMB_FIRE_DOUBLE = withItem("orc_bomb_fire_double", () -> new ExtendedOrcBombBlock(bomb(), 1, true));
    public static RegistryObject<Block> ORC_BOMB_FIRE_TRIPLE = withItem("orc_bomb_fire_triple", () -> new ExtendedOrcBombBlock(bomb(), 2, true));

    /**
     * Group spawner blocks by ExtendedEntitySpawnGroupTypes name.
     */
    public static Map<String, RegistryObject<Block>> ENTITYGROUPSPAWNERBLOCKS = new HashMap<String, RegistryObject<Block>>();

    static {
        // ENTITYGROUPSPAWNERBLOCKS is declared just above this block, and static initialisers run
        // in textual order, so the map already exists here. Moving its declaration below this
        // block would leave it null when the second loop runs.
        for (ExtendedEntitySpawnTypes type : ExtendedEntitySpawnTypes.values()) {
            // Key and name both come from type.func_176610_l(): a name n is stored under n and
            // registered as entity_spawner_n. The supplier hands ExtendedTileEntityBlock the
            // type's own supplier. None of these blocks gets an item.
            ENTITYSPAWNERBLOCKS.put(type.func_176610_l(), register("entity_spawner_" + type.func_176610_l(), () -> new ExtendedTileEntityBlock(spawner(), type.getSupplier())));
        }
        for (ExtendedEntitySpawnGroupTypes type : ExtendedEntitySpawnGroupTypes.values()) {
            // Same pattern for group types under the entity_group_spawner_ prefix. The prefixes
            // differ, so a group type and a spawn type with the same name do not clash in the
            // registry.
            ENTITYGROUPSPAWNERBLOCKS.put(type.func_176610_l(), register("entity_group_spawner_" + type.func_176610_l(), () -> new ExtendedTileEntityBlock(spawner(), type.getSupplier())));
        }
    }

    /**
     * Shared by mud, mud grass, barren dirt, waste, the remains and the grass void. The material
     * and strength 0.5F are fixed, and only the sound comes from the caller.
     */
    private static AbstractBlock.Properties dirt(SoundType sound) {
        return AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(sound);
    }

    /**
     * Only the strength varies: 3.0F for ores, 3.5F for the hearth and crucible, 2.5F for the
     * Rhunic table, 1.5F for coral, chimney pot, pillar and sign, and 1.0F for the large pot.
     */
    private static AbstractBlock.Properties stone(float strength) {
        return AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(strength).func_200947_a(SoundType.field_185851_d);
    }

    /**
     * Unlike the other helpers, it uses the two-argument func_200948_a(5.0F, 6.0F) rather than the
     * one-argument func_200943_b.
     */
    private static AbstractBlock.Properties metal() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e);
    }

    /**
     * Strength 2.0F. Shared by the tree blocks, the hoist, crossed wattle and daub, and the
     * northern orc table.
     */
    private static AbstractBlock.Properties wood() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a);
    }

    /**
     * Every leaves block except CHESTNUT_LEAVES goes through here. Each call builds its own
     * Properties.
     */
    private static AbstractBlock.Properties leaves() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_();
    }

    /**
     * Used by both saplings. It has func_200946_b where most helpers call func_200943_b.
     */
    private static AbstractBlock.Properties sapling() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_185850_c);
    }

    /**
     * The light lambda ignores the state and returns 15. It sits on the same material as metal(),
     * with strength 3.5F.
     */
    private static AbstractBlock.Properties lantern() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(3.5F).func_200947_a(SoundType.field_185852_e).func_235838_a_(state -> 15).func_226896_b_();
    }

    /**
     * Strength 0.5F on its own material. Used only by the two cheese wheels.
     */
    private static AbstractBlock.Properties cheese() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151568_F).func_200943_b(0.5F).func_200944_c().func_200947_a(SoundType.field_185854_g);
    }

    /**
     * Strength 0.0F is passed as it stands. All six bombs share this chain.
     */
    private static AbstractBlock.Properties bomb() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(0.0F).func_200947_a(SoundType.field_185852_e).func_226896_b_();
    }

    /**
     * A two-argument strength call with -1.0F and 3600000.0F, plus func_222380_e and
     * func_226896_b_. Every spawner block from both static loops uses it.
     */
    private static AbstractBlock.Properties spawner() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F).func_222380_e().func_226896_b_();
    }

    /**
     * Builds a Food from the given nutrition and saturation. For example, food(3, 0.4F) serves the
     * aged cheese wheel, and the last builder call returns the Food.
     */
    private static Food food(int nutrition, float saturation) {
        return new Food.Builder().func_221456_a(nutrition).func_221454_a(saturation).func_221453_d();
    }

    /**
     * Matted fur and its slabs, stairs and walls: wool-like blocks.
     */
    private static AbstractBlock.Properties mattedFur() {
        // Strength 0.8F. Shared by all twenty matted fur blocks, four for each of five colours.
        return AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g);
    }

    /**
     * Berry bushes: plants that grow on random ticks and can be walked through.
     */
    private static AbstractBlock.Properties berryBush() {
        // Shared by the six hedges and the six wild plants. It has neither func_200943_b nor
        // func_200946_b in its chain.
        return AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c);
    }

    /**
     * Queues the supplier with DeferredRegister and records the handle under the same name; the
     * supplier is not run here. The returned handle's get() works only after the block registry
     * event has built the block.
     */
    private static RegistryObject<Block> register(String name, Supplier<? extends Block> block) {
        RegistryObject<Block> handle = BLOCKS.register(name, block);
        REGISTEREDBLOCKS.put(name, handle);
        return handle;
    }

    /**
     * Records the name before registering, so WITH_ITEMS keeps declaration order. Later,
     * registerBlockItems turns each name into an item.
     */
    private static RegistryObject<Block> withItem(String name, Supplier<? extends Block> block) {
        WITH_ITEMS.add(name);
        return register(name, block);
    }

    /**
     * Call it during mod setup with the mod event bus. Calling this static method first
     * initialises the class, so every field above is queued before BLOCKS is attached.
     * registerBlockItems then queues items, which must happen while ExtendedItems.ITEMS still
     * accepts new entries.
     */
    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
        registerBlockItems();
    }

    /**
     * Gives each block with an item form its item, under the block's name, in ExtendedItems.ITEMS
     * and REGISTEREDBLOCKITEMS (unless ExtendedItems registers that item itself), and assigns the
     * ExtendedItems handle of that name when it is still unassigned. A bed's item is a bed item.
     */
    private static void registerBlockItems() {
        // Walks names in the order withItem saw them, with three cases. An item already in
        // REGISTEREDBLOCKITEMS is reused. A name in ExtendedItems.REGISTEREDITEMS is left alone,
        // so item stays null. Otherwise a new item is queued.
        for (String name : WITH_ITEMS) {
            RegistryObject<Item> item = ExtendedItems.REGISTEREDBLOCKITEMS.get(name);
            if (item == null && !ExtendedItems.REGISTEREDITEMS.containsKey(name)) {
                // The handle is copied into a local so the lambda captures this name's block. The
                // map lookup happens now; get() happens when the item is built.
                RegistryObject<Block> block = REGISTEREDBLOCKS.get(name);
                // The supplier runs at item registration, after the blocks are built, and tests
                // the built block: a BedBlock gets a BedItem, anything else a BlockItem, both with
                // default Item.Properties. For example, "mud" is a plain Block, so it gets a
                // BlockItem.
                item = ExtendedItems.ITEMS.register(name, () -> block.get() instanceof BedBlock ? new BedItem(block.get(), new Item.Properties()) : new BlockItem(block.get(), new Item.Properties()));
                // Recorded so a later lookup finds this handle and reuses it instead of queueing
                // the same name again.
                ExtendedItems.REGISTEREDBLOCKITEMS.put(name, item);
            }
            try {
                // Upper-cases the name with Locale.ROOT, so "mud_path" maps to MUD_PATH whatever
                // the default locale. getField finds only public fields, inherited ones included.
                Field field = ExtendedItems.class.getField(name.toUpperCase(Locale.ROOT));
                // Sets the field only when an item was chosen and the field is still null, so a
                // handle ExtendedItems already assigned is never overwritten. get(null) and
                // set(null, ...) address it as a static field.
                if (item != null && field.get(null) == null) {
                    field.set(null, item);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // no handle of that name: the item is reached through REGISTEREDBLOCKITEMS
            }
        }
    }
}
