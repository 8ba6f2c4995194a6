// Stand-in for the game: net.minecraft.block.Blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** The game's own blocks that the mod names. */
public class Blocks {
    /** air */
    public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
    /** water */
    public static final Block field_150355_j = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a()) {
        /** full of still water */
        @Override
        public net.minecraft.fluid.FluidState func_204507_t(BlockState state) {
            return net.minecraft.fluid.Fluids.field_204546_a.func_207188_f();
        }
    };
    /** dirt */
    public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b));
    /** snow layer */
    public static final Block field_150433_aE = new SnowBlock(AbstractBlock.Properties.func_200945_a(Material.field_151593_r).func_200943_b(0.1F));
    /** fern */
    public static final Block field_196554_aH = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b());
    /** gold block */
    public static final Block field_150340_R = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 6.0F));
    /** grass block */
    public static final Block field_196658_i = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c));
    /** stone */
    public static final Block field_150348_b = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F));
    /** hay block */
    public static final Block field_150407_cf = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F));
    /** vine */
    public static final Block field_150395_bd = new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a());
    /** bee nest */
    public static final Block field_226905_ma_ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(0.3F));
    /** jigsaw */
    public static final Block field_226904_lY_ = new JigsawBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(-1.0F, 3600000.0F));

    /** The game's blocks above by their ids (they are not in the stand-in block registry). */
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
    public static final Block field_150464_aj = new CropsBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151585_k).func_200942_a());
    /** farmland */
    public static final Block field_150458_ak = new FarmlandBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151578_c).func_200943_b(0.6F));
    /** anvil, chipped anvil, damaged anvil */
    public static final Block field_150467_bQ = new AnvilBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f).func_200948_a(5.0F, 1200.0F));
    public static final Block field_196717_eY = new AnvilBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f).func_200948_a(5.0F, 1200.0F));
    public static final Block field_196718_eZ = new AnvilBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f).func_200948_a(5.0F, 1200.0F));
    /** dispenser */
    public static final Block field_150367_z = new DispenserBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200943_b(3.5F));
    /** crafting table */
    public static final Block field_150462_ai = new Block(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151575_d).func_200943_b(2.5F));
    /** dirt path */
    public static final Block field_196608_cF = new Block(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151578_c).func_200943_b(0.65F));
    /** composter */
    public static final Block field_222436_lZ = new ComposterBlock(AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151575_d).func_200943_b(0.6F));
    /** cake */
    public static final Block field_150414_aQ = new CakeBlock(AbstractBlock.Properties.func_200945_a(Material.field_151568_F).func_200943_b(0.5F).func_200947_a(SoundType.field_185854_g));
    /** grass path */
    public static final Block field_185774_da = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.65F));
    /** bookshelf */
    public static final Block field_150342_X = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(1.5F));
    /** enchanting table */
    public static final Block field_150381_bn = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(5.0F, 1200.0F));
    /** cauldron */
    public static final Block field_150383_bp = new CauldronBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.0F));

    // ids of the game's blocks that the mod looks up by registry name
    static {
        field_150346_d.setRegistryName("minecraft", "dirt");
        field_196658_i.setRegistryName("minecraft", "grass_block");
        field_185774_da.setRegistryName("minecraft", "grass_path");
        field_150458_ak.setRegistryName("minecraft", "farmland");
    }
    // more of the game's blocks the data generators name
    public static final Block field_150333_U = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_150347_e = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_150457_bL = new FlowerPotBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196556_aL = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196557_aM = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196558_aN = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196559_aO = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196560_aP = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196561_aQ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196562_aR = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196563_aS = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196564_aT = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196565_aU = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196566_aV = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196567_aW = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196568_aX = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196569_aY = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196570_aZ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196602_ba = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_196660_k = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222438_lb = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222441_le = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222442_lf = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222445_li = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222454_lr = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222455_ls = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222458_lv = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_235341_dI_ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));

    // every block above without an id is named by its field (the stand-in does not know the game's ids) and registered; air stays unnamed
    static {
        for (java.lang.reflect.Field f : Blocks.class.getFields()) {
            try {
                if (f.get(null) instanceof Block && ((Block) f.get(null)).getRegistryName() == null && f.get(null) != field_150350_a) {
                    ((Block) f.get(null)).setRegistryName("minecraft", f.getName().toLowerCase(java.util.Locale.ROOT));
                    net.minecraftforge.registries.ForgeRegistries.BLOCKS.register((Block) f.get(null));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
