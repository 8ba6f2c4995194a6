package lotr.common.init;

import com.github.belnetec.lotrrextended.common.block.ExtendedGrowableAxialSlabBlock;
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

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import lotr.common.block.AxialSlabBlock;
import lotr.common.block.ExtendedPackedBundleBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.DyeColor;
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
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "lotr");

    public static Map<String, RegistryObject<Block>> REGISTEREDBLOCKS = new HashMap<String, RegistryObject<Block>>();

    // ===================================== Ground ==========================================
    public static RegistryObject<Block> DIRT_SLAB = register("dirt_slab", () -> new AxialSlabBlock(Blocks.field_150346_d));
    public static RegistryObject<Block> GRASS_BLOCK_SLAB = register("grass_block_slab", () -> new ExtendedGrowableAxialSlabBlock(Blocks.field_196658_i, () -> ExtendedBlocks.DIRT_SLAB.get(), () -> Blocks.field_150346_d, () -> Blocks.field_196658_i));
    public static RegistryObject<Block> MOSS_BLOCK = register("moss_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.1F).func_200947_a(SoundType.field_185850_c)));
    public static RegistryObject<Block> MOSS_CARPET = register("moss_carpet", () -> new ExtendedMossCarpetBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.1F).func_200947_a(SoundType.field_185850_c).func_226896_b_()));

    // ===================================== Flower pots =====================================
    public static RegistryObject<Block> LARGE_FLOWER_POT = register("large_flower_pot", () -> new ExtendedLargeFlowerPotBlock());
    public static RegistryObject<Block> LARGE_FLOWER_POT_FERN = register("large_flower_pot_fern", () -> new ExtendedLargeFlowerPotBlock(() -> Blocks.field_196554_aH));
    public static RegistryObject<Block> LARGE_FLOWER_POT_CLOVER = register("large_flower_pot_clover", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.CLOVER));
    public static RegistryObject<Block> LARGE_FLOWER_POT_FOUR_CLOVER = register("large_flower_pot_four_clover", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.FOUR_LEAF_CLOVER));
    public static RegistryObject<Block> LARGE_FLOWER_POT_FERNSPROUT = register("large_flower_pot_fernsprout", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.FERNSPROUT));
    public static RegistryObject<Block> LARGE_FLOWER_POT_NETTLES = register("large_flower_pot_nettles", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.NETTLES));
    public static RegistryObject<Block> LARGE_FLOWER_POT_THISTLE = register("large_flower_pot_thistle", () -> new ExtendedLargeFlowerPotBlock(LOTRBlocks.THISTLE));

    // ===================================== Blocks with a tile entity =======================
    public static RegistryObject<Block> STONE_CHEST = register("stone_chest", () -> new ExtendedSingleChestBlock(ExtendedStoneChestTileEntity::new));
    public static RegistryObject<Block> WEAPON_RACK = register("weapon_rack", () -> new ExtendedWeaponRackBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(1.0F).func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    /**
     * Declared for the stone grinder recipe's icon. A plain block until ExtendedStoneGrinderBlock
     * (with its tile entity) is built.
     */
    public static RegistryObject<Block> STONE_GRINDER = register("stone_grinder", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.5F).func_200947_a(SoundType.field_185851_d).func_226896_b_()));

    // ===================== Remap targets of ExtendedMissingMappings ===============================
    public static RegistryObject<Block> BLACKBERRY_BUSH = register("blackberry_bush", () -> new Block(berryBush()));
    public static RegistryObject<Block> BLUEBERRY_BUSH = register("blueberry_bush", () -> new Block(berryBush()));
    public static RegistryObject<Block> CRANBERRY_BUSH = register("cranberry_bush", () -> new Block(berryBush()));
    public static RegistryObject<Block> ELDERBERRY_BUSH = register("elderberry_bush", () -> new Block(berryBush()));
    public static RegistryObject<Block> RASPBERRY_BUSH = register("raspberry_bush", () -> new Block(berryBush()));
    public static RegistryObject<Block> WILDBERRY_BUSH = register("wildberry_bush", () -> new Block(berryBush()));
    public static RegistryObject<Block> GRAY_MATTED_FUR = register("gray_matted_fur", () -> new Block(mattedFur()));
    public static RegistryObject<Block> GRAY_MATTED_FUR_SLAB = register("gray_matted_fur_slab", () -> new SlabBlock(mattedFur()));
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
    public static RegistryObject<Block> GRAY_FUR_BUNDLE = register("gray_fur_bundle", () -> new ExtendedPackedBundleBlock(MaterialColor.field_151670_w));
    public static RegistryObject<Block> MORGUL_WALL_TORCH;
    public static RegistryObject<Block> MORGUL_BRAZIER = register("morgul_brazier", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(1.5F).func_200947_a(SoundType.field_185852_e).func_235838_a_(state -> 15).func_226896_b_()));
    public static RegistryObject<Block> TAURETHRIM_CRAFTING_TABLE = register("taurethrim_crafting_table", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.5F).func_200947_a(SoundType.field_185851_d)));
    public static RegistryObject<Block> CHESTNUT_LEAVES = register("chestnut_leaves", () -> new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
    public static RegistryObject<Block> DEAD_MOSS_VINES = register("dead_moss_vines", () -> new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200943_b(0.2F).func_200947_a(SoundType.field_185850_c)));

    /**
     * Entity spawner blocks by ExtendedEntitySpawnTypes name. Starts empty.
     */
    public static Map<String, RegistryObject<Block>> ENTITYSPAWNERBLOCKS = new HashMap<String, RegistryObject<Block>>();

    public static RegistryObject<Block> STRAW_BED = register("straw_bed", () -> new ExtendedBedBlock(DyeColor.YELLOW, ExtendedStrawBedTileEntity::new));
    public static RegistryObject<Block> ORC_BED = register("orc_bed", () -> new ExtendedBedBlock(DyeColor.BROWN, ExtendedOrcBedTileEntity::new));
    public static RegistryObject<Block> BLACK_FUR_BED = register("black_fur_bed", () -> new ExtendedBedBlock(DyeColor.BLACK, ExtendedBlackFurBedTileEntity::new));
    public static RegistryObject<Block> FUR_BED = register("fur_bed", () -> new ExtendedBedBlock(DyeColor.BROWN, ExtendedFurBedTileEntity::new));
    public static RegistryObject<Block> GRAY_FUR_BED = register("gray_fur_bed", () -> new ExtendedBedBlock(DyeColor.GRAY, ExtendedGrayFurBedTileEntity::new));
    public static RegistryObject<Block> SILVER_FUR_BED = register("silver_fur_bed", () -> new ExtendedBedBlock(DyeColor.LIGHT_GRAY, ExtendedSilverFurBedTileEntity::new));
    public static RegistryObject<Block> WHITE_FUR_BED = register("white_fur_bed", () -> new ExtendedBedBlock(DyeColor.WHITE, ExtendedWhiteFurBedTileEntity::new));

    /**
     * Matted fur and its slabs, stairs and walls: wool-like blocks.
     */
    private static AbstractBlock.Properties mattedFur() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g);
    }

    /**
     * Berry bushes: plants that grow on random ticks and can be walked through.
     */
    private static AbstractBlock.Properties berryBush() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c);
    }

    private static RegistryObject<Block> register(String name, Supplier<? extends Block> block) {
        RegistryObject<Block> handle = BLOCKS.register(name, block);
        REGISTEREDBLOCKS.put(name, handle);
        return handle;
    }

    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
    }
}
