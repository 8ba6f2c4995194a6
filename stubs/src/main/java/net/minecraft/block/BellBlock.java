// Stand-in for the game: net.minecraft.block.BellBlock.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A bell: rings with its sound. */
public class BellBlock extends Block {
    public BellBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** attemptToRing(world, pos, direction): rings the bell at pos. */
    public boolean func_226885_a_(World world, BlockPos pos, Direction direction) {
        if (!world.field_72995_K) {
            world.func_184133_a(null, pos, SoundEvents.field_219716_bS, SoundCategory.BLOCKS, 2.0F, 1.0F);
        }
        return true;
    }
}
