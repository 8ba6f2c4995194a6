/*
 * Pillar block whose state holds an axis and a PILLAR_TYPE segment value, recomputed from
 * neighbours along its own axis. On placement the check runs for each direction in
 * Direction.values() order, each result feeding the next, with blockUpdate false, so only the
 * basic joining rules apply. Each later neighbour update runs it for that one side with
 * blockUpdate true, which also enables the extended rules and the rules for a column that has lost
 * a neighbour. Neighbours off the axis, and pillars lying on a different axis, never change the
 * type.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.enums.PillarType;
import com.github.belnetec.lotrrextended.common.state.properties.ExtendedBlockStateProperties;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ExtendedThreeTallPillarBlock extends RotatedPillarBlock {

	public static final EnumProperty<Direction.Axis> AXIS = RotatedPillarBlock.field_176298_M;
	public static final EnumProperty<PillarType> PILLAR_TYPE = ExtendedBlockStateProperties.PILLAR_STATE;
	
	public ExtendedThreeTallPillarBlock(AbstractBlock.Properties properties) {
		super(properties);
		// The default is an upright Y-axis pillar of type SINGLE.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y).func_206870_a(PILLAR_TYPE, PillarType.SINGLE));
	}
	
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(AXIS).func_206894_a(PILLAR_TYPE);
	}	
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Super has already chosen AXIS from the clicked face; the loop below only adjusts
		// PILLAR_TYPE.
		BlockState state = super.func_196258_a(context);
		BlockPos pos = context.func_195995_a();
		IWorld world = context.func_195991_k();
		// Example for an upright column with a SINGLE at y=0: a block placed at y=1 sees its DOWN
		// neighbour as SINGLE and becomes TOP_SMALL. Its UP side is air, which is ignored without
		// blockUpdate.
		for (Direction dir : Direction.values()) {
			BlockPos facingPos = pos.func_177972_a(dir);
			state = checkSurroundingPillarLogic(state, dir, world.func_180495_p(facingPos), world, pos, facingPos, false);
		}
		return state;
	}
	
	@Override
	public BlockState func_196271_a(BlockState state, Direction dir, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		// Each update covers one side. Continuing the example, the y=0 SINGLE is told its UP
		// neighbour is TOP_SMALL, so it becomes BOTTOM_SMALL.
		return checkSurroundingPillarLogic(state, dir, facingState, world, currentPos, facingPos, true);
	}
	

	// Picks the pillar segment type from the neighbouring pillar along the same axis
	private BlockState checkSurroundingPillarLogic(BlockState state, Direction dir, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos, boolean blockUpdate) {
		Direction.Axis pillarAxis = (Direction.Axis) state.func_177229_b(AXIS);
		// Only a neighbour on the pillar's own axis can change anything; for other directions the
		// state comes back unchanged.
		if (dir.func_176740_k() == pillarAxis) {
			if (facingState.func_177230_c() instanceof ExtendedThreeTallPillarBlock) {
				// A pillar on another axis falls through to the final return, so it neither joins
				// this column nor counts as a break in it.
				if (facingState.func_177229_b(AXIS) == pillarAxis) {
					PillarType type = (PillarType) facingState.func_177229_b(PILLAR_TYPE);
					// The neighbour is on the negative side (below, for the Y axis). Adding a
					// third block at y=2 above the TOP_SMALL makes the new block TOP_LARGE.
					if (dir.func_176743_c() == Direction.AxisDirection.NEGATIVE) {
						ExtendedLog.info("Checking Down");
						if (type.equals(PillarType.SINGLE) && ((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.SINGLE) && state.func_177229_b(PILLAR_TYPE) != PillarType.TOP_SMALL) {
							ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.TOP_SMALL.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.TOP_SMALL);
						} else if (type.equals(PillarType.TOP_SMALL) && ((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.SINGLE)) {
							ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.TOP_LARGE.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.TOP_LARGE);
						} else if (blockUpdate) {
							if (type.equals(PillarType.BOTTOM_LARGE) && ((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.BOTTOM_SMALL)) {
								ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.MIDDLE_LARGE.func_176610_l());
								return state.func_206870_a(PILLAR_TYPE, PillarType.MIDDLE_LARGE);
							} else if (type.equals(PillarType.MIDDLE_LARGE) && ((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.TOP_SMALL)) {
								ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.TOP_LARGE.func_176610_l());
								return state.func_206870_a(PILLAR_TYPE, PillarType.TOP_LARGE);
							} else if (type.equals(PillarType.BOTTOM_SMALL) && ((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.TOP_LARGE)) {
								ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.TOP_SMALL.func_176610_l());
								return state.func_206870_a(PILLAR_TYPE, PillarType.TOP_SMALL);
							}
						}
					} else {
						ExtendedLog.info("Checking Up");
						// Positive side (above, for the Y axis): a SINGLE under a BOTTOM_SMALL
						// becomes BOTTOM_LARGE.
						if (type.equals(PillarType.BOTTOM_SMALL) && ((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.SINGLE)) {
							ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.BOTTOM_LARGE.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.BOTTOM_LARGE);
						} else if (blockUpdate) {
							// In the three-block example, the y=1 TOP_SMALL learns its UP
							// neighbour is TOP_LARGE and becomes MIDDLE_LARGE. A BOTTOM_SMALL
							// under that MIDDLE_LARGE then becomes BOTTOM_LARGE, giving
							// BOTTOM_LARGE, MIDDLE_LARGE and TOP_LARGE from the bottom up.
							if(type.equals(PillarType.MIDDLE_LARGE) && ((PillarType) state.func_177229_b(PILLAR_TYPE)) == PillarType.BOTTOM_SMALL) {
								ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.BOTTOM_LARGE.func_176610_l());
								return state.func_206870_a(PILLAR_TYPE, PillarType.BOTTOM_LARGE);
							} else if (type.equals(PillarType.TOP_SMALL) && ((PillarType) state.func_177229_b(PILLAR_TYPE)) == PillarType.SINGLE || type.equals(PillarType.TOP_SMALL) && ((PillarType) state.func_177229_b(PILLAR_TYPE)) == PillarType.BOTTOM_LARGE) {
								ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.BOTTOM_SMALL.func_176610_l());
								return state.func_206870_a(PILLAR_TYPE, PillarType.BOTTOM_SMALL);
							} else if (type.equals(PillarType.TOP_LARGE) && ((PillarType) state.func_177229_b(PILLAR_TYPE)) == PillarType.TOP_SMALL) {
								ExtendedLog.info("Pos:" + currentPos.toString() + ", facingPos:" + facingPos.toString() + ", facingType:" + type.func_176610_l() + ", chosenType:" + PillarType.MIDDLE_LARGE.func_176610_l());
								return state.func_206870_a(PILLAR_TYPE, PillarType.MIDDLE_LARGE);
							}
						}
					}

					// A same-axis pillar neighbour that matches no rule leaves the type as it is.
					return state;
				}
			} else {
				// The neighbour on the axis is not a pillar. This is handled only on updates, so
				// the open ends seen at placement are left alone.
				if (blockUpdate) {
					// check if at end if it is small
					if (dir.func_176743_c() == Direction.AxisDirection.NEGATIVE) {
						ExtendedLog.info("Checking Down Remove");
						// With no pillar on the negative side, TOP_SMALL and TOP_LARGE fall back
						// to SINGLE, and MIDDLE_LARGE becomes BOTTOM_SMALL.
						if (((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.TOP_SMALL)) {
							ExtendedLog.info("removing:" + PillarType.TOP_SMALL.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.SINGLE);
						} else if (((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.TOP_LARGE)) {
							ExtendedLog.info("removing:" + PillarType.TOP_LARGE.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.SINGLE);
						} else if (((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.MIDDLE_LARGE)) {
							ExtendedLog.info("removing:" + PillarType.MIDDLE_LARGE.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.BOTTOM_SMALL);
						}
					}
					else {
						ExtendedLog.info("Checking Up Removing");
						// With no pillar on the positive side, BOTTOM_SMALL and BOTTOM_LARGE fall
						// back to SINGLE, and MIDDLE_LARGE becomes TOP_SMALL.
						if (((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.BOTTOM_SMALL)) {
							ExtendedLog.info("removing:" + PillarType.BOTTOM_SMALL.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.SINGLE);
						} else if (((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.BOTTOM_LARGE)) {
							ExtendedLog.info("removing:" + PillarType.BOTTOM_LARGE.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.SINGLE);
						} else if (((PillarType) state.func_177229_b(PILLAR_TYPE)).equals(PillarType.MIDDLE_LARGE)) {
							ExtendedLog.info("removing:" + PillarType.MIDDLE_LARGE.func_176610_l());
							return state.func_206870_a(PILLAR_TYPE, PillarType.TOP_SMALL);
						}
					}
				}
				
				return state;
			}
		}
		return state;
	}
}
