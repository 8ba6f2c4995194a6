/*
 * Full-screen editor for the eight text lines of an ExtendedStoneTextSignTileEntity. The messages
 * array is copied from the sign on construction. The TextInputUtil built in func_231160_c_ reads
 * and writes messages[line] and mirrors each edit into the sign, while key handling moves line
 * with wrap-around. The sign is marked uneditable while editing; func_231164_f_ sends every line
 * in ExtendedCUpdateStoneTextSignPacket and marks it editable again.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.common.network.ExtendedCUpdateStoneTextSignPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.stream.IntStream;

import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.fonts.TextInputUtil;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldVertexBufferUploader;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedExitStoneTextSignScreen extends Screen {
   private final ExtendedStoneTextSignTileEntity sign;
   /**
    * Tick counter: render shows the cursor while frame/6 is even, so it is on for 6 ticks and off
    * for 6.
    */
   private int frame;
   /**
    * Index of the edited line, kept in 0..7 by the & 7 masking in key handling.
    */
   private int line;
   private TextInputUtil signField;
   private final String[] messages;

   public ExtendedExitStoneTextSignScreen(ExtendedStoneTextSignTileEntity pStoneSign) {
      super(new TranslationTextComponent("gui.lotrextended.stone_engraving.title"));
      // The sign's 8 lines are taken as plain strings before func_231160_c_ creates the input
      // helper that edits them.
      this.messages = IntStream.range(0, 8).mapToObj(pStoneSign::getMessage).map(ITextComponent::getString).toArray((p_238838_0_) -> {
         return new String[p_238838_0_];
      });
      this.sign = pStoneSign;
   }

   protected void func_231160_c_() {
	   this.field_230706_i_.field_195559_v.func_197967_a(true);
      this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 100, this.field_230709_l_ / 4 + 120, 200, 20, DialogTexts.field_240632_c_, (p_214282_1_) -> {
    	  this.onDone();
      }));
      this.sign.setEditable(false);
      // The getter and setter read line at call time, so moving line retargets editing without
      // rebuilding the helper. An edit is accepted only while the text is at most 90 font-width
      // units.
      this.signField = new TextInputUtil(() -> {
         return this.messages[this.line];
      }, (p_238840_1_) -> {
         this.messages[this.line] = p_238840_1_;
         this.sign.setMessage(this.line, new StringTextComponent(p_238840_1_));
      }, TextInputUtil.func_238570_a_(this.field_230706_i_), TextInputUtil.func_238582_c_(this.field_230706_i_), (p_238841_1_) -> {
         return this.field_230706_i_.field_71466_p.func_78256_a(p_238841_1_) <= 90;
      });
   }

   /**
    * Sends the whole messages array, not just the changed lines, then reverses the true passed to
    * func_197967_a and the setEditable(false) from func_231160_c_.
    */
   public void func_231164_f_() {
	   this.field_230706_i_.field_195559_v.func_197967_a(false);
      ExtendedPacketHandler.sendToServer(new ExtendedCUpdateStoneTextSignPacket(this.sign.func_174877_v(), this.messages));
      this.sign.setEditable(true);
   }

   public void func_231023_e_() {
      ++this.frame;
      // Closes the editor through onDone once the sign's tile type no longer accepts the block in
      // its current state.
      if (!this.sign.func_200662_C().func_223045_a(this.sign.func_195044_w().func_177230_c())) {
         this.onDone();
      }

   }

   /**
    * Calls func_70296_d on the sign, then sets the screen to null.
    */
   private void onDone() {
      this.sign.func_70296_d();
      this.field_230706_i_.func_147108_a((Screen)null);
   }

   /**
    * Every typed character goes to the helper and is reported as handled, even if the width check
    * rejects it.
    */
   public boolean func_231042_a_(char pCodePoint, int pModifiers) {
      this.signField.func_216894_a(pCodePoint);
      return true;
   }

   public void func_231175_as__() {
      this.onDone();
   }

   /**
    * Called when the user presses a key on the keyboard. Args : keyID, scanCode, modifiers
    */
   public boolean func_231046_a_(int pKeyCode, int pScanCode, int pModifiers) {
      // Key 265 steps to the previous line, and 264, 257 or 335 to the next. & 7 wraps within 8
      // lines: 0-1 = -1 and -1 & 7 = 7, while 7+1 = 8 and 8 & 7 = 0. Other keys go to the helper
      // first and reach super only if it declines them.
      if (pKeyCode == 265) {
         this.line = this.line - 1 & 7;
         this.signField.func_238588_f_();
         return true;
      } else if (pKeyCode != 264 && pKeyCode != 257 && pKeyCode != 335) {
         return this.signField.func_216897_a(pKeyCode) ? true : super.func_231046_a_(pKeyCode, pScanCode, pModifiers);
      } else {
         this.line = this.line + 1 & 7;
         this.signField.func_238588_f_();
         return true;
      }
   }

   /**
    * Draws the screen and all the components in it.
    */
   public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
	   RenderHelper.func_227783_c_();
      this.func_230446_a_(pMatrixStack);
      func_238472_a_(pMatrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, 40, 16777215);
      pMatrixStack.func_227860_a_();
      pMatrixStack.func_227861_a_((double)(this.field_230708_k_ / 2), 0.0D, 50.0D);
      // The first scale maps into sign space; the second, textScale, maps into text space, where
      // rows are 10 units apart.
      float signScale = 93.75F;
      pMatrixStack.func_227862_a_(signScale, -signScale, signScale);
      pMatrixStack.func_227861_a_(0.0D, -1.3125D, 0.0D);
      pMatrixStack.func_227861_a_(0.0D, (double)(-0.3125F), 0.0D);
      // Cursor blink phase, derived from frame.
      boolean flag = this.frame / 6 % 2 == 0;
      IRenderTypeBuffer.Impl irendertypebuffer$impl = this.field_230706_i_.func_228019_au_().func_228487_b_();
      float textScale = 0.010416667F;
      pMatrixStack.func_227861_a_(0.0D, (double)0.33333334F, (double)0.046666667F);
      pMatrixStack.func_227862_a_(textScale, -textScale, textScale);
      int i = this.sign.getColor().func_218388_g();
      int j = this.signField.func_216896_c();
      int k = this.signField.func_216898_d();
      int l = this.line * 10 - this.messages.length * 5;
      Matrix4f matrix4f = pMatrixStack.func_227866_c_().func_227870_a_();

      for(int i1 = 0; i1 < this.messages.length; ++i1) {
         String s = this.messages[i1];
         if (s != null) {
            if (this.field_230712_o_.func_78260_a()) {
               s = this.field_230712_o_.func_147647_b(s);
            }

            float f3 = (float)(-this.field_230706_i_.field_71466_p.func_78256_a(s) / 2);
            this.field_230706_i_.field_71466_p.func_238411_a_(s, f3, (float)(i1 * 10 - this.messages.length * 5), i, false, matrix4f, irendertypebuffer$impl, false, 0, 15728880, false);
            if (i1 == this.line && j >= 0 && flag) {
               // The cursor index is clamped to 0..length so substring cannot throw; the
               // underscore is drawn only when the cursor is at or past the end of the line.
               int j1 = this.field_230706_i_.field_71466_p.func_78256_a(s.substring(0, Math.max(Math.min(j, s.length()), 0)));
               int k1 = j1 - this.field_230706_i_.field_71466_p.func_78256_a(s) / 2;
               if (j >= s.length()) {
                  this.field_230706_i_.field_71466_p.func_238411_a_("_", (float)k1, (float)l, i, false, matrix4f, irendertypebuffer$impl, false, 0, 15728880, false);
               }
            }
         }
      }

      // Flushes the batched text before the second pass, so the cursor bar and selection are drawn
      // after it.
      irendertypebuffer$impl.func_228461_a_();

      for(int i2 = 0; i2 < this.messages.length; ++i2) {
         String s1 = this.messages[i2];
         if (s1 != null && i2 == this.line && j >= 0) {
            int j2 = this.field_230706_i_.field_71466_p.func_78256_a(s1.substring(0, Math.max(Math.min(j, s1.length()), 0)));
            int k2 = j2 - this.field_230706_i_.field_71466_p.func_78256_a(s1) / 2;
            if (flag && j < s1.length()) {
               // When the cursor is inside the text, a 1-wide bar runs from l-1 to l+9; OR-ing
               // 0xFF000000 into the colour forces full alpha.
               func_238467_a_(pMatrixStack, k2, l - 1, k2 + 1, l + 9, -16777216 | i);
            }

            // k3 and l3 order the selection's left and right x. The blue quad is drawn with
            // texture off and OR_REVERSE colour logic, and both settings are restored afterwards.
            if (k != j) {
               int l1 = Math.min(j, k);
               int l2 = Math.max(j, k);
               int i3 = this.field_230706_i_.field_71466_p.func_78256_a(s1.substring(0, l1)) - this.field_230706_i_.field_71466_p.func_78256_a(s1) / 2;
               int j3 = this.field_230706_i_.field_71466_p.func_78256_a(s1.substring(0, l2)) - this.field_230706_i_.field_71466_p.func_78256_a(s1) / 2;
               int k3 = Math.min(i3, j3);
               int l3 = Math.max(i3, j3);
               Tessellator tessellator = Tessellator.func_178181_a();
               BufferBuilder bufferbuilder = tessellator.func_178180_c();
               RenderSystem.disableTexture();
               RenderSystem.enableColorLogicOp();
               RenderSystem.logicOp(GlStateManager.LogicOp.OR_REVERSE);
               bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181706_f);
               bufferbuilder.func_227888_a_(matrix4f, (float)k3, (float)(l + 9), 0.0F).func_225586_a_(0, 0, 255, 255).func_181675_d();
               bufferbuilder.func_227888_a_(matrix4f, (float)l3, (float)(l + 9), 0.0F).func_225586_a_(0, 0, 255, 255).func_181675_d();
               bufferbuilder.func_227888_a_(matrix4f, (float)l3, (float)l, 0.0F).func_225586_a_(0, 0, 255, 255).func_181675_d();
               bufferbuilder.func_227888_a_(matrix4f, (float)k3, (float)l, 0.0F).func_225586_a_(0, 0, 255, 255).func_181675_d();
               bufferbuilder.func_178977_d();
               WorldVertexBufferUploader.func_181679_a(bufferbuilder);
               RenderSystem.disableColorLogicOp();
               RenderSystem.enableTexture();
            }
         }
      }

      pMatrixStack.func_227865_b_();
      RenderHelper.func_227784_d_();
      // The done button is drawn last, after the sign text.
      super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);
   }
   

}
