package com.github.belnetec.lotrrextended.client.render.tileentity;

import com.github.belnetec.lotrrextended.client.render.block.ExtendedBlockRenderer;
import com.github.belnetec.lotrrextended.common.block.ExtendedSingleChestBlock;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

/**
 * Draws the mod's single chests: a base, a lid hinged at the back and a latch on the lid, on a
 * 64x64 chest texture. The lid opens with the chest's openness.
 */
public class ExtendedChestTileEntityRenderer<T extends ChestTileEntity> extends TileEntityRenderer<T> {
   private final ModelRenderer lid;
   private final ModelRenderer bottom;
   private final ModelRenderer lock;

   public ExtendedChestTileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
      super(dispatcher);
      // The base is 14x10x14 and sits one pixel in from each side. The 14x5x14 lid rests on it,
      // pivoting on its back edge 9 pixels up; the 2x4x1 latch hangs from the lid's front.
      this.bottom = new ModelRenderer(64, 64, 0, 19);
      this.bottom.func_228301_a_(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F, 0.0F);
      this.lid = new ModelRenderer(64, 64, 0, 0);
      this.lid.func_228301_a_(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F, 0.0F);
      this.lid.field_78797_d = 9.0F;
      this.lid.field_78798_e = 1.0F;
      this.lock = new ModelRenderer(64, 64, 0, 0);
      this.lock.func_228301_a_(7.0F, -1.0F, 15.0F, 2.0F, 4.0F, 1.0F, 0.0F);
      this.lock.field_78797_d = 8.0F;
   }

   public void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
      World world = tileEntity.func_145831_w();
      // Without a world, such as when drawn as an item, the chest faces south and takes its own
      // openness.
      BlockState blockstate = world != null ? tileEntity.func_195044_w() : null;
      boolean isChest = blockstate != null && blockstate.func_177230_c() instanceof ExtendedSingleChestBlock;
      Direction facing = isChest ? blockstate.func_177229_b(ChestBlock.field_176459_a) : Direction.SOUTH;
      float openness = isChest
              ? ((ExtendedSingleChestBlock) blockstate.func_177230_c()).func_225536_a_(blockstate, world, tileEntity.func_174877_v(), true)
                      .apply(ExtendedSingleChestBlock.opennessCombiner(tileEntity)).get(partialTicks)
              : tileEntity.func_195480_a(partialTicks);

      matrixStack.func_227860_a_();
      // Turns the chest about the block centre so its front faces the block's facing.
      matrixStack.func_227861_a_(0.5D, 0.5D, 0.5D);
      matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-facing.func_185119_l()));
      matrixStack.func_227861_a_(-0.5D, -0.5D, -0.5D);
      // Eases the lid: it opens fast at first and slows near fully open (a quarter turn).
      openness = 1.0F - openness;
      openness = 1.0F - openness * openness * openness;
      this.lid.field_78795_f = -(openness * ((float)Math.PI / 2F));
      this.lock.field_78795_f = this.lid.field_78795_f;
      RenderMaterial material = ExtendedBlockRenderer.STONE_CHEST_MATERIAL;
      IVertexBuilder ivertexbuilder = material.func_229311_a_(buffer, RenderType::func_228638_b_);
      this.lid.func_228308_a_(matrixStack, ivertexbuilder, combinedLight, combinedOverlay);
      this.lock.func_228308_a_(matrixStack, ivertexbuilder, combinedLight, combinedOverlay);
      this.bottom.func_228308_a_(matrixStack, ivertexbuilder, combinedLight, combinedOverlay);
      // Matches the push above.
      matrixStack.func_227865_b_();
   }
}
