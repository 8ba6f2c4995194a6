/*
 * Places a pot that faces the player and gives every state an ExtendedLargePotTileEntity. Facing
 * is the pot's only state property and never changes its hitbox.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedLargePotTileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

/**
 * A horizontally facing pot with one fixed shape for every facing; it holds an item
 * (ExtendedLargePotTileEntity).
 */
public class ExtendedLargePotBlock extends HorizontalBlock {
	/**
	 * Reuses HorizontalBlock's own horizontal facing property, so the inherited rotate and mirror
	 * handling acts on it.
	 */
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * An 8 by 8 footprint centred in the cell, 12 sixteenths tall.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D);

	public ExtendedLargePotBlock(AbstractBlock.Properties properties) {
		super(properties);
		// The default state faces north; code that takes the default state without a placement
		// context gets this facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	public BlockState func_196258_a(BlockItemUseContext placeContext) {
		// The pot faces opposite the player's horizontal look direction, so a player looking north
		// places a pot facing south, toward them.
		return this.func_176223_P().func_206870_a(FACING, placeContext.func_195992_f().func_176734_d());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// FACING must be registered here, because the constructor's setDefaultState can only set
		// properties the container already holds.
		builder.func_206894_a(FACING);
	}

	/**
	 * The pot holds its item and loot table in its tile entity.
	 */
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each pot gets its own new tile entity instance, created whenever the world asks for one.
		return new ExtendedLargePotTileEntity();
	}
}
