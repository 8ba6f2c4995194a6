/*
 * Builds the client settings page. Each control works directly on a ForgeConfigSpec value instead
 * of a copy. The toggles flip their boolean, and the slider writes the outline distance both to
 * the config and to MixinConstants. Every frame, render ticks each toggle button so its label
 * keeps following the config. Init also records this class as the last settings page shown.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.settings;

import com.github.belnetec.lotrextended.mixinhelpers.MixinConstants;
import com.github.belnetec.lotrrextended.client.gui.widget.ExtendedSlider;
import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedTogglableTitleButton;
import com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.menu.ExtendedAbstractOptionsScreen;

import net.minecraft.util.text.TranslationTextComponent;

/**
 * The client settings page: dev mode, spawner outlines and the structure-block outline distance,
 * written straight into the client config.
 */
public class ExtendedClientOptionsScreen extends AbstractExtendedOptionsScreen {
    public ExtendedClientOptionsScreen() {
        super(new TranslationTextComponent("gui.lotrextended.settings.title"), SettingsPage.CLIENT);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // Records this page as the last settings screen shown.
        ExtendedAbstractOptionsScreen.lastSettingScreen = this.getClass();
        int x = leftPos + 90;
        int y = topPos + 40;
        this.func_230480_a_(toggle(x, y, "gui.lotrextended.settings.devmode", ExtendedClientConfig.enableDevMode));
        this.func_230480_a_(toggle(x, y + 24, "gui.lotrextended.settings.spawneroutlines", ExtendedClientConfig.showSpawnerOutlines));
        // Slider range 16 to 512 in steps of 16. For example, a click 40% along the 200-pixel
        // slider gives 16 + 0.4 * 496 = 214.4. Step rounding turns (214.4 - 16) / 16 = 12.4 into
        // 12, so the value becomes 16 + 12 * 16 = 208.
        this.func_230480_a_(new ExtendedSlider(x, y + 48, 200, 20, "gui.lotrextended.settings.outlinedistance", 16, 512, 16,
                () -> ExtendedClientConfig.structureBlockOutlineViewDistance.get(), value -> {
                    ExtendedClientConfig.structureBlockOutlineViewDistance.set((int) value);
                    // Keeps the mixin's copy in step at once. Without it, the outlines would keep
                    // the old distance until something else copies the config value.
                    MixinConstants.changeableNonConfigCrashableStrBlockRenderDistance = (int) value;
                }));
    }

    private ExtendedTogglableTitleButton<Boolean> toggle(int x, int y, String key, net.minecraftforge.common.ForgeConfigSpec.BooleanValue value) {
        // The press flips the config value itself, and the state function reads value.get(), so
        // the shown state follows the config rather than anything the button stores. The tooltip
        // callback does nothing.
        ExtendedTogglableTitleButton<Boolean> button = new ExtendedTogglableTitleButton<>(x, y, 200, 20, key, b -> value.set(!value.get()),
                (b, matrixStack, mouseX, mouseY) -> {}, (b, param) -> value.get(), "gui.lotrextended.base.on", "gui.lotrextended.base.off");
        // Ticked once at creation, as render does every frame, so a new button starts out showing
        // the config's current value.
        button.onTick(true);
        return button;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        for (net.minecraft.client.gui.widget.Widget widget : this.getWidgets()) {
            if (widget instanceof ExtendedTogglableTitleButton) {
                ((ExtendedTogglableTitleButton<Boolean>) widget).onTick(true);
            }
        }
        func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.leftPos + 100, this.topPos + 10, 0xFFFFFF);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
}
