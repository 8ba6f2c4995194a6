package com.github.belnetec.lotrrextended.common.block.beds;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BedBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.DyeColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * A two-block bed that works like the vanilla one but carries the mod's own tile entity, so the
 * bed renderer can give it its own texture.
 */
public class ExtendedBedBlock extends BedBlock {
    private final Supplier<? extends TileEntity> tileEntity;

    public ExtendedBedBlock(DyeColor color, Supplier<? extends TileEntity> tileEntity) {
        super(color, AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185848_a).func_200943_b(0.2F).func_226896_b_());
        this.tileEntity = tileEntity;
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return this.tileEntity.get();
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this.tileEntity.get();
    }
}
