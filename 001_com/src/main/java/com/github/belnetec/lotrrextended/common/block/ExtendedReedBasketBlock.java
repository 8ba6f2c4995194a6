/*
 * Defines a container block whose inventory lives in an ExtendedReedBasketTileEntity and whose
 * state carries FACING and OPEN. Placement sets FACING, which selects one of six boxes for the
 * shape. Right-click, block replacement, scheduled ticks and comparator reads all fetch the tile
 * entity at the position and act on it only when it has the expected type, so a missing or foreign
 * tile entity is silently ignored.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedReedBasketTileEntity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.piglin.PiglinTasks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ExtendedReedBasketBlock extends ContainerBlock {
	public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
	public static final BooleanProperty OPEN = BlockStateProperties.field_208193_t;
	/**
	 * Each box is 11 units deep along its facing axis and 14 across the other two, inset by 1 at
	 * each edge. For example, WEST_AABB spans x 5 to 16, so it sits against the block's east side.
	 */
	protected static final VoxelShape WEST_AABB = Block.func_208617_a(5.0D, 1.0D, 1.0D, 16.0D, 15.0D, 15.0D);
	protected static final VoxelShape EAST_AABB = Block.func_208617_a(0.0D, 1.0D, 1.0D, 11.0D, 15.0D, 15.0D);
	protected static final VoxelShape NORTH_AABB = Block.func_208617_a(1.0D, 1.0D, 5.0D, 15.0D, 15.0D, 16.0D);
	protected static final VoxelShape SOUTH_AABB = Block.func_208617_a(1.0D, 1.0D, 0.0D, 15.0D, 15.0D, 11.0D);
	protected static final VoxelShape UP_AABB = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 11.0D, 15.0D);
	protected static final VoxelShape DOWN_AABB = Block.func_208617_a(1.0D, 5.0D, 1.0D, 15.0D, 16.0D, 15.0D);

	public ExtendedReedBasketBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Defaults are NORTH and not open; both properties must be registered in func_206840_a
		// first, or setting them here fails.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(OPEN, false));
	}

    @SuppressWarnings("deprecation")
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
      if (state.func_177229_b(FACING) == Direction.DOWN) {
    	  return DOWN_AABB;
         
      } else if (state.func_177229_b(FACING) == Direction.UP) {
    	  return UP_AABB;
      } else if (state.func_177229_b(FACING) == Direction.NORTH) {
    	  return NORTH_AABB;
         
      } else if (state.func_177229_b(FACING) == Direction.SOUTH) {
    	  return SOUTH_AABB;
      } else if (state.func_177229_b(FACING) == Direction.EAST) {
    	  return EAST_AABB;
      } else if (state.func_177229_b(FACING) == Direction.WEST) {
    	  return WEST_AABB;
      }
      // Reached only for a FACING value none of the six checks matched; it builds a new box equal
      // to UP_AABB on each call.
      return Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 11.0D, 15.0D);
   }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // When field_72995_K is true only SUCCESS is returned; the menu, stat and piglin call run
        // on the other side, which answers CONSUME.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
         } else {
             TileEntity tileentity = world.func_175625_s(pos);
             if (tileentity instanceof ExtendedReedBasketTileEntity) {
                // The tile entity itself is passed as the menu provider.
                player.func_213829_a((ExtendedReedBasketTileEntity)tileentity);
                player.func_195066_a(Stats.field_219732_ap);
                PiglinTasks.func_234478_a_(player, true);
             }

             return ActionResultType.CONSUME;
         }
     }

    @SuppressWarnings("deprecation")
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // The drop and super call happen only when func_203425_a rejects the new state's block;
        // otherwise the method does nothing at all.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileentity = world.func_175625_s(pos);
            if (tileentity instanceof IInventory) {
            	// Items are dropped and neighbours updated before super runs, so the tile entity
            	// is still at pos when its inventory is read.
            	InventoryHelper.func_180175_a(world, pos, (IInventory)tileentity);
                world.func_175666_e(pos, this);
             }

            super.func_196243_a(state, world, pos, newState, isMoving);
         }
     }

    @SuppressWarnings("deprecation")
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        TileEntity tileentity = world.func_175625_s(pos);
        if (tileentity instanceof ExtendedReedBasketTileEntity) {
        	((ExtendedReedBasketTileEntity)tileentity).recheckOpen();
         }
     }

	@Nullable
	public TileEntity func_196283_a_(IBlockReader reader) {
		// A new tile entity is made on each call, holding no items.
		return new ExtendedReedBasketTileEntity();
	}

	public BlockRenderType func_149645_b(BlockState state) {
		// MODEL makes the block draw through its block model.
		return BlockRenderType.MODEL;
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		// Only when the stack passes func_82837_s is its func_200301_q text copied into the tile
		// entity.
		if (stack.func_82837_s()) {
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof ExtendedReedBasketTileEntity) {
				((ExtendedReedBasketTileEntity) tileentity).func_213903_a(stack.func_200301_q());
			}
		}

	}

	/**
	 * Returning true lets func_180641_l supply a comparator value.
	 */
	public boolean func_149740_M(BlockState state) {
		return true;
	}

	public int func_180641_l(BlockState state, World world, BlockPos pos) {
		// The value is computed by Container.func_178144_a from whatever tile entity is at pos.
		return Container.func_178144_a(world.func_175625_s(pos));
	}

	@SuppressWarnings("deprecation")
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		// Only FACING is rotated; OPEN is kept.
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}

	@SuppressWarnings("deprecation")
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		// The mirror is turned into a rotation of the current FACING and applied to the whole
		// state.
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, OPEN);
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		// FACING is the opposite of the context's func_196010_d; for example, if that returns UP,
		// FACING is DOWN and DOWN_AABB, y 5 to 16, is the shape.
		return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
	}

}
