package com.github.belnetec.lotrrextended.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

/**
 * A button drawn in its own colour (r, g, b in 0..1) while setColor() says so, e.g. the tab of the
 * page being shown; otherwise a plain button.
 */
public class ExtendedColorChangingButton extends Button {
    private final float red;
    private final float green;
    private final float blue;

    public ExtendedColorChangingButton(int x, int y, int width, int height, ITextComponent message, Button.IPressable onPress, float red, float green, float blue) {
        super(x, y, width, height, message, onPress);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** Whether the button shows its colour now. */
    public boolean setColor() {
        return false;
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (setColor()) {
            RenderSystem.color4f(red, green, blue, 1.0F);
        }
        super.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
