/*
 * Implements a horizontally facing block with a POWERED flag that follows the world signal at its
 * position. Placement sets both properties from the placement context. Neighbour updates set
 * POWERED at once but clear it only through a tick scheduled 4 ticks later, and that tick checks
 * the signal again before clearing. Rotation and mirroring act on FACING only, and use hands off
 * to openContainer only where field_72995_K is false.
 */
package com.github.belnetec.lotrrextended.common.block;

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
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ExtendedMillstone
extends ContainerBlock
{
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;

	protected ExtendedMillstone(AbstractBlock.Properties p_i48452_1_) {
		super(p_i48452_1_);
		// The default state may use only FACING and POWERED, which func_206840_a registers; it
		// starts facing NORTH and unpowered.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(POWERED, false));
	}

	public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
		if (pLevel.field_72995_K) {
			return ActionResultType.SUCCESS;
		} else {
			this.openContainer(pLevel, pPos, pPlayer);
			return ActionResultType.CONSUME;
		}
	}

	private void openContainer(World pLevel, BlockPos pPos, PlayerEntity pPlayer) {
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext pContext) {
		// FACING comes from the context's func_195992_f passed through func_176734_d, and POWERED
		// from func_175640_z at the placed position, so a block placed into an active signal
		// starts powered.
		return this.func_176223_P().func_206870_a(FACING, pContext.func_195992_f().func_176734_d()).func_206870_a(POWERED, pContext.func_195991_k().func_175640_z(pContext.func_195995_a()));
	}

	public void func_220069_a(BlockState pState, World pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
		if (!pLevel.field_72995_K) {
			boolean flag = pState.func_177229_b(POWERED);
			// Nothing happens while the stored flag matches the signal. For example, stored false
			// with a signal now present sets POWERED true straight away, while stored true with
			// the signal gone only schedules a check.
			if (flag != pLevel.func_175640_z(pPos)) {
				if (flag) {
					// Clearing is put off by 4 ticks to func_225534_a_ instead of being done here.
					pLevel.func_205220_G_().func_205360_a(pPos, this, 4);
				} else {
					pLevel.func_180501_a(pPos, pState.func_235896_a_(POWERED), 2);
				}
			}

		}
	}

	public void func_225534_a_(BlockState pState, ServerWorld pLevel, BlockPos pPos, Random pRand) {
		// Reads the signal again at tick time, so a signal that came back during the delay leaves
		// POWERED set; func_235896_a_ flips the boolean, here from true to false.
		if (pState.func_177229_b(POWERED) && !pLevel.func_175640_z(pPos)) {
			pLevel.func_180501_a(pPos, pState.func_235896_a_(POWERED), 2);
		}
	}

	public void func_180633_a(World pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
		if (pStack.func_82837_s()) {
			pLevel.func_175625_s(pPos);
		}
	}

	@Override
	public void func_196243_a(BlockState pState, World pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
		// The lookup and super run only when the block itself changes, so a change to another
		// state of this block, such as POWERED or FACING, skips the parent's removal handling.
		if (!pState.func_203425_a(pNewState.func_177230_c())) {
			pLevel.func_175625_s(pPos);
			super.func_196243_a(pState, pLevel, pPos, pNewState, pIsMoving);
		}
	}

	public boolean func_149740_M(BlockState pState) {
		return true;
	}

	public int func_180641_l(BlockState pBlockState, World pLevel, BlockPos pPos) {
		// The value is computed by Container.func_178144_a from whatever tile entity func_175625_s
		// finds at the position.
		return Container.func_178144_a(pLevel.func_175625_s(pPos));
	}

	public BlockRenderType func_149645_b(BlockState pState) {
		// ContainerBlock renders nothing of its own by default, so MODEL is needed for the block
		// model to be drawn.
		return BlockRenderType.MODEL;
	}

	public BlockState func_185499_a(BlockState pState, Rotation pRotation) {
		return pState.func_206870_a(FACING, pRotation.func_185831_a(pState.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState pState, Mirror pMirror) {
		// The mirror is turned into a rotation for the current facing, and that rotation is
		// applied to the whole state.
		return pState.func_185907_a(pMirror.func_185800_a(pState.func_177229_b(FACING)));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> pBuilder) {
		pBuilder.func_206894_a(FACING, POWERED);
	}

	public TileEntity func_196283_a_(IBlockReader p_196283_1_) {
		return null;
	}
}
