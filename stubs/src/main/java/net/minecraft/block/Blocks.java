// Stand-in for the game: net.minecraft.block.Blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** The game's own blocks that the mod names, each registered under its game id (air stays unnamed). */
public class Blocks {
    /** air */
    public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
    /** water */
    public static final Block field_150355_j = vanilla("water", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a()) {
        /** full of still water */
        @Override
        public net.minecraft.fluid.FluidState func_204507_t(BlockState state) {
            return net.minecraft.fluid.Fluids.field_204546_a.func_207188_f();
        }
    });
    /** dirt */
    public static final Block field_150346_d = vanilla("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
    /** snow layer */
    public static final Block field_150433_aE = vanilla("snow", new SnowBlock(AbstractBlock.Properties.func_200945_a(Material.field_151593_r).func_200943_b(0.1F)));
    /** fern */
    public static final Block field_196554_aH = vanilla("fern", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b()));
    /** gold block */
    public static final Block field_150340_R = vanilla("gold_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 6.0F)));
    /** grass block */
    public static final Block field_196658_i = vanilla("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c)));
    /** stone */
    public static final Block field_150348_b = vanilla("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
    /** hay block */
    public static final Block field_150407_cf = vanilla("hay_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F)));
    /** vine */
    public static final Block field_150395_bd = vanilla("vine", new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
    /** bee nest */
    public static final Block field_226905_ma_ = vanilla("bee_nest", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(0.3F)));
    /** jigsaw */
    public static final Block field_226904_lY_ = vanilla("jigsaw", new JigsawBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(-1.0F, 3600000.0F)));

    /** The game's blocks above by their ids, air included (which is not in the stand-in block registry). */
    public static Block byName(net.minecraft.util.ResourceLocation id) {
        switch (id.toString()) {
            case "minecraft:air": return field_150350_a;
            case "minecraft:water": return field_150355_j;
            case "minecraft:dirt": return field_150346_d;
            case "minecraft:grass_block": return field_196658_i;
            case "minecraft:stone": return field_150348_b;
            case "minecraft:jigsaw": return field_226904_lY_;
            default: return null;
        }
    }
    /** wheat */
    public static final Block field_150464_aj = vanilla("wheat", new CropsBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151585_k).func_200942_a()));
    /** farmland */
    public static final Block field_150458_ak = vanilla("farmland", new FarmlandBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151578_c).func_200943_b(0.6F)));
    /** anvil, chipped anvil, damaged anvil */
    public static final Block field_150467_bQ = vanilla("anvil", new AnvilBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f).func_200948_a(5.0F, 1200.0F)));
    public static final Block field_196717_eY = vanilla("chipped_anvil", new AnvilBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f).func_200948_a(5.0F, 1200.0F)));
    public static final Block field_196718_eZ = vanilla("damaged_anvil", new AnvilBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f).func_200948_a(5.0F, 1200.0F)));
    /** dispenser */
    public static final Block field_150367_z = vanilla("dispenser", new DispenserBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200943_b(3.5F)));
    /** crafting table */
    public static final Block field_150462_ai = vanilla("crafting_table", new Block(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151575_d).func_200943_b(2.5F)));
    /** dirt path */
    public static final Block field_196608_cF = vanilla("sugar_cane", new Block(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151578_c).func_200943_b(0.65F)));
    /** composter */
    public static final Block field_222436_lZ = vanilla("composter", new ComposterBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151575_d).func_200943_b(0.6F)));
    /** cake */
    public static final Block field_150414_aQ = vanilla("cake", new CakeBlock(AbstractBlock.Properties.func_200945_a(Material.field_151568_F).func_200943_b(0.5F).func_200947_a(SoundType.field_185854_g)));
    /** grass path */
    public static final Block field_185774_da = vanilla("grass_path", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.65F)));
    /** bookshelf */
    public static final Block field_150342_X = vanilla("bookshelf", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(1.5F)));
    /** enchanting table */
    public static final Block field_150381_bn = vanilla("enchanting_table", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(5.0F, 1200.0F)));
    /** cauldron */
    public static final Block field_150383_bp = vanilla("cauldron", new CauldronBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.0F)));

    // more of the game's blocks the data generators name
    public static final Block field_150333_U = vanilla("stone_slab", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * A plain rock-material block with no strength set, unlike the game's cobblestone, which has
     * hardness 2 and resistance 6.
     */
    public static final Block field_150347_e = vanilla("cobblestone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * Rock material here, unlike the game's flower pot, which uses miscellaneous material with no
     * hardness and is not solid.
     */
    public static final Block field_150457_bL = vanilla("flower_pot", new FlowerPotBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * The wool blocks are rock-material blocks with no strength set, unlike the game's wool
     * material with hardness 0.8 and cloth sound.
     */
    public static final Block field_196556_aL = vanilla("white_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196557_aM = vanilla("orange_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196558_aN = vanilla("magenta_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196559_aO = vanilla("light_blue_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196560_aP = vanilla("yellow_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196561_aQ = vanilla("lime_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196562_aR = vanilla("pink_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196563_aS = vanilla("gray_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196564_aT = vanilla("light_gray_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196565_aU = vanilla("cyan_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196566_aV = vanilla("purple_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196567_aW = vanilla("blue_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196568_aX = vanilla("brown_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196569_aY = vanilla("green_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196570_aZ = vanilla("red_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196602_ba = vanilla("black_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * Rock material with no strength set, unlike the game's coarse dirt, which is earth material
     * with hardness 0.5.
     */
    public static final Block field_196660_k = vanilla("coarse_dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * The stairs and slabs here are plain blocks with no state properties, so none carries the
     * facing, half or slab type that the game's stair and slab blocks have.
     */
    public static final Block field_222438_lb = vanilla("stone_stairs", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_222441_le = vanilla("granite_stairs", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_222442_lf = vanilla("andesite_stairs", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_222445_li = vanilla("diorite_stairs", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_222454_lr = vanilla("granite_slab", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_222455_ls = vanilla("andesite_slab", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_222458_lv = vanilla("diorite_slab", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * A plain rock-material block with no axis property, unlike the game's chain, which is iron
     * material with hardness 5.
     */
    public static final Block field_235341_dI_ = vanilla("chain", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));

    /** redstone block: a source of full power on every side */
    public static final Block field_150451_bX = vanilla("redstone_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F)) {
        @Override
        public int func_180656_a(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction direction) {
            // Only weak power is overridden, to give 15; the game's redstone block also reports
            // that it can provide power, which this block does not override.
            return 15;
        }
    });

    private static Block vanilla(String name, Block block) {
        block.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
