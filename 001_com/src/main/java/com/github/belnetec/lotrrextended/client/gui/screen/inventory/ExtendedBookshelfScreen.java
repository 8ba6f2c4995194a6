/*
 * Client screen for the bookshelf container, drawn with the vanilla generic chest texture and
 * fixed at three rows. The height is 114 + 3 × 18 = 168, which puts the label value at 168 − 94 =
 * 74. The background is blitted in two pieces. The top piece is 3 × 18 + 17 = 71 pixels from
 * texture row 0, and the 96-pixel player-inventory piece from row 126 follows directly below at y
 * offset 71.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedBookshelfContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ExtendedBookshelfScreen extends ExtendedContainerScreen<ExtendedBookshelfContainer> implements IHasContainer<ExtendedBookshelfContainer> {
   private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("textures/gui/container/generic_54.png");
   /**
    * Fixed at 3 in the constructor; the height, label position and both background pieces are all
    * derived from it.
    */
   private final int containerRows;

   public ExtendedBookshelfScreen(ExtendedBookshelfContainer pChestMenu, PlayerInventory pPlayerInventory, ITextComponent pTitle) {
      super(pChestMenu, pPlayerInventory, pTitle);
      this.field_230711_n_ = false;
      int heightWithoutRows = 114;
      this.containerRows = 3;
      this.field_147000_g = heightWithoutRows + this.containerRows * 18;
      this.field_238745_s_ = this.field_147000_g - 94;
   }

   public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
      this.func_230446_a_(pMatrixStack);
      super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);
      this.func_230459_a_(pMatrixStack, pMouseX, pMouseY);
   }

   protected void func_230450_a_(MatrixStack pMatrixStack, float pPartialTicks, int pX, int pY) {
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_230706_i_.func_110434_K().func_110577_a(CONTAINER_BACKGROUND);
      int i = (this.field_230708_k_ - this.field_146999_f) / 2;
      int j = (this.field_230709_l_ - this.field_147000_g) / 2;
      this.func_238474_b_(pMatrixStack, i, j, 0, 0, this.field_146999_f, this.containerRows * 18 + 17);
      // Starting at texture row 126 skips the unused lower chest rows, so the inventory piece
      // joins the three-row top seamlessly.
      this.func_238474_b_(pMatrixStack, i, j + this.containerRows * 18 + 17, 0, 126, this.field_146999_f, 96);
   }
}
