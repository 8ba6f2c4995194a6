/*
 * Client screen for the stone grinder container, which draws the grinder texture and overlays its
 * state on every frame. Being lubed adds a 17 by 17 icon; while milling, a progress bar is drawn
 * on the same spot, its height taken from getMillingProgress and its image chosen by whether the
 * grinder is lubed.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedStoneGrinderContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ExtendedStoneGrinderScreen extends ContainerScreen<ExtendedStoneGrinderContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("lotrextended","textures/gui/container/stone_grinder.png");

    public ExtendedStoneGrinderScreen(ExtendedStoneGrinderContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // Centres the title across the panel: a panel 176 wide and a 60-pixel title give (176 -
        // 60) / 2 = 58.
        this.field_238742_p_ = (this.field_146999_f - this.field_230712_o_.func_238414_a_(this.field_230704_d_)) / 2;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // Runs after super, so the tooltips lie over the slots.
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        int i = (this.field_230708_k_ - this.field_146999_f) / 2;
        int j = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238474_b_(matrixStack, i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        // The lubed icon and the progress bar share the spot 81 right and 34 below the panel's
        // corner.
        if (this.field_147002_h.isLubed()) {
            this.func_238474_b_(matrixStack, i + 81, j + 34, 177, 104, 17, 17);
        }

        if (this.field_147002_h.isMilling()) {
            // The progress value is used as the bar's height in pixels from the top, so it is
            // meant to range from 0 to 17.
            int k = this.field_147002_h.getMillingProgress();
            if (this.field_147002_h.isLubed()) {
                // Lubed milling takes its bar from column 195 and otherwise from row 122, so the
                // two states look different.
                this.func_238474_b_(matrixStack, i + 81, j + 34, 195, 104, 17, k);
            } else {
                this.func_238474_b_(matrixStack, i + 81, j + 34, 177, 122, 17,k);
            }
        }
    }
}
