// Stand-in for the game: net.minecraft.block.Blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** The game's own blocks that the mod names. */
public class Blocks {
    /** air */
    public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
    /** water */
    public static final Block field_150355_j = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a());
    /** dirt */
    public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b));
    /** snow layer */
    public static final Block field_150433_aE = new SnowBlock(AbstractBlock.Properties.func_200945_a(Material.field_151593_r).func_200943_b(0.1F));
    /** fern */
    public static final Block field_196554_aH = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b());
    /** grass block */
    public static final Block field_196658_i = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c));
}
