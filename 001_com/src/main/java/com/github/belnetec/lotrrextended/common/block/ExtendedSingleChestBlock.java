/*
 * Builds a chest block that never pairs with a neighbour: every state update resets the type to
 * SINGLE, and the callback wrapper never looks beyond one tile entity. The tile entity comes from
 * a supplier, and the chest's tile entity type is read from a freshly supplied instance. Opening
 * records ExtendedStats.OPEN_STONE_CHEST for every chest made by this class. opennessCombiner
 * gives the client a lid-openness function for each callback case.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedChestTileEntity;

import it.unimi.dsi.fastutil.floats.Float2FloatFunction;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.monster.piglin.PiglinTasks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.properties.ChestType;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.IChestLid;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMerger;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ExtendedSingleChestBlock extends ChestBlock {

	/**
	 * Called once per func_196283_a_ and again whenever the superclass asks for the tile entity
	 * type.
	 */
	private final Supplier<ChestTileEntity> tileentityholder;

	public ExtendedSingleChestBlock(Supplier<ChestTileEntity> tileentityholder) {
		// The chest's type is that of the tile entity this block makes (stone chest, orc barrel...).
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(4f).func_200947_a(SoundType.field_185851_d), () -> (TileEntityType<? extends ChestTileEntity>) tileentityholder.get().func_200662_C());
		// Defaults are NORTH facing, SINGLE type and field_204511_c false.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176459_a, Direction.NORTH).func_206870_a(field_196314_b, ChestType.SINGLE).func_206870_a(field_204511_c, false));
		this.tileentityholder = tileentityholder;
	}

	public static TileEntityMerger.Type getExtendedBlockType(BlockState state) {
		// The state is ignored; SINGLE is always returned.
		return TileEntityMerger.Type.SINGLE;
	}

	public BlockState func_196271_a(BlockState state, Direction facing, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
		if (state.func_177229_b(field_204511_c)) {
			// When field_204511_c is set, a tick of Fluids.field_204546_a is scheduled at pos
			// using that fluid's own delay.
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		}

		// Whatever neighbour changed, the type goes back to SINGLE, so no double chest forms.
		return state.func_206870_a(field_196314_b, ChestType.SINGLE);
	}

	@SuppressWarnings("deprecation")
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		// One shape, field_196315_B, is used for every facing.
		return field_196315_B;
	}

	public static Direction getExtendedConnectedDirection(BlockState state) {
		Direction direction = state.func_177229_b(field_176459_a);
		// Any type other than LEFT, including the SINGLE this block always sets, takes the
		// func_176735_f branch.
		return state.func_177229_b(field_196314_b) == ChestType.LEFT ? direction.func_176746_e() : direction.func_176735_f();
	}

	@SuppressWarnings("deprecation")
	public BlockState func_196258_a(BlockItemUseContext context) {
		FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
		// Facing is the opposite of func_195992_f, and field_204511_c is true only when the fluid
		// already at the position is Fluids.field_204546_a.
		return this.func_176223_P().func_206870_a(field_176459_a, context.func_195992_f().func_176734_d()).func_206870_a(field_196314_b, ChestType.SINGLE).func_206870_a(field_204511_c, fluidstate.func_206886_c() == Fluids.field_204546_a);
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (world.field_72995_K) {
			return ActionResultType.SUCCESS;
		} else {
			INamedContainerProvider inamedcontainerprovider = this.func_220052_b(state, world, pos);
			// A null provider opens nothing, yet CONSUME is still returned.
			if (inamedcontainerprovider != null) {
				player.func_213829_a(inamedcontainerprovider);
				player.func_195066_a(ExtendedStats.OPEN_STONE_CHEST);
				PiglinTasks.func_234478_a_(player, true);
			}

			return ActionResultType.CONSUME;
		}
	}

	@SuppressWarnings("unchecked")
	public TileEntityMerger.ICallbackWrapper<? extends ExtendedChestTileEntity> func_225536_a_(final BlockState state, final World world, final BlockPos blockPos, final boolean skipBlockingCheck) {

		BiPredicate<IWorld, BlockPos> bipredicate;
		if (skipBlockingCheck) {
			// With skipBlockingCheck set, the test is always false, so the blocked branch below
			// cannot be taken.
			bipredicate = (checkWorld, checkPos) -> {
				return false;
			};
		} else {
			bipredicate = ChestBlock::func_220108_a;
		}

		// field_226859_a_ is asked for the tile entity at blockPos; a null result falls through to
		// the empty callback.
		ExtendedChestTileEntity<?> chest = (ExtendedChestTileEntity<?>) field_226859_a_.get().func_226986_a_(world, blockPos);
		if(chest == null) {
			// This wrapper hands every callback to func_225537_b_, which in opennessCombiner reads
			// openness from the given lid.
			return TileEntityMerger.ICallback::func_225537_b_;
		}else if (bipredicate.test(world, blockPos)) {
			return TileEntityMerger.ICallback::func_225537_b_;
		} else {

			// Only this chest is wrapped; no neighbour is looked up, which keeps the chest single.
			return new TileEntityMerger.ICallbackWrapper.Single(chest);

		}

	}

	public TileEntity func_196283_a_(IBlockReader reader) {
		// Each call yields a new instance from the supplier.
		return tileentityholder.get();
	}

	@OnlyIn(Dist.CLIENT)
	public static TileEntityMerger.ICallback<ChestTileEntity, Float2FloatFunction> opennessCombiner(final IChestLid lid) {
		return new TileEntityMerger.ICallback<ChestTileEntity, Float2FloatFunction>() {

			public Float2FloatFunction func_225539_a_(ChestTileEntity p_225539_1_, ChestTileEntity p_225539_2_) {
				return p_225539_1_::func_195480_a;
			}

			public Float2FloatFunction func_225538_a_(ChestTileEntity p_225538_1_) {
				return p_225538_1_::func_195480_a;
			}

			public Float2FloatFunction func_225537_b_() {
				return lid::func_195480_a;
			}

		};
	}
}
