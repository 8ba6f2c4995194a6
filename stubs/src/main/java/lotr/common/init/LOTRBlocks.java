// Stand-in for the host mod: lotr.common.init.LOTRBlocks.
package lotr.common.init;

import lotr.common.LOTRMod;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's blocks the project uses, registered as plain blocks under the "lotr" namespace. */
public class LOTRBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, LOTRMod.MOD_ID);

    public static final RegistryObject<Block> CLOVER = plain("clover");
    public static final RegistryObject<Block> FOUR_LEAF_CLOVER = plain("four_leaf_clover");
    public static final RegistryObject<Block> FERNSPROUT = plain("fernsprout");
    public static final RegistryObject<Block> NETTLES = plain("nettles");
    public static final RegistryObject<Block> THISTLE = plain("thistle");

    public static final RegistryObject<Block> SILVER_BLOCK = plain("silver_block");
    public static final RegistryObject<Block> BRONZE_BLOCK = plain("bronze_block");
    public static final RegistryObject<Block> COPPER_BLOCK = plain("copper_block");

    public static final RegistryObject<Block> WICKER_FENCE = BLOCKS.register("wicker_fence", () -> new net.minecraft.block.FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));

    /**
     * Every block made here is a plain Block with one material and default properties, unlike the
     * host, whose plants, ores, slabs, stairs, crafting tables, forges and drink vessels are
     * blocks of their own classes with their own shapes and behaviour.
     */
    private static RegistryObject<Block> plain(String name) {
        return BLOCKS.register(name, () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    }
    // the drink vessels, placed as blocks
    public static final RegistryObject<Block> WOODEN_MUG = plain("wooden_mug");
    public static final RegistryObject<Block> CERAMIC_MUG = plain("ceramic_mug");
    public static final RegistryObject<Block> GOLDEN_GOBLET = plain("golden_goblet");
    public static final RegistryObject<Block> SILVER_GOBLET = plain("silver_goblet");
    public static final RegistryObject<Block> COPPER_GOBLET = plain("copper_goblet");
    public static final RegistryObject<Block> WOODEN_CUP = plain("wooden_cup");
    public static final RegistryObject<Block> ALE_HORN = plain("ale_horn");
    public static final RegistryObject<Block> GOLDEN_ALE_HORN = plain("golden_ale_horn");
    // more of the host blocks the data generators name
    public static final RegistryObject<Block> ALLOY_FORGE = plain("alloy_forge");
    public static final RegistryObject<Block> ANDESITE_VERTICAL_SLAB = plain("andesite_vertical_slab");
    public static final RegistryObject<Block> ANGMAR_CRAFTING_TABLE = plain("angmar_crafting_table");
    public static final RegistryObject<Block> BLUE_MOUNTAINS_CRAFTING_TABLE = plain("blue_mountains_crafting_table");
    public static final RegistryObject<Block> BLUE_ROCK = plain("blue_rock");
    public static final RegistryObject<Block> BLUE_ROCK_SLAB = plain("blue_rock_slab");
    public static final RegistryObject<Block> BLUE_ROCK_STAIRS = plain("blue_rock_stairs");
    public static final RegistryObject<Block> BREE_CRAFTING_TABLE = plain("bree_crafting_table");
    public static final RegistryObject<Block> COPPER_ORE = plain("copper_ore");
    public static final RegistryObject<Block> DALE_CRAFTING_TABLE = plain("dale_crafting_table");
    public static final RegistryObject<Block> DIORITE_VERTICAL_SLAB = plain("diorite_vertical_slab");
    public static final RegistryObject<Block> DOL_AMROTH_CRAFTING_TABLE = plain("dol_amroth_crafting_table");
    public static final RegistryObject<Block> DORWINION_CRAFTING_TABLE = plain("dorwinion_crafting_table");
    public static final RegistryObject<Block> DURNOR_BLOCK = plain("durnor_block");
    public static final RegistryObject<Block> DURNOR_ORE = plain("durnor_ore");
    public static final RegistryObject<Block> DWARVEN_STEEL_BLOCK = plain("dwarven_steel_block");
    public static final RegistryObject<Block> EDHELVIR_BLOCK = plain("edhelvir_block");
    public static final RegistryObject<Block> EDHELVIR_ORE = plain("edhelvir_ore");
    public static final RegistryObject<Block> ELVEN_STEEL_BLOCK = plain("elven_steel_block");
    public static final RegistryObject<Block> FUR_BUNDLE = plain("fur_bundle");
    public static final RegistryObject<Block> GLOWSTONE_ORE = plain("glowstone_ore");
    public static final RegistryObject<Block> GONDOR_CRAFTING_TABLE = plain("gondor_crafting_table");
    public static final RegistryObject<Block> GONDOR_ROCK = plain("gondor_rock");
    public static final RegistryObject<Block> GONDOR_ROCK_SLAB = plain("gondor_rock_slab");
    public static final RegistryObject<Block> GONDOR_ROCK_STAIRS = plain("gondor_rock_stairs");
    public static final RegistryObject<Block> GRANITE_VERTICAL_SLAB = plain("granite_vertical_slab");
    public static final RegistryObject<Block> GULDURIL_BLOCK = plain("gulduril_block");
    public static final RegistryObject<Block> GULDURIL_ORE_MORDOR = plain("gulduril_ore_mordor");
    public static final RegistryObject<Block> GULDURIL_ORE_STONE = plain("gulduril_ore_stone");
    public static final RegistryObject<Block> LOSSOTH_CRAFTING_TABLE = plain("lossoth_crafting_table");
    public static final RegistryObject<Block> MITHRIL_BLOCK = plain("mithril_block");
    public static final RegistryObject<Block> MITHRIL_ORE = plain("mithril_ore");
    public static final RegistryObject<Block> MORDOR_ROCK = plain("mordor_rock");
    public static final RegistryObject<Block> MORDOR_ROCK_SLAB = plain("mordor_rock_slab");
    public static final RegistryObject<Block> MORDOR_ROCK_STAIRS = plain("mordor_rock_stairs");
    public static final RegistryObject<Block> MORGUL_IRON_ORE_MORDOR = plain("morgul_iron_ore_mordor");
    public static final RegistryObject<Block> MORGUL_IRON_ORE_STONE = plain("morgul_iron_ore_stone");
    public static final RegistryObject<Block> NITER_ORE = plain("niter_ore");
    public static final RegistryObject<Block> ORC_FORGE = plain("orc_forge");
    public static final RegistryObject<Block> ORC_STEEL_BLOCK = plain("orc_steel_block");
    public static final RegistryObject<Block> RED_ROCK = plain("red_rock");
    public static final RegistryObject<Block> RED_ROCK_SLAB = plain("red_rock_slab");
    public static final RegistryObject<Block> RED_ROCK_STAIRS = plain("red_rock_stairs");
    public static final RegistryObject<Block> ROHAN_CRAFTING_TABLE = plain("rohan_crafting_table");
    public static final RegistryObject<Block> ROHAN_ROCK = plain("rohan_rock");
    public static final RegistryObject<Block> ROHAN_ROCK_SLAB = plain("rohan_rock_slab");
    public static final RegistryObject<Block> ROHAN_ROCK_STAIRS = plain("rohan_rock_stairs");
    public static final RegistryObject<Block> SALT_ORE = plain("salt_ore");
    public static final RegistryObject<Block> SILVER_ORE = plain("silver_ore");
    public static final RegistryObject<Block> STONE_VERTICAL_SLAB = plain("stone_vertical_slab");
    public static final RegistryObject<Block> SULFUR_ORE = plain("sulfur_ore");
    public static final RegistryObject<Block> TIN_ORE = plain("tin_ore");
    public static final RegistryObject<Block> URUK_CRAFTING_TABLE = plain("uruk_crafting_table");
    public static final RegistryObject<Block> URUK_STEEL_BLOCK = plain("uruk_steel_block");
}
