package com.github.belnetec.lotrrextended.common.block.beds;

import java.util.function.Supplier;

import net.minecraft.item.DyeColor;
import net.minecraft.tileentity.TileEntity;

/**
 * A bed drawn with one model for its whole shape; tagged as a bed like ExtendedBedBlock.
 */
public class ExtendedFullModelBedBlock extends ExtendedBedBlock {
    public ExtendedFullModelBedBlock(DyeColor color, Supplier<? extends TileEntity> tileEntity) {
        super(color, tileEntity);
    }
}
