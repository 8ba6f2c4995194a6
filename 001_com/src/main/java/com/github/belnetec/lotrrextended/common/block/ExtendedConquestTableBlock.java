/*
 * A horizontal table block whose facing and sepia flag are chosen at placement. It faces opposite
 * the context's horizontal direction. Sepia is set only when a placing player exists and that
 * player's check returns true. Use plays the open sound at the hit position and reports a
 * side-dependent success without changing any state.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ExtendedConquestTableBlock extends HorizontalBlock {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty SEPIA = BooleanProperty.func_177716_a("sepia");
	
	public ExtendedConquestTableBlock(AbstractBlock.Properties properties) {
		super(properties);
		 // The default is north-facing and not sepia; both properties must be added in the builder
		 // below for this call to succeed.
		 this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(SEPIA, false).func_206870_a(FACING, Direction.NORTH));
	}
	
	  public BlockState func_196258_a(BlockItemUseContext pContext) {
		  // Without a placing player the null check short-circuits, so sepia is always false in
		  // that case.
		  return this.func_176223_P().func_206870_a(FACING, pContext.func_195992_f().func_176734_d()).func_206870_a(SEPIA, pContext.func_195999_j() != null && pContext.func_195999_j().func_213453_ef());
	  }
	  
	  @Override
	  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		  builder.func_206894_a(SEPIA).func_206894_a(FACING);
	  }
	  
	  public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
		  pLevel.func_184133_a((PlayerEntity)null, pHit.func_216350_a(), ExtendedSounds.CONQUEST_TABLE_OPEN.get(), SoundCategory.BLOCKS, 2.0F, 1.0F);
		  // The sound plays at volume 2.0 and pitch 1.0; the returned result depends only on
		  // whether the world is client side.
		  return ActionResultType.func_233537_a_(pLevel.field_72995_K);
	  }
}
