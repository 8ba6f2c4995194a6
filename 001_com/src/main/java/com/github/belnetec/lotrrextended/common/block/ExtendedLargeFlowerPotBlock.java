/*
 * Large flower pot in which each block instance is either empty or bound to one plant. A static
 * map shared by all instances links a plant's registry name to the pot block holding it. Each
 * constructor given a plant adds itself to that map, so full pots must be built before any lookup.
 * Right-clicking an empty pot with a mapped plant swaps in the full pot; right-clicking a full pot
 * while holding no mapped plant hands the plant back and swaps in the empty pot. The swap keeps
 * the facing.
 */
package com.github.belnetec.lotrrextended.common.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import lotr.common.init.ExtendedBlocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ExtendedLargeFlowerPotBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    private static final VoxelShape SHAPE = Block.func_208617_a(4, 0, 4, 12, 8, 12);
    // plant registry name -> pot block holding that plant
    private static final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
    /**
     * Supplies the pot's content; an empty pot supplies air.
     */
    private final Supplier<? extends Block> flowerDelegate;

    public ExtendedLargeFlowerPotBlock(Supplier<? extends Block> pContent, AbstractBlock.Properties properties) {
        super(properties);
        if (pContent == null) {
            // Air stands for no plant, and both getContent and the click handler compare against
            // it.
            this.flowerDelegate = () -> Blocks.field_150350_a;
        } else {
            this.flowerDelegate = pContent;
            // pContent.get() runs during construction, so the plant must already resolve. A later
            // pot for the same plant replaces the earlier map entry.
            this.addPlant(pContent.get().getRegistryName(), () -> this);
        }
    }

    public ExtendedLargeFlowerPotBlock() {
    	this(null, AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_226896_b_());
    }

    public ExtendedLargeFlowerPotBlock(Supplier<? extends Block> pContent) {
        this(pContent, AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_226896_b_());
    }

    public ExtendedLargeFlowerPotBlock(Block pContent) {
        this(() -> pContent);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
        ItemStack heldStack = pPlayer.func_184586_b(pHand);
        Item heldItem = heldStack.func_77973_b();

        // Non-block items and blocks with no map entry both resolve to air.
        Block block = heldItem instanceof BlockItem ? fullPots.getOrDefault(((BlockItem) heldItem).func_179223_d().getRegistryName(), Blocks.field_150350_a.delegate).get() : Blocks.field_150350_a;
        boolean potEmpty = block == Blocks.field_150350_a;
        boolean flowerEmpty = this.flowerDelegate.get() == Blocks.field_150350_a;

        // Matching flags mean an empty pot with nothing pottable, or a full pot offered another
        // plant; both consume the click without changing anything.
        if (potEmpty == flowerEmpty) {
            return ActionResultType.CONSUME;
        } else {

            if (flowerEmpty) {
            	// Flag 3 notifies neighbours and sends the change to clients.
            	pLevel.func_180501_a(pPos, withFacing(block, pState), 3);
            	pPlayer.func_195066_a(Stats.field_188088_V); //AWARD_STAT
                if (!pPlayer.field_71075_bZ.field_75098_d) {
                    // Creative players keep the plant item.
                    heldStack.func_190918_g(1);
                }
            } else {
                ItemStack plant = new ItemStack(this.flowerDelegate.get());
                // The plant goes to the empty hand, then to the inventory, and is dropped only if
                // both are full.
                if (heldStack.func_190926_b()) {
                    pPlayer.func_184611_a(pHand, plant);
                } else if (!pPlayer.func_191521_c(plant)) {
                    pPlayer.func_71019_a(plant, false);
                }

                // If the empty pot is not registered, getEmptyPot yields air and the block
                // disappears.
                pLevel.func_180501_a(pPos, withFacing(this.getEmptyPot(), pState), 3);
            }

            // Reports success on the client and consume on the server.
            return ActionResultType.func_233537_a_(pLevel.field_72995_K);
        }

    }

    private static BlockState withFacing(Block target, BlockState pState) {
        BlockState state = target.func_176223_P();
        // Facing is copied only if the target block has that property; otherwise the target's
        // default state is used.
        return state.func_235901_b_(FACING) ? state.func_206870_a(FACING, pState.func_177229_b(FACING)) : state;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext placeContext) {
        // The pot is turned to face the placing player.
        return this.func_176223_P().func_206870_a(FACING, placeContext.func_195992_f().func_176734_d());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> stateBuilder) {
        stateBuilder.func_206894_a(new Property[]{FACING});
    }

    public BlockState func_185499_a(BlockState pState, Rotation pRotation) {
        return pState.func_206870_a(FACING, pRotation.func_185831_a(pState.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState pState, Mirror pMirror) {
        return pState.func_185907_a(pMirror.func_185800_a(pState.func_177229_b(FACING)));
    }

    @SuppressWarnings("deprecation")
	@Override
    public ItemStack func_185473_a(IBlockReader pLevel, BlockPos pPos, BlockState pState) {
        // Pick-block gives the plant for a full pot and falls back to the inherited item for an
        // empty one.
        return this.flowerDelegate.get().equals(Blocks.field_150350_a) ? super.func_185473_a(pLevel, pPos, pState) : new ItemStack(this.flowerDelegate.get());
    }

    @SuppressWarnings("deprecation")
	@Override
    public BlockState func_196271_a(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Only a change below is checked; a pot that can no longer stand there becomes air without
        // dropping anything here.
        return pFacing == Direction.DOWN && !pState.func_196955_c(pLevel, pCurrentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    public Block getContent() {
        return this.flowerDelegate.get();
    }

    public boolean func_196266_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, PathType pType) {
        // Mobs never path through the pot.
        return false;
    }

    public Block getEmptyPot() {
        return ExtendedBlocks.LARGE_FLOWER_POT.isPresent() ? ExtendedBlocks.LARGE_FLOWER_POT.get() : Blocks.field_150350_a;
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        fullPots.put(flower, fullPot);
    }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() {
        // A read-only view of the live shared map, so later registrations show up in it.
        return Collections.unmodifiableMap(fullPots);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState state, World world, BlockPos pos,  Random r) {
    	// Runs the content's display tick at the pot's position, so the plant's particles appear;
    	// an empty pot defers to air.
    	getContent().func_180655_c(getContent().func_176223_P(), world, pos, r);
    }
}
