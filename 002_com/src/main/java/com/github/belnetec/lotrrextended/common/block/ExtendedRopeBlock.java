/*
 * Wall-hung rope block whose FACING points away from its support and whose SECTION_TYPE marks each
 * piece's place in a vertical run. Placement (func_196258_a) picks a facing that can attach and
 * derives the section from any ropes directly above and below. updateShape then remaps sections as
 * neighbours change, and replaces a piece with air when neither the block behind nor a same-facing
 * rope above holds it. Using a rope item on a rope walks up or down the run to the first air
 * block, places a new piece there and reshapes the old end through updateShape. Rotation and
 * mirroring only turn FACING.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.enums.RopeType;
import com.github.belnetec.lotrrextended.common.state.properties.ExtendedBlockStateProperties;

import lotr.common.block.LOTRBlockStates;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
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
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * IWaterLoggable lets the WATERLOGGED property hold water in the same cell; func_204507_t reports
 * it.
 */
public class ExtendedRopeBlock extends Block implements IWaterLoggable {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    public static final EnumProperty<RopeType> SECTION_TYPE = ExtendedBlockStateProperties.ROPE_TYPE;
    /**
     * Each box is 8 wide, full height and 3 deep against the support side. NORTH uses z 13 to 16
     * because a north-facing rope is held by the block to its south (see canAttachTo).
     */
    protected static final VoxelShape NORTH_AABB = Block.func_208617_a(4.0D, 0.0D, 13.0D, 12.0D, 16.0D, 16.0D);
    protected static final VoxelShape SOUTH_AABB = Block.func_208617_a(4.0D, 0.0D, 0.0D, 12.0D, 16.0D, 3.0D);
    protected static final VoxelShape WEST_AABB = Block.func_208617_a(13.0D, 0.0D, 4.0D, 16.0D, 16.0D, 12.0D);
    protected static final VoxelShape EAST_AABB = Block.func_208617_a(0.0D, 0.0D, 4.0D, 3.0D, 16.0D, 12.0D);

    public ExtendedRopeBlock(Properties properties) {
        super(properties);
        // Default state is facing NORTH, a lone SINGLE piece and dry; func_196258_a sets all three
        // on placement.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(SECTION_TYPE, RopeType.SINGLE).func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
    }


    /**
     * The outline is chosen by FACING alone; any value other than EAST, WEST or SOUTH falls back
     * to the NORTH box.
     */
    public VoxelShape func_220053_a(BlockState blockState, IBlockReader level, BlockPos pos, ISelectionContext context) {
        switch(blockState.func_177229_b(FACING)) {
            case EAST:
                return EAST_AABB;
            case WEST:
                return WEST_AABB;
            case SOUTH:
                return SOUTH_AABB;
            case NORTH:
            default:
                return NORTH_AABB;
        }
    }

    /**
     * Extends an existing run when the player holds the rope item; any other item returns PASS so
     * normal interaction goes on. Success is reported only after a piece was actually placed.
     */
    public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos pos, PlayerEntity player, Hand pHand, BlockRayTraceResult hit) {
        ItemStack itemstack = player.func_184586_b(pHand);
        if (itemstack.func_77973_b() != ExtendedItems.ROPE.get()) {
            return ActionResultType.PASS;
        }else{
            Direction pickedDirection = Direction.NORTH;

            // func_196054_a orders directions by how closely the player looks along them. The
            // first vertical one decides whether the run grows up or down, so a slight upward look
            // extends the top.
            for(Direction direction : Direction.func_196054_a(player)) {
                if (direction.func_176740_k().func_200128_b()) {
                    pickedDirection = direction;
                    break;
                }
            }
            if(!pickedDirection.func_176740_k().func_200128_b()){
                return ActionResultType.PASS;
            }
            // -1 lies outside both scan ranges (0 to 255), so it marks that no air was found.
            int yValue = -1;
            boolean highorlow = true; //true high false low
            // Ends up holding the last rope piece before the air gap, the current end of the run
            // in the picked direction.
            BlockState chosenBlockState = null;
            switch(pickedDirection){
                case UP:{
                    BlockState lastBlockState = blockState;
                    // The scan starts at the clicked rope itself, steps over every rope block and
                    // stops at the first non-rope: air gives the target height, anything else
                    // aborts with PASS. Example: ropes at y 64 and 65 with air at 66 give yValue
                    // 66, and chosenBlockState is the piece at 65. A run reaching 255 leaves
                    // yValue at -1.
                    for(int y = pos.func_177956_o(); y <= 255; y++){
                        BlockPos localPos = new BlockPos(pos.func_177958_n(),y,pos.func_177952_p());
                        BlockState emptyBlock = world.func_180495_p(localPos);
                        if(!(emptyBlock.func_177230_c() instanceof ExtendedRopeBlock)){
                            if(emptyBlock.func_196958_f()){
                                yValue = y;
                                chosenBlockState = lastBlockState;
                                highorlow = true;
                                break;
                            }else{
                                return ActionResultType.PASS;
                            }
                        }else{
                            lastBlockState = emptyBlock;
                        }
                    }
                    break;
                }
                case DOWN:{
                    BlockState lastBlockState = blockState;
                    // Mirrors the upward scan, walking down to y 0; the bottom end becomes
                    // chosenBlockState.
                    for(int y = pos.func_177956_o(); y >= 0; y--){
                        BlockPos localPos = new BlockPos(pos.func_177958_n(),y,pos.func_177952_p());
                        BlockState emptyBlock = world.func_180495_p(localPos);
                        if(!(emptyBlock.func_177230_c() instanceof ExtendedRopeBlock)){
                            if(emptyBlock.func_196958_f()){
                                yValue = y;
                                chosenBlockState = lastBlockState;
                                highorlow = false;
                                break;
                            }else{
                                return ActionResultType.PASS;
                            }
                        }else{
                            lastBlockState = emptyBlock;
                        }
                    }
                    break;
                }
                default:
                    return ActionResultType.PASS;
            }
            //lets place a rope!
            if(yValue != -1 && chosenBlockState != null){

                Direction dir = chosenBlockState.func_177229_b(FACING);
                RopeType type = chosenBlockState.func_177229_b(SECTION_TYPE);
                // The new piece takes the old end's section stepped one size outward. Going up,
                // SINGLE becomes TOP_SMALL and TOP_SMALL becomes TOP_LARGE. Going down, SINGLE
                // becomes BOTTOM_SMALL and BOTTOM_SMALL becomes BOTTOM_LARGE. Any other section is
                // copied unchanged.
                if(type == RopeType.TOP_SMALL && highorlow){
                    type = RopeType.TOP_LARGE;
                }else if(type == RopeType.SINGLE && highorlow){
                    type = RopeType.TOP_SMALL;
                }else if(type == RopeType.SINGLE && !highorlow){
                    type = RopeType.BOTTOM_SMALL;
                }else if(type == RopeType.BOTTOM_SMALL && !highorlow){
                    type = RopeType.BOTTOM_LARGE;
                }
                // The new piece keeps the end piece's FACING, so the run stays on one wall and
                // canAttachAbove can match it.
                BlockState newRopeBlock = ExtendedBlocks.ROPE.get().func_176223_P().func_206870_a(FACING,dir).func_206870_a(SECTION_TYPE,type);
                BlockPos newBlockPos = new BlockPos(pos.func_177958_n(),yValue,pos.func_177952_p());
                // A piece added below hangs from the same-facing rope above it. A piece added on
                // top has no rope above, so it needs a sturdy face, a top or double slab, a fence
                // or a wall behind it.
                if(newRopeBlock.func_196955_c(world, newBlockPos)){
                    world.func_175656_a(newBlockPos,newRopeBlock);
                    // The end piece that was extended learns of the new piece beside it.
                    BlockPos endPos = newBlockPos.func_177972_a(pickedDirection.func_176734_d());
                    // Example: a SINGLE rope extended upward gets a TOP_SMALL piece above.
                    // updateShape(SINGLE, UP, TOP_SMALL) then returns BOTTOM_SMALL for the old
                    // piece, giving BOTTOM_SMALL under TOP_SMALL.
                    world.func_175656_a(endPos, this.updateShape(chosenBlockState, pickedDirection, newRopeBlock, world, endPos, newBlockPos, true));
                    // Creative players keep the item; everyone else spends one rope per placed
                    // piece.
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }
                    return ActionResultType.func_233537_a_(world.field_72995_K);
                }else{
                    return ActionResultType.PASS;
                }

            }else{
                return ActionResultType.PASS;
            }

        }
    }

    public BlockRenderType func_149645_b(BlockState p_149645_1_) {
        return BlockRenderType.MODEL;
    }


    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or the default state and every with(...)
        // call on them would have no such property.
        builder.func_206894_a(FACING, SECTION_TYPE,WATERLOGGED);
    }

    /**
     * A piece is valid if the block behind it (opposite FACING) can hold it, or if the block
     * directly above is a rope with the same FACING. Ropes below give no support, so a run hangs
     * from its top.
     */
    public boolean func_196260_a(BlockState pState, IWorldReader pLevel, BlockPos pPos) {
        Direction ropeFacingDirection = pState.func_177229_b(FACING);
        return canAttachTo(pLevel, pPos.func_177972_a(ropeFacingDirection.func_176734_d()), ropeFacingDirection) || canAttachAbove(pLevel,pPos,ropeFacingDirection);
    }

    /**
     * Any ExtendedRopeBlock counts, whatever its SECTION_TYPE, as long as FACING matches; a rope
     * turned another way does not carry this one.
     */
    private static boolean canAttachAbove(IWorldReader pReader, BlockPos pPos, Direction ropeFacingDirection) {
        BlockState above = pReader.func_180495_p(pPos.func_177972_a(Direction.UP));
        if(above.func_177230_c() instanceof ExtendedRopeBlock && above.func_177229_b(FACING) == ropeFacingDirection){
            return true;
        }else{
            return false;
        }

    }

    /**
     * pDirection is the rope's FACING, which is the face of the support block turned toward the
     * rope. Besides sturdy faces, top and double slabs and any fence or wall are accepted.
     */
    private static boolean canAttachTo(IBlockReader pBlockReader, BlockPos pPos, Direction pDirection) {
        BlockState blockstate = pBlockReader.func_180495_p(pPos);
        if (blockstate.func_224755_d(pBlockReader, pPos, pDirection)) {
            return true;
        }
        // Any slab state whose type is not BOTTOM returns true here, whatever its SLAB_AXIS value,
        // since both inner branches return true.
        if(blockstate.func_235901_b_(SlabBlock.field_196505_a) && blockstate.func_177229_b(SlabBlock.field_196505_a) != SlabType.BOTTOM) {
            if (!blockstate.func_235901_b_(LOTRBlockStates.SLAB_AXIS) || blockstate.func_177229_b(LOTRBlockStates.SLAB_AXIS) != Direction.Axis.Y)
                return true;
            else if(blockstate.func_177229_b(LOTRBlockStates.SLAB_AXIS) == Direction.Axis.Y)
                return true;
        }

        // Fences and walls pass even though they may have no sturdy face.
        return blockstate.func_177230_c() instanceof FenceBlock || blockstate.func_177230_c() instanceof WallBlock;
    }

    /**
     * Neighbour-change entry point; it delegates with the extra flag false. func_225533_a_ calls
     * the same logic directly when it reshapes the old end of a run.
     */
    public BlockState func_196271_a(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        return updateShape(pState,pFacing,pFacingState,pLevel,pCurrentPos,pFacingPos,false);
    }

    /**
     * pFacing is the side whose neighbour, pFacingState, changed. A horizontal change only matters
     * for the support behind, while an up or down change remaps SECTION_TYPE from the rope there.
     * Any returned transition ends the call, and pairs not listed fall through with the section
     * unchanged.
     */
    public BlockState updateShape(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos, boolean isPlacingRiskyUpdates) {
        // pFacing opposite FACING means the changed neighbour is the support behind. If
        // isValidPosition also fails (no same-facing rope above), the piece becomes air.
        if (pFacing.func_176734_d() == pState.func_177229_b(FACING) && !pState.func_196955_c(pLevel, pCurrentPos)) {
            return Blocks.field_150350_a.func_176223_P();
        } else {
           if(pFacing == Direction.UP){
               RopeType thisRopeType = pState.func_177229_b(SECTION_TYPE);
               if(pFacingState.func_177230_c() instanceof ExtendedRopeBlock){
                   RopeType aboveRopeType = pFacingState.func_177229_b(SECTION_TYPE);
                   //switch upwards logic - gross
                   if(thisRopeType == RopeType.SINGLE && aboveRopeType == RopeType.TOP_SMALL){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.BOTTOM_SMALL);
                   }else if(thisRopeType == RopeType.SINGLE && aboveRopeType == RopeType.MIDDLE_LARGE){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.BOTTOM_LARGE);
                   }else if(thisRopeType == RopeType.TOP_LARGE && aboveRopeType == RopeType.TOP_LARGE || thisRopeType == RopeType.TOP_LARGE && aboveRopeType == RopeType.MIDDLE_LARGE){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.MIDDLE_LARGE);
                   }else if(thisRopeType == RopeType.TOP_SMALL && aboveRopeType == RopeType.TOP_LARGE){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.MIDDLE_LARGE);
                   }else if(thisRopeType == RopeType.TOP_SMALL && aboveRopeType == RopeType.MIDDLE_LARGE){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.MIDDLE_LARGE);
                   }else if(thisRopeType == RopeType.BOTTOM_SMALL && aboveRopeType == RopeType.MIDDLE_LARGE){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.BOTTOM_LARGE);
                   }else if(thisRopeType == RopeType.BOTTOM_LARGE && aboveRopeType == RopeType.TOP_SMALL){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.BOTTOM_SMALL);
                   }

                   //NO UPDATE - MAINTAIN STATE - ANY OTHER PERMUTATION
               }else{//air and any other non rope
                   // With no rope above, canAttachAbove now fails, so the piece survives only if
                   // the block behind still supports it.
                   if(!pState.func_196955_c(pLevel,pCurrentPos)){
                    return Blocks.field_150350_a.func_176223_P();
                   }
                   // This piece is now the top of what remains: bottom pieces fall back to SINGLE
                   // and MIDDLE_LARGE becomes TOP_LARGE.
                   if(thisRopeType == RopeType.BOTTOM_SMALL){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.SINGLE);
                   }else if(thisRopeType == RopeType.BOTTOM_LARGE){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.SINGLE);
                   }else if(thisRopeType == RopeType.MIDDLE_LARGE){
                       return pState.func_206870_a(SECTION_TYPE,RopeType.TOP_LARGE);
                   }
               }
           }
            if(pFacing == Direction.DOWN){
                RopeType thisRopeType = pState.func_177229_b(SECTION_TYPE);
                if(pFacingState.func_177230_c() instanceof ExtendedRopeBlock){
                    RopeType belowRopeType = pFacingState.func_177229_b(SECTION_TYPE);
                    //switch downwards logic
                    if(thisRopeType == RopeType.SINGLE && belowRopeType == RopeType.BOTTOM_SMALL){
                        return pState.func_206870_a(SECTION_TYPE,RopeType.TOP_SMALL);
                    }else if(thisRopeType == RopeType.SINGLE && belowRopeType == RopeType.MIDDLE_LARGE){
                        return pState.func_206870_a(SECTION_TYPE,RopeType.TOP_LARGE);
                    }else if(thisRopeType == RopeType.BOTTOM_SMALL && belowRopeType == RopeType.MIDDLE_LARGE || thisRopeType == RopeType.BOTTOM_SMALL && belowRopeType == RopeType.BOTTOM_LARGE){
                        return pState.func_206870_a(SECTION_TYPE,RopeType.MIDDLE_LARGE);
                    }else if(thisRopeType == RopeType.BOTTOM_LARGE && belowRopeType == RopeType.MIDDLE_LARGE){
                        return pState.func_206870_a(SECTION_TYPE,RopeType.MIDDLE_LARGE);
                    }else if(thisRopeType == RopeType.BOTTOM_LARGE && belowRopeType == RopeType.BOTTOM_LARGE){
                        return pState.func_206870_a(SECTION_TYPE,RopeType.MIDDLE_LARGE);
                    }else if(thisRopeType == RopeType.TOP_SMALL && belowRopeType == RopeType.MIDDLE_LARGE){
                        return pState.func_206870_a(SECTION_TYPE,RopeType.TOP_LARGE);
                    }
                }else{//air and any other non rope
                    // With nothing below, this is the new bottom: MIDDLE_LARGE becomes
                    // BOTTOM_LARGE and top pieces fall back to SINGLE. Support is not rechecked
                    // here because isValidPosition never looks below.
                    if(thisRopeType == RopeType.MIDDLE_LARGE){
                    return pState.func_206870_a(SECTION_TYPE,RopeType.BOTTOM_LARGE);
                }if(thisRopeType == RopeType.TOP_LARGE){
                    return pState.func_206870_a(SECTION_TYPE,RopeType.SINGLE);
                }else if(thisRopeType == RopeType.TOP_SMALL){
                    return pState.func_206870_a(SECTION_TYPE,RopeType.SINGLE);
                }
                }
            }
            // Reached only when no new state was returned above. A waterlogged piece schedules a
            // water tick at its position, using water's tick rate.
            if (pState.func_177229_b(WATERLOGGED)) {
                pLevel.func_205219_F_().func_205360_a(pCurrentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(pLevel));
            }

            return pState;
        }
    }

    /**
     * Tries each horizontal direction in the order the player looks, takes its opposite as FACING
     * and keeps the first one that can attach. If none can, FACING stays NORTH. Example: a player
     * looking north at a wall gets FACING SOUTH, whose support block is the wall to the north.
     */
    public BlockState func_196258_a(BlockItemUseContext pContext) {
        Direction pickedDirection = Direction.NORTH;
        IWorldReader iworldreader = pContext.func_195991_k();
        BlockPos blockpos = pContext.func_195995_a();
        Direction[] adirection = pContext.func_196009_e();
        BlockState blockstate = this.func_176223_P();
        for(Direction direction : adirection) {
            if (direction.func_176740_k().func_176722_c()) {
                Direction direction1 = direction.func_176734_d();
                blockstate = blockstate.func_206870_a(FACING, direction1);
                if (blockstate.func_196955_c(iworldreader, blockpos)) {
                    pickedDirection = direction1;
                    break;
                }
            }
        }
        BlockState aboveState = pContext.func_195991_k().func_180495_p(blockpos.func_177984_a());
        BlockState belowState = pContext.func_195991_k().func_180495_p(blockpos.func_177977_b());
        FluidState fluidstate = pContext.func_195991_k().func_204610_c(blockpos);
        RopeType type;
        // Ropes both above and below give MIDDLE_LARGE, a single rope neighbour uses the tables
        // below, and no rope neighbour gives SINGLE.
        if(aboveState.func_177230_c() instanceof ExtendedRopeBlock && belowState.func_177230_c() instanceof ExtendedRopeBlock){
            type = RopeType.MIDDLE_LARGE;
        }else if(aboveState.func_177230_c() instanceof ExtendedRopeBlock){
            // Under a rope, the piece is BOTTOM_LARGE when the one above is already a bottom or
            // MIDDLE_LARGE, and BOTTOM_SMALL when it is SINGLE or a top.
            RopeType aboveType = aboveState.func_177229_b(SECTION_TYPE);
            if(aboveType == RopeType.BOTTOM_LARGE){
                type = RopeType.BOTTOM_LARGE;
            }else if(aboveType == RopeType.BOTTOM_SMALL){
                type = RopeType.BOTTOM_LARGE;
            }else if(aboveType == RopeType.SINGLE){
                type = RopeType.BOTTOM_SMALL;
            }else if(aboveType == RopeType.TOP_SMALL){
                type = RopeType.BOTTOM_SMALL;
            }else if(aboveType == RopeType.TOP_LARGE){
                type = RopeType.BOTTOM_SMALL;
            }else if(aboveType == RopeType.MIDDLE_LARGE){
                type = RopeType.BOTTOM_LARGE;
            }else{
                // Fallback for any section not matched above: it logs the value and uses
                // MIDDLE_LARGE.
                type = RopeType.MIDDLE_LARGE;
                ExtendedLog.info("Rope Model Type Encountered an unknown combo upstream. Please report this! "+aboveType.func_176610_l());
            }
        }else if(belowState.func_177230_c() instanceof ExtendedRopeBlock){
            RopeType belowType = belowState.func_177229_b(SECTION_TYPE);
            // Over a rope, the piece is TOP_LARGE when the one below is a top or MIDDLE_LARGE, and
            // TOP_SMALL when it is SINGLE or a bottom.
            if(belowType == RopeType.TOP_LARGE){
                type = RopeType.TOP_LARGE;
            }else if(belowType == RopeType.TOP_SMALL){
                type = RopeType.TOP_LARGE;
            }else if(belowType == RopeType.SINGLE){
                type = RopeType.TOP_SMALL;
            }else if(belowType == RopeType.MIDDLE_LARGE){
                type = RopeType.TOP_LARGE;
            }else if(belowType == RopeType.BOTTOM_SMALL){
                type = RopeType.TOP_SMALL;
            }else if(belowType == RopeType.BOTTOM_LARGE){
                type = RopeType.TOP_SMALL;
            }else{
                // Fallback for any unmatched section below: it logs the value and uses SINGLE.
                type = RopeType.SINGLE;
                ExtendedLog.info("Rope Model Type Encountered an unknown combo downstream. Please report this! "+belowType.func_176610_l());
            }
        }else{
            type = RopeType.SINGLE;
        }
        // WATERLOGGED is true only when the fluid already in the cell is Fluids.field_204546_a
        // itself.
        return this.func_176223_P().func_206870_a(FACING, pickedDirection).func_206870_a(SECTION_TYPE,type).func_206870_a(WATERLOGGED, Boolean.valueOf(fluidstate.func_206886_c() == Fluids.field_204546_a));
    }

    public FluidState func_204507_t(BlockState pState) {
        // A waterlogged piece reports a non-falling still water state; otherwise the inherited
        // fluid state is used.
        return pState.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(pState);
    }

    public boolean makesOpenTrapdoorAboveClimbable(BlockState state, IWorldReader world, BlockPos pos, BlockState trapdoorState) {
        // Returns true only for a rope whose FACING equals the trapdoor's HorizontalBlock facing.
        return state.func_177230_c() instanceof ExtendedRopeBlock && state.func_177229_b(FACING) == trapdoorState.func_177229_b(HorizontalBlock.field_185512_D);
    }

    public BlockState func_185499_a(BlockState pState, Rotation pRotation) {
        // Rotation turns only FACING; SECTION_TYPE and WATERLOGGED carry over.
        return pState.func_206870_a(FACING, pRotation.func_185831_a(pState.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState pState, Mirror pMirror) {
        // Mirroring converts the mirror into a rotation for the current FACING and then rotates
        // the whole state.
        return pState.func_185907_a(pMirror.func_185800_a(pState.func_177229_b(FACING)));
    }
}
