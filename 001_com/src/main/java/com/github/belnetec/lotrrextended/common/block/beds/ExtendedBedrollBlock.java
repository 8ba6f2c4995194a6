package com.github.belnetec.lotrrextended.common.block.beds;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BedBlock;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.item.DyeColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * A bedroll: sleep on it like a bed, but it never becomes the player's spawn point (the world
 * event handlers cancel that). It is drawn as a plain block model.
 */
public class ExtendedBedrollBlock extends BedBlock {
    public ExtendedBedrollBlock(DyeColor color, AbstractBlock.Properties properties) {
        super(color, properties);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return null;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return false;
    }
}
