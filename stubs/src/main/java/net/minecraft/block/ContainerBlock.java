// Stand-in for the game: net.minecraft.block.ContainerBlock.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * Lacks the game's invisible render type and block-entity menu lookup.
 */
public abstract class ContainerBlock extends Block implements ITileEntityProvider {
    protected ContainerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public abstract TileEntity func_196283_a_(IBlockReader world);
}
