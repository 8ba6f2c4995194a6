/*
 * Draws a hired unit's equipment screen: a background texture, an extra overlay for ranged units,
 * the companion's model turned toward the mouse, and its armor figures. Gear from the base
 * inventory is drawn as items at fixed offsets from the GUI origin, and a tooltip appears when the
 * mouse is over one of those spots. The render pass stores the mouse position in xMouse and
 * yMouse, and the background method reads those fields to aim the model. Every draw position is
 * leftPos/topPos (field_147003_i, field_147009_r) plus a constant, so hover boxes and draw spots
 * share the same offsets.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitCombatTypes;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitEquipmentContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Passes index 1 to the inherited setIndex; the farmhand screen passes 2.
 */
public class ExtendedHiredUnitEquipmentScreen extends ExtendedHiredUnitScreen<ExtendedHiredUnitEquipmentContainer> {

    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("lotrextended", "textures/gui/container/unit_equipment_menu.png");
    /**
     * Written by func_230430_a_ every frame and read by func_230450_a_ to work out the model's
     * look offsets, since that method does not receive the raw mouse coordinates as floats.
     */
    private float xMouse;
    private float yMouse;
    /**
     * Pattern "0.#" with CEILING rounding shows at most one decimal and always rounds up: 7.25
     * becomes "7.3", 7.01 becomes "7.1", and 8.0 becomes "8".
     */
    DecimalFormat df = new DecimalFormat("0.#");

    public ExtendedHiredUnitEquipmentScreen(ExtendedHiredUnitEquipmentContainer unitEquipmentContainer, PlayerInventory pPlayerInventory, ITextComponent pTitle) {
        super(unitEquipmentContainer, pPlayerInventory, pTitle);
        // Sets the rounding mode here, before any armor value is formatted.
        df.setRoundingMode(RoundingMode.CEILING);
        setIndex(1);
    }

    @Override
    public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
        // Called before super so whatever it draws sits beneath the container and its slots.
        this.func_230446_a_(pMatrixStack);
        // The mouse position is saved before super runs, so anything drawn inside super that reads
        // these fields uses this frame's position.
        this.xMouse = (float)pMouseX;
        this.yMouse = (float)pMouseY;
        super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);
        // With no base inventory, every gear overlay is skipped; each slot is drawn only when
        // func_190926_b is false for its stack.
        if (this.func_212873_a_().getBaseInventory() != null){
            //Helmet
            if(!this.func_212873_a_().getBaseInventory().func_70301_a(0).func_190926_b()){
                // The armor column is at x=109, with rows at y 43, 61, 79 and 97, one 18-pixel
                // slot apart; these offsets match the hover boxes in func_230459_a_.
                renderBaseGearSlot(this.field_147003_i+109,this.field_147009_r+43,this.func_212873_a_().getBaseInventory().func_70301_a(0));
            }
            //Chestplate
            if(!this.func_212873_a_().getBaseInventory().func_70301_a(1).func_190926_b()){
                renderBaseGearSlot(this.field_147003_i+109,this.field_147009_r+61,this.func_212873_a_().getBaseInventory().func_70301_a(1));
            }
            //Leggings
            if(!this.func_212873_a_().getBaseInventory().func_70301_a(2).func_190926_b()){
                renderBaseGearSlot(this.field_147003_i+109,this.field_147009_r+79,this.func_212873_a_().getBaseInventory().func_70301_a(2));
            }
            //Boots
            if(!this.func_212873_a_().getBaseInventory().func_70301_a(3).func_190926_b()){
                renderBaseGearSlot(this.field_147003_i+109,this.field_147009_r+97,this.func_212873_a_().getBaseInventory().func_70301_a(3));
            }
            //Right Hand
            if(!this.func_212873_a_().getBaseInventory().func_70301_a(5).func_190926_b()){
                // The second column at x=127 draws index 5 above index 4, and the ammo at index 9
                // goes below them.
                renderBaseGearSlot(this.field_147003_i+127,this.field_147009_r+61,this.func_212873_a_().getBaseInventory().func_70301_a(5));
            }
            //Left Hand
            if(!this.func_212873_a_().getBaseInventory().func_70301_a(4).func_190926_b()){
                renderBaseGearSlot(this.field_147003_i+127,this.field_147009_r+79,this.func_212873_a_().getBaseInventory().func_70301_a(4));
            }
            //Ammo
            if(!this.func_212873_a_().getBaseInventory().func_70301_a(9).func_190926_b()){
                renderBaseGearSlot(this.field_147003_i+127,this.field_147009_r+97,this.func_212873_a_().getBaseInventory().func_70301_a(9));
            }
        }
        // Tooltips are drawn last so they lie over the gear items and the model.
        this.func_230459_a_(pMatrixStack, pMouseX, pMouseY);
    }

    /**
     * Resets the color to opaque white so the texture is not tinted by earlier state, then draws
     * the full field_146999_f by field_147000_g area of the background.
     */
    protected void func_230450_a_(MatrixStack pMatrixStack, float pPartialTicks, int pMouseX, int pMouseY) {
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_230706_i_.func_110434_K().func_110577_a(CONTAINER_BACKGROUND);
        this.func_238474_b_(pMatrixStack,this.field_147003_i,this.field_147009_r,0,0,this.field_146999_f,this.field_147000_g);
        // For RANGED units, copies a 42x43 region from texture coordinates (176,0) over the
        // right-hand column at (127,53).
        if(func_212873_a_().profile.getUnitType() == ExtendedUnitCombatTypes.RANGED){
            this.func_238474_b_(pMatrixStack, this.field_147003_i+127, this.field_147009_r+53, 176,0,42,43);
        }
        if (this.func_212873_a_().getCompanion() != null) {
            // The model is anchored at (44,110) with size 17, and each look offset is the anchor
            // minus the mouse. For example, with leftPos 100 and the mouse at x=200, the x offset
            // is 144-200 = -56.
            InventoryScreen.func_228187_a_(this.field_147003_i+44,this.field_147009_r+110,17,this.field_147003_i+44 - this.xMouse,this.field_147009_r+110 - this.yMouse,this.func_212873_a_().getCompanion());
        }
    }

    @Override
    protected void func_230451_b_(MatrixStack matrix, int pMouseX, int pMouseY) {
        // Centers the title by subtracting half its measured width from field_238742_p_; the
        // labels use 4210752 and the values use 15790320.
        this.field_230712_o_.func_243248_b(matrix, this.field_230704_d_, this.field_238742_p_ - this.field_230712_o_.func_238414_a_(this.field_230704_d_) / 2, this.field_238743_q_, 4210752);
        this.field_230712_o_.func_243248_b(matrix, this.field_213127_e.func_145748_c_(), field_238744_r_ + 0, field_238745_s_, 4210752);
        if (this.func_212873_a_().getCompanion() != null) {
            // Both values are read from the companion's attributes each frame, so the text follows
            // equipment changes. Nothing is shown when there is no companion.
            double armor =  this.func_212873_a_().getCompanion().func_233637_b_(Attributes.field_233826_i_);
            double armorT = this.func_212873_a_().getCompanion().func_233637_b_(Attributes.field_233827_j_);
            this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.armor").func_240699_a_(TextFormatting.ITALIC), 6f, 23f, 4210752);
            // Goes through df, so an armor of 4.25 displays as "4.3".
            this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.armor_points", df.format(armor)), 6f, 34f, 15790320);
            this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.armor_toughness",df.format(armorT)), 6f, 46f, 15790320);
        }
    }

    @Override
    protected void func_230459_a_(MatrixStack stack,int pMouseX, int pMouseY){
        // Runs the inherited tooltips first, then adds the gear tooltips.
        super.func_230459_a_(stack,pMouseX,pMouseY);
        if (this.func_212873_a_().getBaseInventory() == null) {
            return;
        }
        // Each check pairs a hover box with the same offsets used for drawing, and shows a tooltip
        // only when that slot's stack is not func_190926_b.
        if(isHovering(109,43,pMouseX,pMouseY) && !this.func_212873_a_().getBaseInventory().func_70301_a(0).func_190926_b())
            this.func_230457_a_(stack, this.func_212873_a_().getBaseInventory().func_70301_a(0), pMouseX,pMouseY);
        if(isHovering(109,61,pMouseX,pMouseY) && !this.func_212873_a_().getBaseInventory().func_70301_a(1).func_190926_b())
            this.func_230457_a_(stack, this.func_212873_a_().getBaseInventory().func_70301_a(1), pMouseX,pMouseY);
        if(isHovering(109,79,pMouseX,pMouseY) && !this.func_212873_a_().getBaseInventory().func_70301_a(2).func_190926_b())
            this.func_230457_a_(stack, this.func_212873_a_().getBaseInventory().func_70301_a(2), pMouseX,pMouseY);
        if(isHovering(109,97,pMouseX,pMouseY) && !this.func_212873_a_().getBaseInventory().func_70301_a(3).func_190926_b())
            this.func_230457_a_(stack, this.func_212873_a_().getBaseInventory().func_70301_a(3), pMouseX,pMouseY);
        // The tooltip for index 5 appears only when getRangedSlot returns non-null.
        if(this.func_212873_a_().getRangedSlot() != null){
            if(isHovering(127,61,pMouseX,pMouseY) && !this.func_212873_a_().getBaseInventory().func_70301_a(5).func_190926_b())
                this.func_230457_a_(stack, this.func_212873_a_().getBaseInventory().func_70301_a(5), pMouseX,pMouseY);
        }
        if(isHovering(127,79,pMouseX,pMouseY) && !this.func_212873_a_().getBaseInventory().func_70301_a(4).func_190926_b())
            this.func_230457_a_(stack, this.func_212873_a_().getBaseInventory().func_70301_a(4), pMouseX,pMouseY);
        if(isHovering(127,97,pMouseX,pMouseY) && !this.func_212873_a_().getBaseInventory().func_70301_a(9).func_190926_b())
            this.func_230457_a_(stack, this.func_212873_a_().getBaseInventory().func_70301_a(9), pMouseX,pMouseY);
    }

    /**
     * Lifts the blit offset and the item renderer's z level to 100 so the item draws above the
     * background. It then resets both to 0 so later draws go back to the default depth.
     */
    private void renderBaseGearSlot(int slotX, int slotY, ItemStack stack){
        this.func_230926_e_(100);
        this.field_230707_j_.field_77023_b = 100.0f;
        // Only a stack whose tag holds "langTitle" is changed: the key stored there is translated,
        // styled bold and gold, and passed to func_200302_a before drawing.
        if(stack.func_77942_o()&& stack.func_77978_p().func_74764_b("langTitle")){
            String name = stack.func_77978_p().func_74779_i("langTitle");
            stack.func_200302_a(new TranslationTextComponent(name).func_240699_a_(TextFormatting.BOLD).func_240699_a_(TextFormatting.GOLD));
        }
        // Depth testing is turned on so the raised z level decides what lies on top.
        RenderSystem.enableDepthTest();
        this.field_230707_j_.func_184391_a(this.field_230706_i_.field_71439_g, stack,slotX, slotY);
        // Draws the overlay with null as its last argument, after the item itself.
        this.field_230707_j_.func_180453_a(this.field_230712_o_, stack,slotX, slotY,null);
        this.field_230707_j_.field_77023_b = 0.0f;
        this.func_230926_e_(0);
    }

    /**
     * Converts the mouse to GUI-relative coordinates and accepts an 18x18 box that starts one
     * pixel before the 16-pixel icon. For example, with hoverX 109 and leftPos 100, mouse x from
     * 208 up to but not including 226 counts as a hit.
     */
    private boolean isHovering(int hoverX, int hoverY, double mouseX, double mouseY) {
        double adjustedMouseX = mouseX - (double)this.field_147003_i;
        double adjustedMouseY = mouseY - (double)this.field_147009_r;
        boolean isWithinXBounds = adjustedMouseX >= (double)(hoverX - 1) && adjustedMouseX < (double)(hoverX + 16 + 1);
        boolean isWithinYBounds = adjustedMouseY >= (double)(hoverY - 1) && adjustedMouseY < (double)(hoverY + 16 + 1);
        return isWithinXBounds && isWithinYBounds;
    }


}
