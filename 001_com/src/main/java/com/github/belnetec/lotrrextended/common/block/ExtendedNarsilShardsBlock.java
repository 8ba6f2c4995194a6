/*
 * A one-pixel-high floor block with a horizontal facing and two model variants. Placement takes
 * the facing from the player's view and picks the large variant when the player sneaks.
 * Sneak-using a placed block flips the variant in place. The block turns to air whenever the block
 * below stops supporting it.
 */
package com.github.belnetec.lotrrextended.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class ExtendedNarsilShardsBlock extends HorizontalBlock {
    /**
     * Reuses the standard horizontal facing property, so the rotate and mirror overrides below can
     * act on it.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Picks which of the two models is shown; it starts as false, the small model.
     */
    public static final BooleanProperty LARGE_MODEL = BooleanProperty.func_177716_a("large");
    /**
     * Covers the full 16 by 16 pixel footprint and is one pixel tall.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);

    public ExtendedNarsilShardsBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The parent constructor has already built the state definition, so both properties exist
        // and can be given defaults here.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LARGE_MODEL, false).func_206870_a(FACING, Direction.NORTH));
    }

    public BlockState func_196258_a(BlockItemUseContext placeContext) {
        // The facing is the player's horizontal direction turned one step counter-clockwise, so a
        // player looking north places it facing west. The large model is chosen only when there is
        // a player and that player is sneaking.
        return this.func_176223_P().func_206870_a(FACING, placeContext.func_195992_f().func_176735_f()).func_206870_a(LARGE_MODEL, placeContext.func_195999_j() != null && placeContext.func_195999_j().func_213453_ef());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> pStateBuilder) {
        pStateBuilder.func_206894_a(FACING).func_206894_a(LARGE_MODEL);
    }

    public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, ISelectionContext pContext) {
        return SHAPE;
    }

    public BlockState func_196271_a(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Runs on neighbour changes. If the support check below fails, the block becomes air;
        // otherwise the default update applies.
        return !pState.func_196955_c(pLevel, pCurrentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    public boolean func_196260_a(BlockState pState, IWorldReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.func_177977_b();
        BlockState below = pLevel.func_180495_p(blockpos);
        // Both tests look at the block beneath. It needs a sturdy top face and must be able to
        // support something resting at its centre.
        return below.func_224755_d(pLevel, blockpos, Direction.UP) && Block.func_220055_a(pLevel, pPos.func_177977_b(), Direction.UP);
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Sneak-use toggles between the small and large model
        if (player.func_213453_ef()) {
            // Cycling a boolean flips it, so repeated sneak-uses alternate between small and
            // large.
            state = state.func_235896_a_(LARGE_MODEL);
            // Flags 2 and 8 send the change to clients without a neighbour block update.
            world.func_180501_a(blockPos, state, 10);
            // The pitch is randomised between 0.8 and 1.2. A null player means nobody is left out
            // of hearing it.
            world.func_184133_a(null, blockPos, SoundEvents.field_187770_dm, SoundCategory.BLOCKS, 1.0F, 0.8F + world.field_73012_v.nextFloat() * 0.4F);
            return ActionResultType.func_233537_a_(world.field_72995_K);
        } else {
            // A non-sneaking use passes, so the held item or other handlers can act.
            return ActionResultType.PASS;
        }
    }

    public BlockState func_185499_a(BlockState pState, Rotation rotation) {
        return pState.func_206870_a(FACING, rotation.func_185831_a(pState.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState pState, Mirror mirror) {
        // Mirroring is turned into a rotation of the facing, which then goes through the rotate
        // override above.
        return pState.func_185907_a(mirror.func_185800_a(pState.func_177229_b(FACING)));
    }
}
