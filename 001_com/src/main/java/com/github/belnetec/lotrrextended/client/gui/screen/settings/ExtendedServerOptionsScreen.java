/*
 * Builds a settings page with a single button that swaps the open screen for a new world prune
 * screen. Init records this class as the last settings page shown.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.settings;

import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedWorldPruneScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.menu.ExtendedAbstractOptionsScreen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The server settings page, shown to players with cheats: it leads to the world prune screen.
 */
public class ExtendedServerOptionsScreen extends AbstractExtendedOptionsScreen {
    public ExtendedServerOptionsScreen() {
        super(new TranslationTextComponent("gui.lotrextended.serversettings.title"), SettingsPage.SERVER);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        ExtendedAbstractOptionsScreen.lastSettingScreen = this.getClass();
        // Each press builds a new prune screen. The button reuses that screen's TITLE as its
        // label, so the two read the same.
        this.func_230480_a_(new Button(leftPos + 90, topPos + 40, 200, 20, ExtendedWorldPruneScreen.TITLE, b -> field_230706_i_.func_147108_a(new ExtendedWorldPruneScreen())));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        // The title is drawn before the base render, so the button is drawn over it.
        func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.leftPos + 100, this.topPos + 10, 0xFFFFFF);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
}
