/*
 * Redstone-driven millstone block. Its state holds a horizontal facing and a POWERED flag, and it
 * owns an ExtendedStoneGrinderTileEntity that holds its inventory. On the server, using the block
 * opens that tile entity's menu and records a stat. Placement and neighbour changes keep POWERED
 * in step with redstone: power turns it on at once, but it turns off only after a recheck 4 ticks
 * later. Breaking or replacing the block drops the inventory and pops recipe experience, and while
 * POWERED the client shows particles.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;
import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneGrinderTileEntity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ExtendedStoneGrinderBlock extends ContainerBlock {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
	/**
	 * The outline covers the full 16x16 footprint but is only 10 of 16 pixels tall, and the shape
	 * method returns it for every state.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 10.0D, 16.0D);

	public ExtendedStoneGrinderBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(POWERED, Boolean.valueOf(false)));
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// On the client this only reports success. The menu opens and the stat is counted only on
		// the server, which returns CONSUME.
		if (level.field_72995_K) {
			return ActionResultType.SUCCESS;
		} else {
			TileEntity tileentity = level.func_175625_s(pos);
			// If the tile entity here is missing or of another type, nothing opens, but the click
			// is still consumed.
			if (tileentity instanceof ExtendedStoneGrinderTileEntity) {
				player.func_213829_a((ExtendedStoneGrinderTileEntity)tileentity);
				player.func_195066_a(ExtendedStats.INTERACT_WITH_MILLSTONE);
			}

			return ActionResultType.CONSUME;
		}
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The block faces opposite to the player's horizontal look direction, so its front points
		// back at them, and it starts POWERED if the spot already has a redstone signal.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(POWERED, Boolean.valueOf(context.func_195991_k().func_175640_z(context.func_195995_a())));
	}

	public void func_220069_a(BlockState state, World level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
		if (!level.field_72995_K) {
			boolean flag = state.func_177229_b(POWERED);
			// This acts only when the stored flag and the real signal disagree. Gaining power sets
			// POWERED at once, while losing power schedules a tick 4 game ticks later, so a signal
			// that returns within that window keeps the block powered.
			if (flag != level.func_175640_z(pos)) {
				if (flag) {
					level.func_205220_G_().func_205360_a(pos, this, 4);
				} else {
					level.func_180501_a(pos, state.func_235896_a_(POWERED), 2);
				}
			}

		}
	}

	public void func_225534_a_(BlockState state, ServerWorld level, BlockPos pos, Random rand) {
		// When the scheduled tick fires, POWERED is cleared only if the signal is still gone; flag
		// 2 updates clients without a neighbour update.
		if (state.func_177229_b(POWERED) && !level.func_175640_z(pos)) {
			level.func_180501_a(pos, state.func_235896_a_(POWERED), 2);
		}

	}

	public void func_180633_a(World level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// A renamed item passes its name on to the placed tile entity.
		if (stack.func_82837_s()) {
			TileEntity tileentity = level.func_175625_s(pos);
			if (tileentity instanceof ExtendedStoneGrinderTileEntity) {
				((ExtendedStoneGrinderTileEntity)tileentity).func_213903_a(stack.func_200301_q());
			}
		}

	}

	@Override
	public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
		// This runs only when the block itself changes, not when only a property such as POWERED
		// toggles, so redstone changes don't spill the inventory. Items, experience and the
		// comparator update all happen before super removes the tile entity.
		if (!state.func_203425_a(newState.func_177230_c())) {
			TileEntity tileentity = level.func_175625_s(pos);
			if (tileentity instanceof ExtendedStoneGrinderTileEntity) {
				InventoryHelper.func_180175_a(level, pos, (ExtendedStoneGrinderTileEntity)tileentity);
				((ExtendedStoneGrinderTileEntity)tileentity).getRecipesToAwardAndPopExperience(level, Vector3d.func_237489_a_(pos));
				level.func_175666_e(pos, this);
			}

			super.func_196243_a(state, level, pos, newState, isMoving);
		}
	}

	public boolean func_149740_M(BlockState state) {
		return true;
	}

	public int func_180641_l(BlockState blockState, World level, BlockPos pos) {
		// Comparator output is computed from how full the tile entity's inventory is.
		return Container.func_178144_a(level.func_175625_s(pos));
	}

	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, POWERED);
	}
	
	public TileEntity func_196283_a_(IBlockReader reader) {
		return new ExtendedStoneGrinderTileEntity();
	}

	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
		// On the client, while POWERED, each call spawns one particle at the block centre, 0.6
		// above its base. With 20% chance it also plays the grinding sound at volume 0.5 and pitch
		// 0.8.
		if (state.func_177229_b(POWERED)) {
			double dX = pos.func_177958_n() + 0.5D;
			double dY = pos.func_177956_o();
			double dZ = pos.func_177952_p() + 0.5D;
			if (rand.nextDouble() < 0.2D) {
				world.func_184134_a(dX, dY, dZ, ExtendedSounds.MILLSTONE_GRINDING.get(), SoundCategory.BLOCKS, 0.5F, 0.8F, false);
			}
			world.func_195594_a(ParticleTypes.field_197601_L, dX, dY + 0.6D, dZ, 0.0D, 0.0D, 0.0D);
		}

	}
}
