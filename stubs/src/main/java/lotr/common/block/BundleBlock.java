// Stand-in for the host mod: lotr.common.block.BundleBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

/** The host's bundle block (a packed bundle of fur, reeds ...) in the given map colour. */
public class BundleBlock extends Block {
    public BundleBlock(MaterialColor color) {
        super(AbstractBlock.Properties.func_200949_a(Material.field_151580_n, color).func_200943_b(0.4F).func_200947_a(SoundType.field_185854_g));
    }
}
