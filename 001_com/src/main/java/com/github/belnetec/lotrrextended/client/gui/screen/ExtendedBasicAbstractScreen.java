/*
 * Stores a fixed image size and, on each func_231160_c_ call, recomputes leftPos/topPos, the
 * top-left corner that subclasses draw relative to.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;

public abstract class ExtendedBasicAbstractScreen extends Screen{

    protected int imageWidth;
    protected int imageHeight;
    protected int leftPos;
    protected int topPos;
    
    public ExtendedBasicAbstractScreen(ITextComponent pTitle, int imageWidth, int imageHeight) {
        super(pTitle);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // For example, field_230708_k_ 400 and imageWidth 176 give leftPos (400-176)/2 = 112, with
        // integer division rounding down.
        this.leftPos = (this.field_230708_k_ - this.imageWidth) / 2;
        this.topPos = (this.field_230709_l_ - this.imageHeight) / 2;
    }
}
