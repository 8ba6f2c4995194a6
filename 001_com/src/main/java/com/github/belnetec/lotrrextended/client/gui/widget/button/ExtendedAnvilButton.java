package com.github.belnetec.lotrrextended.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * An image button of the extended anvil. Its sprites are stacked yDiffTex apart: normal, hovered,
 * then inactive (greyed while the anvil has no cost for it). The tooltip shows on hover.
 */
public class ExtendedAnvilButton extends ImageButton {
    public ExtendedAnvilButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.IPressable onPress, Button.ITooltip onTooltip, ITextComponent message) {
        super(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, textureWidth, textureHeight, onPress, onTooltip, message);
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.field_191750_o);
        int row = !this.field_230693_o_ ? 2 : this.func_230449_g_() ? 1 : 0;
        this.func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, this.field_191747_p, this.field_191748_q + row * this.field_191749_r, this.field_230688_j_, this.field_230689_k_);
        if (this.func_230449_g_()) {
            this.func_230443_a_(matrixStack, mouseX, mouseY);
        }
    }
}
