/*
 * Draws the bed tile entities listed in getMaterial as a textured head box and foot box with four
 * legs, picking the texture from the tile entity's class. The constructor builds the six model
 * parts once, and each render call passes them to renderPiece. renderPiece switches on one half's
 * parts, places them by the bed's facing and draws them. In a world each tile entity draws only
 * its own half, using light combined from both halves. With no world, both halves are drawn from
 * one call, facing south.
 */
package com.github.belnetec.lotrrextended.client.render.tileentity;

import com.github.belnetec.lotrrextended.client.render.block.ExtendedBlockRenderer;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedBlackFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedGrayFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedOrcBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedSilverFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedStrawBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedWhiteFurBedTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import it.unimi.dsi.fastutil.ints.Int2IntFunction;

import net.minecraft.block.BedBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.tileentity.DualBrightnessCallback;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.state.properties.BedPart;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMerger;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

/**
 * Generic over T so that one class can be bound to every bed tile entity type; any T not matched
 * in getMaterial makes rendering throw.
 */
public class ExtendedBedTileEneityRenderer<T extends TileEntity> extends TileEntityRenderer<T> {
   /**
    * The parts are shared by both halves: renderPiece rewrites their flags on every call before
    * drawing, so they stay in the state of the last half drawn.
    */
   private final ModelRenderer headPiece;
   private final ModelRenderer footPiece;
   private final ModelRenderer[] legs = new ModelRenderer[4];

   public ExtendedBedTileEneityRenderer(TileEntityRendererDispatcher p_i226006_1_) {
      super(p_i226006_1_);
      // Both boxes are 16 by 16 by 6 on a 64 by 64 texture: the head is read from the texture's
      // top-left corner and the foot from 22 pixels down.
      this.headPiece = new ModelRenderer(64, 64, 0, 0);
      this.headPiece.func_228301_a_(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 6.0F, 0.0F);
      this.footPiece = new ModelRenderer(64, 64, 0, 22);
      this.footPiece.func_228301_a_(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 6.0F, 0.0F);
      // The legs are 3-pixel cubes read from texture column 50, at rows 0, 6, 12 and 18.
      this.legs[0] = new ModelRenderer(64, 64, 50, 0);
      this.legs[1] = new ModelRenderer(64, 64, 50, 6);
      this.legs[2] = new ModelRenderer(64, 64, 50, 12);
      this.legs[3] = new ModelRenderer(64, 64, 50, 18);
      // The offsets put the legs at the four corners of a 16-pixel square: leg 0 at (0, -16), leg
      // 1 at (0, 0), leg 2 at (-16, -16) and leg 3 at (-16, 0).
      this.legs[0].func_228300_a_(0.0F, 6.0F, -16.0F, 3.0F, 3.0F, 3.0F);
      this.legs[1].func_228300_a_(0.0F, 6.0F, 0.0F, 3.0F, 3.0F, 3.0F);
      this.legs[2].func_228300_a_(-16.0F, 6.0F, -16.0F, 3.0F, 3.0F, 3.0F);
      this.legs[3].func_228300_a_(-16.0F, 6.0F, 0.0F, 3.0F, 3.0F, 3.0F);
      // Every leg gets the same quarter-turn here, then a different turn below (0, π/2, 3π/2, π),
      // so each corner cube is oriented on its own.
      this.legs[0].field_78795_f = ((float)Math.PI / 2F);
      this.legs[1].field_78795_f = ((float)Math.PI / 2F);
      this.legs[2].field_78795_f = ((float)Math.PI / 2F);
      this.legs[3].field_78795_f = ((float)Math.PI / 2F);
      this.legs[0].field_78808_h = 0.0F;
      this.legs[1].field_78808_h = ((float)Math.PI / 2F);
      this.legs[2].field_78808_h = ((float)Math.PI * 3F / 2F);
      this.legs[3].field_78808_h = (float)Math.PI;
   }

   /**
    * With a world, the block state says which half this tile entity is and which way it faces;
    * without one, the whole bed is drawn from this single call.
    */
   public void func_225616_a_(T p_225616_1_, float p_225616_2_, MatrixStack p_225616_3_, IRenderTypeBuffer p_225616_4_, int p_225616_5_, int p_225616_6_) {
      RenderMaterial renderMaterial = getMaterial(p_225616_1_);
      World world = p_225616_1_.func_145831_w();
      if (world != null) {
         BlockState blockstate = p_225616_1_.func_195044_w();
         // Pairs this half with the other bed half (of this bed's own type) so their light can be
         // combined. The lambda always returns false, so the pairing is never treated as blocked.
         TileEntityMerger.ICallbackWrapper<? extends TileEntity> dualBrightnessCallback = TileEntityMerger.func_226924_a_(p_225616_1_.func_200662_C(), BedBlock::func_226863_i_, BedBlock::func_226862_h_, ChestBlock.field_176459_a, blockstate, world, p_225616_1_.func_174877_v(), (p_228877_0_, p_228877_1_) -> {
            return false;
         });
         // The callback yields a function from this block's packed light to the light combined
         // over both halves; i is that value and replaces the raw light.
         int i = dualBrightnessCallback.<Int2IntFunction>apply(new DualBrightnessCallback<>()).get(p_225616_5_);
         this.renderPiece(p_225616_3_, p_225616_4_, blockstate.func_177229_b(BedBlock.field_176472_a) == BedPart.HEAD, blockstate.func_177229_b(HorizontalBlock.field_185512_D), renderMaterial, i, p_225616_6_, false);
      } else {
         // No block state is available, so both halves face south and use the raw light; the foot
         // call passes true, which renderPiece turns into a one-block shift so the foot sits
         // beside the head.
         this.renderPiece(p_225616_3_, p_225616_4_, true, Direction.SOUTH, renderMaterial, p_225616_5_, p_225616_6_, false);
         this.renderPiece(p_225616_3_, p_225616_4_, false, Direction.SOUTH, renderMaterial, p_225616_5_, p_225616_6_, true);
      }
   }

   @SuppressWarnings("deprecation")
private void renderPiece(MatrixStack p_228833_1_, IRenderTypeBuffer p_228833_2_, boolean bool, Direction p_228833_4_, RenderMaterial p_228833_5_, int p_228833_8_, int p_228833_9_, boolean p_228833_10_) {
      // The head half (bool true) sets the flag on the head piece and legs 1 and 3; the foot half
      // sets it on the foot piece and legs 0 and 2, although all six parts are drawn below.
      this.headPiece.field_78806_j = bool;
      this.footPiece.field_78806_j = !bool;
      this.legs[0].field_78806_j = !bool;
      this.legs[1].field_78806_j = bool;
      this.legs[2].field_78806_j = !bool;
      this.legs[3].field_78806_j = bool;
      p_228833_1_.func_227860_a_();
      // Raises the model by 0.5625 (9/16) of a block and, only when the last argument is true,
      // moves it one block back before the 90-degree turn.
      p_228833_1_.func_227861_a_(0.0D, (double)0.5625F, p_228833_10_ ? (double)-1.0F : 0.0D);
      p_228833_1_.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90.0F));
      // Translating to the block centre, turning and translating back makes the turn pivot on the
      // centre; for example a facing angle of 90 gives a 270-degree turn without moving the bed
      // out of its block.
      p_228833_1_.func_227861_a_(0.5D, 0.5D, 0.5D);
      p_228833_1_.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0F + p_228833_4_.func_185119_l()));
      p_228833_1_.func_227861_a_(-0.5D, -0.5D, -0.5D);
      // One vertex builder from the chosen material serves all six parts.
      IVertexBuilder ivertexbuilder = p_228833_5_.func_229311_a_(p_228833_2_, RenderType::func_228634_a_);
      this.headPiece.func_228308_a_(p_228833_1_, ivertexbuilder, p_228833_8_, p_228833_9_);
      this.footPiece.func_228308_a_(p_228833_1_, ivertexbuilder, p_228833_8_, p_228833_9_);
      this.legs[0].func_228308_a_(p_228833_1_, ivertexbuilder, p_228833_8_, p_228833_9_);
      this.legs[1].func_228308_a_(p_228833_1_, ivertexbuilder, p_228833_8_, p_228833_9_);
      this.legs[2].func_228308_a_(p_228833_1_, ivertexbuilder, p_228833_8_, p_228833_9_);
      this.legs[3].func_228308_a_(p_228833_1_, ivertexbuilder, p_228833_8_, p_228833_9_);
      // Matches the call at the start of the method, so the transforms above do not carry over to
      // later draws.
      p_228833_1_.func_227865_b_();
   }

   /**
    * Checks run in order and the first matching class wins; a tile entity of any other class
    * throws IllegalArgumentException, so each bed type bound in ExtendedTileEntityRenderers needs
    * a branch here.
    */
   protected RenderMaterial getMaterial(T p_228879_1_) {
      if(p_228879_1_ instanceof ExtendedStrawBedTileEntity)
    	  return ExtendedBlockRenderer.STRAW_BED_MATERIAL;
      else if(p_228879_1_ instanceof ExtendedOrcBedTileEntity)
    	  return ExtendedBlockRenderer.ORC_BED_MATERIAL;
      else if(p_228879_1_ instanceof ExtendedBlackFurBedTileEntity)
    	  return ExtendedBlockRenderer.BLACK_FUR_BED_MATERIAL;
      else if(p_228879_1_ instanceof ExtendedFurBedTileEntity)
    	  return ExtendedBlockRenderer.FUR_BED_MATERIAL;
      else if(p_228879_1_ instanceof ExtendedGrayFurBedTileEntity)
    	  return ExtendedBlockRenderer.GRAY_FUR_BED_MATERIAL;
      else if(p_228879_1_ instanceof ExtendedSilverFurBedTileEntity)
    	  return ExtendedBlockRenderer.SILVER_FUR_BED_MATERIAL;
      else if(p_228879_1_ instanceof ExtendedWhiteFurBedTileEntity)
    	  return ExtendedBlockRenderer.WHITE_FUR_BED_MATERIAL;
      else
    	  throw new IllegalArgumentException("Recieved invalid Bed Renderign Type!");
	}
}
