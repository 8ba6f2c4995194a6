/*
 * Labels each pillar by its place in a run of same-axis pillars: a lone block is SINGLE, a pair is
 * BOTTOM_SMALL then TOP_SMALL, and three are BOTTOM_LARGE, MIDDLE_LARGE, TOP_LARGE, counted from
 * the negative end of the axis. Placement and neighbour updates both call
 * checkSurroundingPillarLogic, which reads only the two neighbours on the block's own axis.
 * Placement passes notify false, so only the growth rules apply there. Neighbour updates pass
 * true, which adds the shrink rules and the relabelling that carries a change from one end of a
 * column to the other.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.enums.ExtendedPillarType;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class ExtendedThreeTallPillarBlock extends RotatedPillarBlock {

    /**
     * AXIS is the parent's own property, so the axis the parent chooses at placement is the one
     * read here.
     */
    public static final EnumProperty<Direction.Axis> AXIS = RotatedPillarBlock.field_176298_M;
    public static final EnumProperty<ExtendedPillarType> PILLAR_TYPE = ExtendedBlockStateProperties.PILLAR_STATE;

    public ExtendedThreeTallPillarBlock(AbstractBlock.Properties propertiesIn) {
        super(propertiesIn);
        // Every growth rule starts from SINGLE, so a fresh, unconnected block must carry that
        // label.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y).func_206870_a(PILLAR_TYPE, ExtendedPillarType.SINGLE));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties are added here without calling the parent, and the default state set in
        // the constructor and every lookup below need them.
        builder.func_206894_a(AXIS).func_206894_a(PILLAR_TYPE);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState state = super.func_196258_a(context);
        BlockPos currentPos = context.func_195995_a();
        IWorld world = context.func_195991_k();

        // The six neighbours are folded into state in Direction.values() order, so for a vertical
        // pillar the DOWN result is already in state when UP is checked. Example: a block placed
        // on a SINGLE gets TOP_SMALL from DOWN, and the air above leaves that unchanged.
        for (Direction direction : Direction.values()) {
            BlockPos facingPos = currentPos.func_177972_a(direction);
            BlockState facingState = world.func_180495_p(facingPos);
            state = this.checkSurroundingPillarLogic(state, direction, facingState, world, currentPos, facingPos, false);
        }

        return state;
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // This runs the same routine as placement, but with notify true so that the shrink and
        // relabel rules also apply.
        return this.checkSurroundingPillarLogic(stateIn, facing, facingState, worldIn, currentPos, facingPos, true);
    }

    private BlockState checkSurroundingPillarLogic(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos, boolean notify) {
        Direction.Axis axis = stateIn.func_177229_b(AXIS);

        if (facing.func_176740_k() != axis) {
            return stateIn;
        }

        // A non-pillar neighbour changes nothing during placement. On an update, the side that
        // lost its pillar decides how the label shrinks.
        if (!(facingState.func_177230_c() instanceof ExtendedThreeTallPillarBlock)) {
            if(notify) {
                // When the negative side is empty, TOP_SMALL and TOP_LARGE fall back to SINGLE,
                // and MIDDLE_LARGE becomes BOTTOM_SMALL, the base of the two blocks that remain.
                if (facing.func_176743_c().equals(Direction.AxisDirection.NEGATIVE)) {
                    if (stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.TOP_SMALL)) {
                        return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.SINGLE);
                    }
                    if (stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.TOP_LARGE)) {
                        return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.SINGLE);
                    }
                    if (stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.MIDDLE_LARGE)) {
                        return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.BOTTOM_SMALL);
                    }
                } else if (facing.func_176743_c().equals(Direction.AxisDirection.POSITIVE)) {
                    if (stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.BOTTOM_SMALL)) {
                        return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.SINGLE);
                    }
                    if (stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.BOTTOM_LARGE)) {
                        return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.SINGLE);
                    }
                    if (stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.MIDDLE_LARGE)) {
                        return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.TOP_SMALL);
                    }
                }
            }
            return stateIn;
        }

        // A pillar on another axis is ignored rather than treated as missing, so the current label
        // stays.
        if (facingState.func_177229_b(AXIS) != axis) {
            return stateIn;
        }

        ExtendedPillarType facingPillarType = facingState.func_177229_b(PILLAR_TYPE);

        // With a pillar on the negative side, SINGLE next to SINGLE becomes TOP_SMALL, and SINGLE
        // next to TOP_SMALL becomes TOP_LARGE. Both rules also run at placement.
        if (facing.func_176743_c().equals(Direction.AxisDirection.NEGATIVE)) {
            if (facingPillarType.equals(ExtendedPillarType.SINGLE) && stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.SINGLE)) {
                if(stateIn.func_177229_b(PILLAR_TYPE) != ExtendedPillarType.TOP_SMALL) {
                    return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.TOP_SMALL);
                }
            } else if (facingPillarType.equals(ExtendedPillarType.TOP_SMALL) && stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.SINGLE)) {
                return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.TOP_LARGE);
            }

            // These apply on updates only. BOTTOM_SMALL next to BOTTOM_LARGE becomes MIDDLE_LARGE,
            // TOP_SMALL next to MIDDLE_LARGE becomes TOP_LARGE, and TOP_LARGE next to BOTTOM_SMALL
            // drops to TOP_SMALL. Example: a block placed at the negative end of a
            // BOTTOM_SMALL/TOP_SMALL pair becomes BOTTOM_LARGE, then the old base turns
            // MIDDLE_LARGE and the old top turns TOP_LARGE.
            if(notify) {
                if (facingPillarType.equals(ExtendedPillarType.BOTTOM_LARGE) && stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.BOTTOM_SMALL)) {
                    return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.MIDDLE_LARGE);
                } else if (facingPillarType.equals(ExtendedPillarType.MIDDLE_LARGE) && stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.TOP_SMALL)) {
                    return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.TOP_LARGE);
                } else if (facingPillarType.equals(ExtendedPillarType.BOTTOM_SMALL) && stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.TOP_LARGE)) {
                    return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.TOP_SMALL);
                }
            }
        } else {
            // A SINGLE whose positive neighbour is BOTTOM_SMALL becomes BOTTOM_LARGE, the base of
            // three.
            if (facingPillarType.equals(ExtendedPillarType.BOTTOM_SMALL) && stateIn.func_177229_b(PILLAR_TYPE).equals(ExtendedPillarType.SINGLE)) {
                return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.BOTTOM_LARGE);
            }
            // These apply on updates only. BOTTOM_SMALL next to MIDDLE_LARGE becomes BOTTOM_LARGE,
            // SINGLE or BOTTOM_LARGE next to TOP_SMALL becomes BOTTOM_SMALL, and TOP_SMALL next to
            // TOP_LARGE becomes MIDDLE_LARGE. Example: adding a third block at the positive end of
            // a pair gives it TOP_LARGE, then the old top turns MIDDLE_LARGE and the base turns
            // BOTTOM_LARGE.
            if(notify) {
                if (facingPillarType.equals(ExtendedPillarType.MIDDLE_LARGE) && stateIn.func_177229_b(PILLAR_TYPE) == ExtendedPillarType.BOTTOM_SMALL) {
                    return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.BOTTOM_LARGE);
                } else if (facingPillarType.equals(ExtendedPillarType.TOP_SMALL) && stateIn.func_177229_b(PILLAR_TYPE) == ExtendedPillarType.SINGLE || facingPillarType.equals(ExtendedPillarType.TOP_SMALL) && stateIn.func_177229_b(PILLAR_TYPE) == ExtendedPillarType.BOTTOM_LARGE) {
                    return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.BOTTOM_SMALL);
                } else if (facingPillarType.equals(ExtendedPillarType.TOP_LARGE) && stateIn.func_177229_b(PILLAR_TYPE) == ExtendedPillarType.TOP_SMALL) {
                    return stateIn.func_206870_a(PILLAR_TYPE, ExtendedPillarType.MIDDLE_LARGE);
                }
            }
        }
        return stateIn;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Both fire values are the same for every label and axis.
        return 40;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 40;
    }
}
