/*
 * Draws a hired farmhand's screen: an INFO button with a wrapped tooltip, output slot frames sized
 * to farmhandOutput, an XP bar, and a marker for the seeds slot. The foreground writes the level,
 * the crops harvested, and the current and maximum XP in scaled text beside the bar. Tooltips
 * explain the bar and warn in red when the seeds slot's func_75216_d is false.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedTextureOffsetButton;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitFarmhandContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Passes index 2 to the inherited setIndex.
 */
public class ExtendedHiredUnitFarmhandScreen extends ExtendedHiredUnitScreen<ExtendedHiredUnitFarmhandContainer> {

    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("lotrextended", "textures/gui/container/unit_farmhand_menu.png");

    public ExtendedHiredUnitFarmhandScreen(ExtendedHiredUnitFarmhandContainer unitEquipmentContainer, PlayerInventory pPlayerInventory, ITextComponent pTitle) {
        super(unitEquipmentContainer, pPlayerInventory, pTitle);
        setIndex(2);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // Built in func_231160_c_, so its position follows the current leftPos/topPos each time
        // the screen is initialized. It uses a 10x10 region at texture (176,54), and its press
        // action does nothing.
        this.func_230480_a_(new ExtendedTextureOffsetButton(this.field_147003_i+155,this.field_147009_r+37,176,54,
                10,10, new StringTextComponent("INFO"), button -> {},CONTAINER_BACKGROUND){
            @Override
            public int hoverOffset() {
                return 10;
            }

            @Override
            public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                // Wraps the info text to a width of 200 before drawing it as the button's tooltip.
                ExtendedHiredUnitFarmhandScreen.this.func_238654_b_(pPoseStack,field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.hired_unit_farmhand.info.tooltip"),200),
                        pMouseX,pMouseY);
            }
        });
    }

    @Override
    public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
        this.func_230446_a_(pMatrixStack);
        super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);
        this.func_230459_a_(pMatrixStack, pMouseX, pMouseY);
    }

    protected void func_230450_a_(MatrixStack pMatrixStack, float pPartialTicks, int pMouseX, int pMouseY){
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_230706_i_.func_110434_K().func_110577_a(CONTAINER_BACKGROUND);
        this.func_238474_b_(pMatrixStack,this.field_147003_i,this.field_147009_r,0,0,this.field_146999_f,this.field_147000_g);
        // Covers unused slot rows with a blank 72x18 strip from (176,36). Fewer than 1 slot covers
        // the left half of the top row, fewer than 2 the right half, and fewer than 9 the middle
        // of the second row.
        if(this.func_212873_a_().farmhandOutput.func_70302_i_() < 1) this.func_238474_b_(pMatrixStack,this.field_147003_i+16,this.field_147009_r+92,176,36,72,18);
        if(this.func_212873_a_().farmhandOutput.func_70302_i_() < 2) this.func_238474_b_(pMatrixStack,this.field_147003_i+88,this.field_147009_r+92,176,36,72,18);
        if(this.func_212873_a_().farmhandOutput.func_70302_i_() < 9) this.func_238474_b_(pMatrixStack,this.field_147003_i+52,this.field_147009_r+110,176,36,72,18);
        // Slots fill outward from the center: 70, 88, then 52, 106, 34, 124, 16, 142. Indices 8 to
        // 11 repeat the first four positions on the second row, so farmhandOutput must not hold
        // more than 12 slots.
        int[] xCoordinates = {70, 88, 52, 106, 34, 124, 16, 142, 70, 88, 52, 106};
        for (int i = 0; i < this.func_212873_a_().farmhandOutput.func_70302_i_(); i++) {
            int xPos = xCoordinates[i];
            // The first 8 slots go on the row at y=92, and the rest on y=110.
            int yPos = i < 8 ? 92 : 110;
            this.func_238474_b_(pMatrixStack, this.field_147003_i + xPos, this.field_147009_r + yPos, 176, 18, 18, 18);
        }
        // The fill is 42 times the current XP divided by the maximum, computed as a float and
        // truncated. For example, 30 of 100 gives 12.6, so the bar is 12 pixels wide.
        int barLength = (int) (42.0F * this.func_212873_a_().getFarmhandInfo().getCurrentFarmerXp()/this.func_212873_a_().getFarmhandInfo().getMaxFarmerXp());
        // The bar is 3 pixels tall, starting at (67,40); the hover box in func_230459_a_ uses the
        // same rectangle at its full 42-pixel length.
        this.func_238467_a_(pMatrixStack,this.field_147003_i+67, this.field_147009_r+40,this.field_147003_i+67 + barLength, this.field_147009_r+43, -14892506);
        // The 2x12 marker is drawn only when func_75216_d is true, and the red seeds tooltip only
        // when it is false, so the two never appear together.
        if(this.func_212873_a_().getSeedsSlot().func_75216_d()){
            this.func_238474_b_(pMatrixStack,this.field_147003_i+51, this.field_147009_r+47, 188,54,2,12);
        }
    }

    @Override
    protected void func_230451_b_(MatrixStack matrix, int pMouseX, int pMouseY) {
        this.field_230712_o_.func_243248_b(matrix, this.field_230704_d_, this.field_238742_p_ - this.field_230712_o_.func_238414_a_(this.field_230704_d_) / 2, this.field_238743_q_, 4210752);
        this.field_230712_o_.func_243248_b(matrix, this.field_213127_e.func_145748_c_(), field_238744_r_ + 0, field_238745_s_, 4210752);
        // Centered the same way as the title, but at y=30.
        TranslationTextComponent level = new TranslationTextComponent("gui.lotrextended.hired_unit_farmhand.level",this.func_212873_a_().getFarmhandInfo().getFarmerLevel());
        this.field_230712_o_.func_243248_b(matrix, level, this.field_238742_p_ - this.field_230712_o_.func_238414_a_(level) / 2, 30f, 4210752);
        TranslationTextComponent crops = new TranslationTextComponent("gui.lotrextended.hired_unit_farmhand.crops_farmed",this.func_212873_a_().getFarmhandInfo().getCropsHarvested());
        this.field_230712_o_.func_243248_b(matrix, crops, 16F, 83F, 4210752);
        ITextComponent currentXP = new StringTextComponent(Integer.toString(this.func_212873_a_().getFarmhandInfo().getCurrentFarmerXp()));
        ITextComponent maxXP = new StringTextComponent(Integer.toString(this.func_212873_a_().getFarmhandInfo().getMaxFarmerXp()));
        // At 0.67 scale, the current XP is right-aligned to end at x=64, just left of the bar. A
        // 12-pixel-wide number starts at 64-8.04 = 55.96, and the maximum XP starts at 112, just
        // right of the bar's end at 109.
        drawScaled(matrix, currentXP, 64F-this.field_230712_o_.func_238414_a_(currentXP)*0.67f, 39, 4210752, 0.67f);
        drawScaled(matrix, maxXP, 112F, 39, 4210752, 0.67f);
    }

    @Override
    protected void func_230459_a_(MatrixStack stack, int pMouseX, int pMouseY) {
        super.func_230459_a_(stack, pMouseX, pMouseY);
        // This hover region covers the bar's full length, whatever its fill.
        if(func_195359_a(67, 40,42,3,pMouseX,pMouseY)){
            List<ITextComponent> tooltips = new ArrayList<>();
            tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_farmhand.level.tooltip",this.func_212873_a_().getFarmhandInfo().getCurrentFarmerXp(),this.func_212873_a_().getFarmhandInfo().getMaxFarmerXp()));
            this.func_243308_b(stack,tooltips,pMouseX,pMouseY);
        }
        // Either the 16x16 box at (44,61) or the seeds marker's area at (51,47) triggers the
        // check.
        if(func_195359_a(44, 61,16,16,pMouseX,pMouseY) || func_195359_a(51, 47,2,12,pMouseX,pMouseY)){
            if(!this.func_212873_a_().getSeedsSlot().func_75216_d()){
                List<ITextComponent> tooltips = new ArrayList<>();
                tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_farmhand.crop.tooltip").func_240699_a_(TextFormatting.RED));
                this.func_243308_b(stack,tooltips,pMouseX,pMouseY);
            }
        }
    }
}
