package com.github.belnetec.lotrrextended.common.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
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

/**
 * A large pot that is empty or holds one plant. Each filled pot is its own block, found by the
 * plant's registry name.
 */
public class ExtendedLargeFlowerPotBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	private static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D);
	/**
	 * Shared by all instances. It maps a plant's registry name to the filled pot holding it, and a
	 * later pot for the same plant replaces the earlier one.
	 */
	private static final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
	private final Supplier<? extends Block> flowerDelegate;

	public ExtendedLargeFlowerPotBlock(Supplier<? extends Block> pContent, AbstractBlock.Properties properties) {
		super(properties);
		// Null content means the empty pot, which holds air and registers nothing.
		if (pContent == null) {
			this.flowerDelegate = () -> Blocks.field_150350_a;
		} else {
			this.flowerDelegate = pContent;
			// The supplier is read here, so the plant must already exist when this pot is built.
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

	/**
	 * Called when the block is right clicked by a player.
	 */
	@Override
	public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
		ItemStack itemstack = pPlayer.func_184586_b(pHand);
		Item item = itemstack.func_77973_b();
		// Any held item that isn't a block item with a registered filled pot counts as air.
		Block block = item instanceof BlockItem ? fullPots.getOrDefault(((BlockItem) item).func_179223_d().getRegistryName(), Blocks.field_150350_a.delegate).get() : Blocks.field_150350_a;
		boolean flag = block == Blocks.field_150350_a;
		boolean flag1 = flowerDelegate.get() == Blocks.field_150350_a;
		// Acts only when exactly one of the hand and the pot has a plant. An empty pot with a
		// pottable plant in hand gets filled. A full pot clicked with anything unpottable is
		// emptied. Otherwise the click is consumed with no change.
		if (flag != flag1) {
			if (flag1) {
				// Flag 3 updates neighbours and sends the change to clients. Creative players keep
				// the item.
				pLevel.func_180501_a(pPos, withFacing(block.func_176223_P(), pState), 3);
				pPlayer.func_195066_a(Stats.field_188088_V);
				if (!pPlayer.field_71075_bZ.field_75098_d) {
					itemstack.func_190918_g(1);
				}
			} else {
				ItemStack itemstack1 = new ItemStack(flowerDelegate.get());
				// The plant goes into an empty hand first, then the inventory, and otherwise drops
				// at the player.
				if (itemstack.func_190926_b()) {
					pPlayer.func_184611_a(pHand, itemstack1);
				} else if (!pPlayer.func_191521_c(itemstack1)) {
					pPlayer.func_71019_a(itemstack1, false);
				}

				pLevel.func_180501_a(pPos, withFacing(getEmptyPot().func_176223_P(), pState), 3);
			}

			// Success on the client, consume on the server.
			return ActionResultType.func_233537_a_(pLevel.field_72995_K);
		} else {
			return ActionResultType.CONSUME;
		}
	}

	private static BlockState withFacing(BlockState target, BlockState source) {
		return target.func_235901_b_(FACING) ? target.func_206870_a(FACING, source.func_177229_b(FACING)) : target;
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	public BlockState func_196258_a(BlockItemUseContext placeContext) {
		// Faces opposite the placer's horizontal direction, so it faces the player.
		return this.func_176223_P().func_206870_a(FACING, placeContext.func_195992_f().func_176734_d());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING);
	}

	/**
	 * Returns the blockstate with the given rotation from the passed blockstate. If
	 * inapplicable, returns the passed blockstate.
	 */
	public BlockState func_185499_a(BlockState pState, Rotation pRotation) {
		return pState.func_206870_a(FACING, pRotation.func_185831_a(pState.func_177229_b(FACING)));
	}

	/**
	 * Returns the blockstate with the given mirror of the passed blockstate. If
	 * inapplicable, returns the passed blockstate.
	 */
	public BlockState func_185471_a(BlockState pState, Mirror pMirror) {
		// The mirror is applied as the rotation it maps the current facing to.
		return pState.func_185907_a(pMirror.func_185800_a(pState.func_177229_b(FACING)));
	}

	/**
	 * Gets an item for the block being called on. Used by the Pick Block
	 * functionality. Returns the contained plant if there is one, otherwise the
	 * pot itself.
	 */
	@Override
	public ItemStack func_185473_a(IBlockReader pLevel, BlockPos pPos, BlockState pState) {
		return flowerDelegate.get().equals(Blocks.field_150350_a) ? super.func_185473_a(pLevel, pPos, pState) : new ItemStack(flowerDelegate.get());
	}

	/**
	 * Update the provided state given the provided neighbor Direction and neighbor
	 * state, returning a new state. For example, fences make their connections to
	 * the passed in state if possible, and wet concrete powder immediately returns
	 * its solidified counterpart. Note that this method should ideally consider
	 * only the specific direction passed in.
	 */
	@Override
	public BlockState func_196271_a(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
		// Only a change below is checked. A pot that can't stay turns to air.
		return pFacing == Direction.DOWN && !pState.func_196955_c(pLevel, pCurrentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
	}

	public Block getContent() {
		return flowerDelegate.get();
	}

	@Override
	public boolean func_196266_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, PathType pType) {
		return false;
	}

	/**
	 * Use to override the Empty Pot
	 */
	public Block getEmptyPot() {
		// If no large flower pot is registered, emptying a pot leaves air.
		return ExtendedBlocks.LARGE_FLOWER_POT.isPresent() ? ExtendedBlocks.LARGE_FLOWER_POT.get() : Blocks.field_150350_a;
	}

	/**
	 * Use to add a plant to the extended Large Flower Pot
	 * Key being the ResourceLocation of the plant block and the value being the associated Large Flower Pot
	 */
	public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
		fullPots.put(flower, fullPot);
	}

	/**
	 * Gets an immutable backing data view for Full Pot Plants
	 */
	public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() {
		// A read-only view over the shared map, so later additions still show through it.
		return Collections.unmodifiableMap(fullPots);
	}
}
