/*
 * Lays out a 176 by 60 panel showing the title, the hoist's block coordinates and one Done button
 * that closes the screen. The coordinates are read from the tile entity on every frame, so the
 * screen holds no state of its own beyond that reference.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedHoistTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The hoist's options, opened by a creative player's click on it. The hoist holds no settings
 * yet, so the screen names the hoist's position and closes with Done.
 */
public class ExtendedHoistOptionsScreen extends ExtendedBasicAbstractScreen {
    private final ExtendedHoistTileEntity hoist;

    public ExtendedHoistOptionsScreen(ExtendedHoistTileEntity hoist) {
        // The panel size for the base screen; the button and the text rows below are placed as
        // offsets from its leftPos and topPos.
        super(new TranslationTextComponent("gui.lotrextended.hoist.title"), 176, 60);
        this.hoist = hoist;
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // Width 100 at an offset of 38 centres the button in the 176-wide panel, since 38 + 100 +
        // 38 = 176.
        this.func_230480_a_(new Button(this.leftPos + 38, this.topPos + 36, 100, 20, DialogTexts.field_240632_c_, button -> this.func_231175_as__()));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        BlockPos pos = this.hoist.func_174877_v();
        AbstractGui.func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, this.topPos + 6, 16777215);
        // The coordinate row sits 14 pixels below the title row.
        AbstractGui.func_238472_a_(matrixStack, this.field_230712_o_, new TranslationTextComponent("gui.lotrextended.hoist.position", pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()),
                this.field_230708_k_ / 2, this.topPos + 20, 10526880);
        // The base render runs after the text, so the Done button is drawn over the background and
        // text.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
}
