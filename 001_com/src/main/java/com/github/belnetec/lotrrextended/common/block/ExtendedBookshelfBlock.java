/*
 * Ties the bookshelf block to its ExtendedBookshelfTileEntity. Each placed shelf gets a fresh
 * entity, the server opens that entity as a menu when the block is used, and its contents spill
 * into the world when the block is replaced by a different block. The render type override keeps
 * the shelf drawn as a normal block model.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedBookshelfTileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * A bookshelf that stores books: using it opens its menu (ExtendedBookshelfTileEntity); breaking
 * it drops them.
 */
public class ExtendedBookshelfBlock extends ContainerBlock {
    public ExtendedBookshelfBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The client answers success at once and leaves opening the menu to the server.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof ExtendedBookshelfTileEntity) {
            // Only a bookshelf tile entity is opened; with any other entity, or none, no menu
            // appears but the click is still consumed.
            player.func_213829_a((ExtendedBookshelfTileEntity) tileEntity);
        }
        return ActionResultType.CONSUME;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // A change between states of the same block keeps the books. Only a swap to another block
        // drops them, and it does so before the parent handling runs.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof ExtendedBookshelfTileEntity) {
                InventoryHelper.func_180175_a(world, pos, (ExtendedBookshelfTileEntity) tileEntity);
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new ExtendedBookshelfTileEntity();
    }
}
