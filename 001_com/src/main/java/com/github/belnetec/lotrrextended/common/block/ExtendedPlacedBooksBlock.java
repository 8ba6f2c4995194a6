/*
 * A stack of up to three books kept entirely in block state, with three slots that each hold a
 * book type. The slots fill from bottom to top. Placing a known book item creates the block with
 * the first slot set, and using another book on it fills the next free slot. The number of filled
 * slots sets the hitbox height, the comparator signal and which item pick-block returns. When the
 * block is replaced by another block, it drops one item per filled slot. It becomes air when the
 * block below stops supporting it.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.enums.ExtendedPlaceableBookTypes;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class ExtendedPlacedBooksBlock extends Block {
    /**
     * The bottom slot. Placement refuses empty types, so on a placed block it always holds a book.
     */
    public static final EnumProperty<ExtendedPlaceableBookTypes> BOOK_TYPE1 = EnumProperty.func_177709_a("book_type", ExtendedPlaceableBookTypes.class);
    /**
     * The middle and top slots start empty and are filled in order by use. So a filled top slot
     * means the middle slot is filled too.
     */
    public static final EnumProperty<ExtendedPlaceableBookTypes> BOOK_TYPE2 = EnumProperty.func_177709_a("book_type2", ExtendedPlaceableBookTypes.class);
    public static final EnumProperty<ExtendedPlaceableBookTypes> BOOK_TYPE3 = EnumProperty.func_177709_a("book_type3", ExtendedPlaceableBookTypes.class);
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Hitboxes keyed by book count, all with the same 12 by 13 pixel footprint: one book is 1.5
     * pixels tall, two are 2.5 and three are 4.
     */
    private static final Map<Integer, VoxelShape> SHAPES = Maps.newHashMap(ImmutableMap.of(1, Block.func_208617_a(2.0D, 0.0D, 1.0D, 14.0D, 1.5D, 14.0D), 2, Block.func_208617_a(2.0D, 0.0D, 1.0D, 14.0D, 2.5D, 14.0D),3, Block.func_208617_a(2.0D, 0.0D, 1.0D, 14.0D, 4.0D, 14.0D)));

    public ExtendedPlacedBooksBlock(AbstractBlock.Properties pProps) {
        super(pProps);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(BOOK_TYPE1, ExtendedPlaceableBookTypes.BOOK).func_206870_a(BOOK_TYPE2,ExtendedPlaceableBookTypes.NONE).func_206870_a(BOOK_TYPE3,ExtendedPlaceableBookTypes.NONE));
    }

    public BlockState func_196258_a(BlockItemUseContext placeContext) {
        ExtendedPlaceableBookTypes type = ExtendedPlaceableBookTypes.getByItem(placeContext.func_195996_i().func_77973_b());
        // Returning null cancels placement when the held item maps to no book type.
        if(type.isEmpty()){return null;}
        // Faces the player's horizontal direction, unlike the shards block, which turns it.
        return this.func_176223_P().func_206870_a(FACING, placeContext.func_195992_f()).func_206870_a(BOOK_TYPE1, type);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> pStateBuilder) {
        pStateBuilder.func_206894_a(BOOK_TYPE1).func_206894_a(BOOK_TYPE2).func_206894_a(BOOK_TYPE3).func_206894_a(FACING);
    }

    public VoxelShape func_220053_a(BlockState pState, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // Only the highest filled slot is checked, which relies on the slots filling from the
        // bottom up.
        if(pState.func_177229_b(BOOK_TYPE3).notEmpty()){
            return SHAPES.get(3);
        }
        else if(pState.func_177229_b(BOOK_TYPE2).notEmpty()){
            return SHAPES.get(2);
        }
        return SHAPES.get(1);
    }

    public BlockState func_185499_a(BlockState pState, Rotation rotation) {
        return pState.func_206870_a(FACING, rotation.func_185831_a(pState.func_177229_b(FACING)));
    }

    public BlockState func_196271_a(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Turns the block into air once the support check fails. That counts as a removal, so the
        // books still drop.
        return !pState.func_196955_c(pLevel, pCurrentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    public boolean func_196260_a(BlockState pState, IWorldReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.func_177977_b();
        BlockState below = pLevel.func_180495_p(blockpos);
        // The same support rule as the shards block: the block below needs a sturdy top face and
        // must support a centred load.
        return below.func_224755_d(pLevel, blockpos, Direction.UP) && Block.func_220055_a(pLevel, pPos.func_177977_b(), Direction.UP);
    }

    public BlockState func_185471_a(BlockState pState, Mirror mirror) {
        return pState.func_185907_a(mirror.func_185800_a(pState.func_177229_b(FACING)));
    }

    public void func_196243_a(BlockState blockState, World world, BlockPos blockPos, BlockState pNewState, boolean pIsMoving) {
        // Runs only when the block becomes a different block, so adding a book, which only changes
        // the state, drops nothing.
        if (!blockState.func_203425_a(pNewState.func_177230_c())) {
            if(blockState.func_177229_b(BOOK_TYPE1).notEmpty()){
                // Each filled slot drops one item at the block's corner coordinates.
                InventoryHelper.func_180173_a(world, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), new ItemStack(blockState.func_177229_b(BOOK_TYPE1).getItemType()));
            }
            if(blockState.func_177229_b(BOOK_TYPE2).notEmpty()){
                InventoryHelper.func_180173_a(world, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), new ItemStack(blockState.func_177229_b(BOOK_TYPE2).getItemType()));
            }
            if(blockState.func_177229_b(BOOK_TYPE3).notEmpty()){
                InventoryHelper.func_180173_a(world, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), new ItemStack(blockState.func_177229_b(BOOK_TYPE3).getItemType()));
            }
            // Nearby comparators are told to recompute, because the signal source is going away.
            world.func_175666_e(blockPos, this);
            super.func_196243_a(blockState, world, blockPos, pNewState, pIsMoving);
        }
    }

    public boolean func_149740_M(BlockState state) {
        return true;
    }

    /**
     * The signal equals the number of books. For example, a two-book stack gives 2.
     */
    public int func_180641_l(BlockState pState, World world, BlockPos blockPos) {
        if(pState.func_177229_b(BOOK_TYPE3).notEmpty()){
            return 3;
        }
        else if(pState.func_177229_b(BOOK_TYPE2).notEmpty()){
            return 2;
        }
        return 1;
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos blockPos, PlayerEntity player, Hand pHand, BlockRayTraceResult hit) {
        ItemStack itemstack = player.func_184586_b(pHand);
        ExtendedPlaceableBookTypes type = ExtendedPlaceableBookTypes.getByItem(itemstack.func_77973_b());
        // Stack another book on top while there is still a free slot
        if(type.notEmpty() && state.func_177229_b(BOOK_TYPE3).isEmpty()) {
            BlockState stateNew;
            // With the top slot free, the middle slot is filled if it is empty; otherwise the top
            // slot is filled.
            if(state.func_177229_b(BOOK_TYPE2).isEmpty()){
                stateNew = state.func_206870_a(BOOK_TYPE2, type);
            }
            else{
                stateNew = state.func_206870_a(BOOK_TYPE3, type);
            }
            // Flag 10 sends the new state to clients without a neighbour block update.
            world.func_180501_a(blockPos, stateNew, 10);
            // Creative players keep the book.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            return ActionResultType.func_233537_a_(world.field_72995_K);
        } else {
            // A held item that is not a book, or a stack that is already full, goes to the default
            // use behaviour.
            return super.func_225533_a_(state, world, blockPos, player, pHand, hit);
        }
    }

    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        // Pick-block returns the topmost book. For example, a two-book stack returns the middle
        // slot's item.
        if(state.func_177229_b(BOOK_TYPE3).notEmpty()){
            return new ItemStack(state.func_177229_b(BOOK_TYPE3).getItemType());
        }
        else if(state.func_177229_b(BOOK_TYPE2).notEmpty()){
            return new ItemStack(state.func_177229_b(BOOK_TYPE2).getItemType());
        }
        return new ItemStack(state.func_177229_b(BOOK_TYPE1).getItemType());
    }
}
