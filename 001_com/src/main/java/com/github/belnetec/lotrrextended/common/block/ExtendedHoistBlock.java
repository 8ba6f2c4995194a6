/*
 * Block backed by an ExtendedHoistTileEntity. Right-clicking it opens the hoist screen on the
 * client for creative-mode players. Each placed block gets its own tile entity through
 * createTileEntity, and the click handler finds it again by position.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedHoistTileEntity;
import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ExtendedHoistBlock extends Block {

	public ExtendedHoistBlock(AbstractBlock.Properties props) {
		super(props);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The server side only consumes the click; the screen is opened only on the client,
        // through the client-side handler.
        if (!world.field_72995_K) {
            return ActionResultType.CONSUME;
        }
        TileEntity tileEntity = world.func_175625_s(pos);
        // The screen opens only when the tile entity at this position is a hoist and the player
        // passes func_184812_l_; otherwise the click is consumed with no effect.
        if (tileEntity instanceof ExtendedHoistTileEntity && player.func_184812_l_()) {
            ExtendedClientsideSeparatedScreenHandler.openHoistGUI((ExtendedHoistTileEntity) tileEntity);
        }
        return ActionResultType.CONSUME;
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each call returns a new instance, so no hoist state is shared between blocks.
		return new ExtendedHoistTileEntity();
	}
	
}
