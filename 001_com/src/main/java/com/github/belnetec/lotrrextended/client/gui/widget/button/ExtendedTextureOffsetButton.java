package com.github.belnetec.lotrrextended.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * A button drawn from one sprite of a texture, at (texU, texV). Subclasses pick the sprite's
 * vertical variant through the hook methods (state and hover).
 */
public class ExtendedTextureOffsetButton extends Button {
    private final int xLoc;
    private final int yLoc;
    private final ResourceLocation texture;

    public ExtendedTextureOffsetButton(int pX, int pY, int tX, int tY, int pWidth, int pHeight, ITextComponent pMessage, Button.IPressable pOnPress, ResourceLocation texture) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress);
        this.xLoc = tX;
        this.yLoc = tY;
        this.texture = texture;
    }

    /**
     * With height 10 and hoverOffset 10: normal 0, hovered 10, selected 20, selected and hovered
     * 30. shouldDoDifferentOffset replaces that with height + additionalOffset (twice when
     * selected).
     */
    @Override
    public void func_230431_b_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.func_110434_K().func_110577_a(this.texture);
        int hover = this.func_230449_g_() ? this.hoverOffset() : 0;
        int amount = this.shouldOffset() ? this.field_230689_k_ + this.hoverOffset() + hover : hover;
        if (this.shouldDoDifferentOffset()) {
            amount = this.field_230689_k_ + this.additionalOffset() + (this.shouldOffset() ? this.additionalOffset() : 0);
        }
        this.func_238474_b_(pMatrixStack, this.field_230690_l_, this.field_230691_m_, this.xLoc, this.yLoc + amount, this.field_230688_j_, this.field_230689_k_);
        this.func_230441_a_(pMatrixStack, minecraft, pMouseX, pMouseY);
    }

    public int hoverOffset() {
        return 0;
    }

    public boolean shouldOffset() {
        return false;
    }

    public boolean shouldDoDifferentOffset() {
        return false;
    }

    public int additionalOffset() {
        return 0;
    }
}
