/*
 * Client screen for the extended anvil container. It lays out a rename text field and two icon
 * buttons, reforge and engrave, that send an id packet to the server. Each frame it switches the
 * buttons on or off from slot 0, the container's costs and a server config flag. The background
 * pieces it draws depend on which of slots 0–3 are filled, and the foreground shows a cost or an
 * error message. The screen registers itself as a listener on the container in init and removes
 * itself on close, so a slot 0 change resets the name field. Typed names go through onNameChanged
 * to both the container and a rename packet.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedAnvilButton;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedRepairContainerNew;
import com.github.belnetec.lotrrextended.common.network.ExtendedCAnvilButtonPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedCRenameItemPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedAnvilScreen extends ExtendedContainerScreen<ExtendedRepairContainerNew> implements IContainerListener {
   private static final ResourceLocation ANVIL_LOCATION = new ResourceLocation("lotrextended", "textures/gui/container/anvil.png");
   private static final TranslationTextComponent REFORGE_TEXT = new TranslationTextComponent("container.lotrextended.repair.reforge");
   private static final TranslationTextComponent ENGRAVE_TEXT = new TranslationTextComponent("container.lotrextended.repair.engrave");
   

   private TextFieldWidget name;
   private Button reforgeButton;
   private Button engraveButton;
   /**
    * Shared by every error or shortage message in the foreground label, replacing the default
    * green 0x80FF20 chosen in func_230451_b_.
    */
   private static int ERRORTEXTCOLOR = 0xFF6060;

   public ExtendedAnvilScreen(ExtendedRepairContainerNew pAnvilMenu, PlayerInventory pPlayerInventory, ITextComponent pTitle) {
      super(pAnvilMenu, pPlayerInventory, pTitle);
      this.field_238742_p_ = 60;
      this.field_147000_g = 198;
      // Derived from the height set above: 198 − 94 = 104, so changing the height moves this value
      // too.
      this.field_238745_s_ = this.field_147000_g - 94;
   }
   @Override
   public void func_231023_e_() {
      super.func_231023_e_();
      // Needs the field built in func_231160_c_, so init must run before the first tick.
      this.name.func_146178_a();
   }

   @Override
   protected void func_231160_c_() {
      super.func_231160_c_();
      // Paired with the call passing false in func_231164_f_; changing one side without the other
      // leaves the setting on after the screen closes.
      this.field_230706_i_.field_195559_v.func_197967_a(true);
      
      // Centers the image, e.g. a 400 wide screen and 176 wide image give i = (400 − 176) / 2 =
      // 112.
      int i = (this.field_230708_k_ - this.field_146999_f) / 2;
      int j = (this.field_230709_l_ - this.field_147000_g) / 2;
      
      this.name = new TextFieldWidget(this.field_230712_o_, i + 62, j + 24, 103, 12, new TranslationTextComponent("container.lotrextended.repair"));
      
      // 17×17 button at offset (26, 77) using texture column 204 with a 17 pixel step between
      // states; its tooltip is REFORGE_TEXT wrapped to 200 pixels.
      this.reforgeButton = this.func_230480_a_(new ExtendedAnvilButton(i + 26, j + 77, 17, 17, 204, 0, 17, ANVIL_LOCATION, 256, 256, (p_239763_0_) -> {
          // The id is the only thing in the packet that tells the two buttons apart.
          ExtendedPacketHandler.sendToServer(new ExtendedCAnvilButtonPacket(ExtendedCAnvilButtonPacket.REFORGE));
       }, (p_230003_2_, p_230003_3_, p_230003_4_, p_230003_5_) -> {
          this.func_238654_b_(p_230003_3_, this.field_230712_o_.func_238425_b_(REFORGE_TEXT, 200), p_230003_4_, p_230003_5_);
       }, StringTextComponent.field_240750_d_));
      
      // Smaller 15×15 button at (45, 78) using texture column 221; it differs from reforge only in
      // the id it sends.
      this.engraveButton = this.func_230480_a_(new ExtendedAnvilButton(i + 45, j + 78, 15, 15, 221, 0, 15, ANVIL_LOCATION, 256, 256, (p_239763_0_) -> {
          ExtendedPacketHandler.sendToServer(new ExtendedCAnvilButtonPacket(ExtendedCAnvilButtonPacket.ENGRAVE));
       }, (p_230003_2_, p_230003_3_, p_230003_4_, p_230003_5_) -> {
          this.func_238654_b_(p_230003_3_, this.field_230712_o_.func_238425_b_(ENGRAVE_TEXT, 200), p_230003_4_, p_230003_5_);
       }, StringTextComponent.field_240750_d_));

      this.name.func_146205_d(false);
      this.name.func_146193_g(-1);
      this.name.func_146204_h(-1);
      this.name.func_146185_a(false);
      // Caps typing at the packet's own limit, so the client never builds a name longer than the
      // rename packet allows.
      this.name.func_146203_f(ExtendedCRenameItemPacket.MAX_NAME_LENGTH);
      this.name.func_212954_a(this::onNameChanged);
      this.field_230705_e_.add(this.name);
      this.func_212928_a(this.name);
      // Registration comes after the name field exists, because the slot callbacks below write
      // straight into it.
      this.field_147002_h.func_75132_a(this);
   }

   public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
      this.func_230446_a_(pMatrixStack);
      
      // Reforge is active only with an item in slot 0 and a positive reforge cost; this is
      // recomputed every frame rather than on slot changes.
      if (this.field_147002_h.func_75139_a(0).func_75216_d() && this.field_147002_h.getReforgeCost() > 0) {
         this.reforgeButton.field_230693_o_ = true;
      } else {
         this.reforgeButton.field_230693_o_ = false;
      }

      // Must run after the cost check above, because it overrides that result whenever the config
      // flag is off.
      if(!ExtendedServerConfig.enableExtendedModifiers.get()) {
    	  this.reforgeButton.field_230693_o_ = false;
      }
      
      // Engrave follows the same rule as reforge but ignores the config flag.
      if (this.field_147002_h.func_75139_a(0).func_75216_d() && this.field_147002_h.getEngraveCost() > 0) {
          this.engraveButton.field_230693_o_ = true;
       } else {
          this.engraveButton.field_230693_o_ = false;
       }
      
      super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);
      RenderSystem.disableBlend();
      // The name field is drawn after the base render with blending off, so it sits on top of the
      // screen, and tooltips come last.
      this.name.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);
      this.func_230459_a_(pMatrixStack, pMouseX, pMouseY);
   }

   protected void func_230450_a_(MatrixStack pMatrixStack, float pPartialTicks, int pX, int pY) {
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_230706_i_.func_110434_K().func_110577_a(ANVIL_LOCATION);
      int i = (this.field_230708_k_ - this.field_146999_f) / 2;
      int j = (this.field_230709_l_ - this.field_147000_g) / 2;
      this.func_238474_b_(pMatrixStack, i, j, 0, 0, this.field_146999_f, this.field_147000_g);
      // Name strip background: texture row 198 when slot 0 holds an item, row 214 (198 + 16) when
      // it is empty.
      this.func_238474_b_(pMatrixStack, i + 59, j + 20, 0, this.field_147000_g + (this.field_147002_h.func_75139_a(0).func_75216_d() ? 0 : 16), 110, 16);
      // && binds tighter than ||, so this reads as "slots 0, 1 and 2 all empty, or slot 3 filled",
      // which picks texture row 0; any other mix picks row 21.
      if (!this.field_147002_h.func_75139_a(0).func_75216_d() && !this.field_147002_h.func_75139_a(1).func_75216_d() && !this.field_147002_h.func_75139_a(2).func_75216_d() || this.field_147002_h.func_75139_a(3).func_75216_d()) {
         this.func_238474_b_(pMatrixStack, i + 99, j + 56, this.field_146999_f, 0, 28, 21);
      } else {
         this.func_238474_b_(pMatrixStack, i + 99, j + 56, this.field_146999_f, 21, 28, 21);
      }
      
      // Row 211 icon needs slot 0, at least one of slots 1 or 2, and slot 3 all filled; otherwise
      // row 198 is drawn.
      if(this.field_147002_h.func_75139_a(0).func_75216_d() && (this.field_147002_h.func_75139_a(1).func_75216_d() || (this.field_147002_h.func_75139_a(2).func_75216_d())) && this.field_147002_h.func_75139_a(3).func_75216_d()) {
         this.func_238474_b_(pMatrixStack, i + 53, j + 60, 110, 211, 13, 13);
      }else {
    	  this.func_238474_b_(pMatrixStack, i + 53, j + 60, 110, 198, 13, 13);
      }
      
      // Nothing is drawn for other mixes, e.g. only slot 0 filled, or slots 0–2 filled with slot 3
      // empty.
      if(this.field_147002_h.func_75139_a(0).func_75216_d() && this.field_147002_h.func_75139_a(1).func_75216_d() && !this.field_147002_h.func_75139_a(2).func_75216_d()) {
    	  this.func_238474_b_(pMatrixStack, i + 83, j + 65, 123, 198, 3, 3); //Red +
      }else if(this.field_147002_h.func_75139_a(0).func_75216_d() && this.field_147002_h.func_75139_a(1).func_75216_d() && this.field_147002_h.func_75139_a(2).func_75216_d() && this.field_147002_h.func_75139_a(3).func_75216_d()){
    	  this.func_238474_b_(pMatrixStack, i + 83, j + 65, 123, 201, 3, 3); //Green +
      }
      
   }

   public void func_231152_a_(Minecraft pMinecraft, int pWidth, int pHeight) {
      // Re-init rebuilds the widgets and would replace the field with an empty one, so the typed
      // text is saved first and put back afterwards.
      String s = this.name.func_146179_b();
      this.func_231158_b_(pMinecraft, pWidth, pHeight);
      this.name.func_146180_a(s);
   }

   public void func_231164_f_() {
      super.func_231164_f_();
      // Undoes the listener registration and the setting made in func_231160_c_.
      this.field_147002_h.func_82847_b(this);
      this.field_230706_i_.field_195559_v.func_197967_a(false);
   }

   public boolean func_231046_a_(int pKeyCode, int pScanCode, int pModifiers) {
      if (pKeyCode == 256) {
         this.field_230706_i_.field_71439_g.func_71053_j();
      }

      // A key goes to the base screen only when the field neither handles it nor reports true from
      // func_212955_f, so typed letters are not also treated as screen keys.
      return this.name.func_231046_a_(pKeyCode, pScanCode, pModifiers) || this.name.func_212955_f() ? true : super.func_231046_a_(pKeyCode, pScanCode, pModifiers);
   }

   private void onNameChanged(String pNewName) {
      // An empty name changes nothing; neither the container nor the server is told.
      if (!pNewName.isEmpty()) {
         String s = pNewName;
         Slot slot = this.field_147002_h.func_75139_a(0);
         // Typing back an uncustomised item's own display name sends "" instead, e.g. an unnamed
         // item shown as "Iron Sword" with "Iron Sword" typed sends an empty name.
         if (slot != null && slot.func_75216_d() && !slot.func_75211_c().func_82837_s() && pNewName.equals(slot.func_75211_c().func_200301_q().getString())) {
            s = "";
         }

         this.field_147002_h.setItemName(s);
         ExtendedPacketHandler.sendToServer(new ExtendedCRenameItemPacket(s));
      }

   }

   protected void func_230451_b_(MatrixStack pMatrixStack, int pX, int pY) {
      RenderSystem.disableBlend();
      super.func_230451_b_(pMatrixStack, pX, pY);
      
      // The checks below run in a fixed priority: reforge hover, disabled-reforge hover, engrave
      // hover, a positive level cost, then an empty result slot; the first match sets the message,
      // and null draws nothing.
      int i = this.field_147002_h.getCost();
      int k = 0x80FF20;
      ITextComponent itextcomponent = null;
    
      if (this.field_147002_h.func_75139_a(0).func_75216_d()) {
         if(reforgeButton.func_230449_g_() && this.field_147002_h.func_75139_a(0).func_75211_c().func_77984_f() && this.field_147002_h.getReforgeCost() > 0) {
        	 if (!this.field_147002_h.func_75139_a(2).func_75216_d()) {
                 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.missing_material");
                 k = ERRORTEXTCOLOR;
              }
        	 else {
        		ItemStack inputItem = this.field_147002_h.func_75139_a(0).func_75211_c();
      			ItemStack resourceItem = this.field_147002_h.func_75139_a(2).func_75211_c();
      			// Reforge checks the material with the container's static test, while engrave
      			// below asks the input item's own func_82789_a.
      			if(ExtendedRepairContainerNew.isValidRepairMaterial(inputItem, resourceItem)){
      				itextcomponent = new TranslationTextComponent("container.lotrextended.repair.reforge.cost", this.field_147002_h.getReforgeCost());
      				
      				// The cost message is still shown when materials fall short but turns red,
      				// e.g. cost 3 with 2 items in slot 2.
      				if(!(resourceItem.func_190916_E() >= this.field_147002_h.getReforgeCost())){
      					 k = ERRORTEXTCOLOR;
      				}
      			}
      			else {
      				itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.invalid_material");
                    k = ERRORTEXTCOLOR;
        		}
        	 }
         }
         else if (reforgeButton.func_230449_g_() && !ExtendedServerConfig.enableExtendedModifiers.get()) {
 			 // Plain text rather than a translation key, so it is not localised.
 			 itextcomponent = new StringTextComponent("Reforging Disabled");
 			 k = ERRORTEXTCOLOR;
         }
         else if (engraveButton.func_230449_g_() && this.field_147002_h.func_75139_a(0).func_75211_c().func_77984_f() && this.field_147002_h.getEngraveCost() > 0) {
         	 if (!this.field_147002_h.func_75139_a(2).func_75216_d()) {
                 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.missing_material");
                 k = ERRORTEXTCOLOR;
              }
         	 else {
         		ItemStack inputItem = this.field_147002_h.func_75139_a(0).func_75211_c();
       			ItemStack resourceItem = this.field_147002_h.func_75139_a(2).func_75211_c();
       			if(inputItem.func_77973_b().func_82789_a(inputItem, resourceItem)){
       				itextcomponent = new TranslationTextComponent("container.lotrextended.repair.engrave.cost", this.field_147002_h.getEngraveCost());
       				
       				if(!(resourceItem.func_190916_E() >= this.field_147002_h.getEngraveCost())){
       					 k = ERRORTEXTCOLOR;
       				}
       			}
       			else {
       				itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.invalid_material");
                    k = ERRORTEXTCOLOR;
         		}
         	 }
          }
         else if (i > 0) {
        	 
        	 // Costs of 64 or more are refused unless the player's field_75098_d flag is set; 63
        	 // still shows the cost.
        	 if (i > 63 && !this.field_230706_i_.field_71439_g.field_71075_bZ.field_75098_d) {
                itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.expensive");
                k = ERRORTEXTCOLOR;
             } else if (!this.field_147002_h.func_75139_a(3).func_75216_d()) {
            	 
            	 // Only the first true reason is shown; when none is true, no message is drawn
            	 // even though the result slot is empty.
            	 if(this.field_147002_h.getIncompatible()) {
            		 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.invalid_combination");
                     k = ERRORTEXTCOLOR;
            	 } else if(this.field_147002_h.getGemIncompatible()) {
            		 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.gem_used");
                     k = ERRORTEXTCOLOR;            	
                     
            	 } else if(this.field_147002_h.getMaximumModifiersReached()) {
	            	 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.too_many_modifiers");
                     k = ERRORTEXTCOLOR;
            	 } else if(this.field_147002_h.getMaxedLevelForBook()) {
	            	 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.modifier_maxed");
                     k = ERRORTEXTCOLOR;
            	 }
             } else {
               itextcomponent = new TranslationTextComponent("container.lotrextended.repair.cost", i);
               // Red when slot 3's func_82869_a check fails for this player, though the cost text
               // is still shown.
               if (!this.field_147002_h.func_75139_a(3).func_82869_a(this.field_213127_e.field_70458_d)) {
                     k = ERRORTEXTCOLOR;
               }
             }
          } else if (!this.field_147002_h.func_75139_a(3).func_75216_d()) {
        	  if(this.field_147002_h.getIncompatible()) {
        		 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.invalid_combination");
                 k = ERRORTEXTCOLOR;
        	  	} else if(this.field_147002_h.getGemIncompatible()) {
                	 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.gem_used");
                     k = ERRORTEXTCOLOR;	  	
             } else
        	  if(this.field_147002_h.getMaximumModifiersReached()) {
        		 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.too_many_modifiers");
                 k = ERRORTEXTCOLOR;
          	 } else if(this.field_147002_h.getMaxedLevelForBook()) {
        		 itextcomponent = new TranslationTextComponent("container.lotrextended.repair.info.modifier_maxed");
                 k = ERRORTEXTCOLOR;
        	}
         }
      }
   
      if (itextcomponent != null) {
         // Right-aligns the label 8 pixels from the image edge, e.g. width 176 and text width 60
         // give l = 176 − 8 − 60 − 2 = 106, a box from x 104 to 168 and y 91 to 103.
         int l = this.field_146999_f - 8 - this.field_230712_o_.func_238414_a_(itextcomponent) - 2;
         this.func_238467_a_(pMatrixStack, l - 2, 91, this.field_146999_f - 8, 103, 1325400064);
         this.field_230712_o_.func_243246_a(pMatrixStack, itextcomponent, (float)l, 93.0F, k);
      }
   }

   public void func_71110_a(Container pContainerToSend, NonNullList<ItemStack> pItemsList) {
      // A full refresh only forwards slot 0, since that is the only slot this screen reacts to.
      this.func_71111_a(pContainerToSend, 0, pContainerToSend.func_75139_a(0).func_75211_c());
   }

   /**
    * Container data updates are ignored; costs are read from the container each frame instead.
    */
   public void func_71112_a(Container pContainer, int pVarToUpdate, int pNewValue) {
   }

   public void func_71111_a(Container pContainerToSend, int pSlotInd, ItemStack pStack) {
      // On a slot 0 change the field shows the new item's display name, or "" when empty, and is
      // editable and focused only while an item is present.
      if (pSlotInd == 0) {
         this.name.func_146180_a(pStack.func_190926_b() ? "" : pStack.func_200301_q().getString());
         this.name.func_146184_c(!pStack.func_190926_b());
         this.func_231035_a_(this.name);
      }

   }
}
