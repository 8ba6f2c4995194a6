package com.github.belnetec.lotrrextended.common.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * A plain block that carries a tile entity of the given kind (the stone engraving, the crucible,
 * the grass void, the entity spawners).
 */
public class ExtendedTileEntityBlock extends Block {
    private final Supplier<? extends TileEntity> tileEntity;

    public ExtendedTileEntityBlock(AbstractBlock.Properties properties, Supplier<? extends TileEntity> tileEntity) {
        super(properties);
        this.tileEntity = tileEntity;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this.tileEntity.get();
    }
}
