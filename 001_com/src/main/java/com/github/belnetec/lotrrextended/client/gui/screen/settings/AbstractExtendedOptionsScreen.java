/*
 * Shared base for the extended settings pages. When its widgets are built, it places a column of
 * navigation buttons left of the panel: a return button, then one button per page. The button
 * whose page matches the page given to the constructor is tinted. The server-page button leads to
 * that page only when hasCheatsEnabled is true; otherwise it is drawn red, does nothing when
 * pressed and shows a no-permission tooltip. Subclasses pass their own SettingsPage and call super
 * when building their widgets.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.settings;

import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedBasicAbstractScreen;
import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedColorChangingButton;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.MiddleEarthMasterMenuScreen;
import lotr.client.gui.widget.button.LeftRightButton;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class AbstractExtendedOptionsScreen extends ExtendedBasicAbstractScreen {
    /**
     * Fixed for each instance; every tinted navigation button compares against it in setColor to
     * mark the page that is open.
     */
    private final SettingsPage currentPage;

    public AbstractExtendedOptionsScreen(ITextComponent pTitle, SettingsPage pCurrentPage) {
        super(pTitle, 200, 256);
        this.currentPage = pCurrentPage;
    }

    /**
     * With a local server object present, the first two checks are ANDed and the result is ORed
     * with the third, since && binds tighter than ||, so the third check alone is enough. Without
     * that object, it falls back to asking the player about level 2.
     */
    public boolean hasCheatsEnabled() {
        {
            boolean hasCheatsEnabled = false;
            if(field_230706_i_.func_71401_C() != null) {
                hasCheatsEnabled = field_230706_i_.func_71401_C().func_213199_b(field_230706_i_.field_71439_g.func_146103_bH())
                    && field_230706_i_.func_71401_C().func_240793_aU_().func_76086_u()
                    || field_230706_i_.func_71401_C().func_184103_al().func_206257_x();
            }else {
                hasCheatsEnabled = field_230706_i_.field_71439_g.func_211513_k(2);
            }
            return hasCheatsEnabled;
        }
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // Column x is clamped at 0 so the buttons stay on screen when the panel sits near the left
        // edge. With imageHeight 256, the first row is topPos + (276 / 4) = topPos + 69, and each
        // later button sits 20 lower.
        this.func_230480_a_(new LeftRightButton(Math.max(0, leftPos-140), topPos + ((imageHeight + 20)/4), 100, 20, true, new TranslationTextComponent("gui.lotr.menu.return"), b -> field_230706_i_.func_147108_a(new MiddleEarthMasterMenuScreen())));
        this.func_230480_a_(new ExtendedColorChangingButton(Math.max(0, leftPos-140), topPos + 20 + ((imageHeight + 20)/4), 100, 20, new TranslationTextComponent("gui.lotrextended.settings.button"), (button) -> {
            field_230706_i_.func_147108_a(new ExtendedClientOptionsScreen());
        }, 0.13f,0.92f,0.71f) {
            @Override
            public boolean setColor() {
                return AbstractExtendedOptionsScreen.this.currentPage == SettingsPage.CLIENT;
            }
        });
        if (hasCheatsEnabled()) {
            this.func_230480_a_(new ExtendedColorChangingButton(Math.max(0, leftPos-140), topPos + 40 + ((imageHeight + 20)/4), 100, 20, new TranslationTextComponent("gui.lotrextended.serversettings.button"), (button) -> {
                field_230706_i_.func_147108_a(new ExtendedServerOptionsScreen());
            }, 0.13f,0.92f,0.71f) {
                @Override
                public boolean setColor() {
                    return AbstractExtendedOptionsScreen.this.currentPage == SettingsPage.SERVER;
                }
            });
        }else
        {
            // Without permission this button keeps a press action that does nothing and is always
            // tinted red. Its tooltip override shows the no-permission text wrapped at 150 pixels.
            this.func_230480_a_(new ExtendedColorChangingButton(Math.max(0, leftPos-140), topPos + 40 + ((imageHeight + 20)/4), 100, 20, new TranslationTextComponent("gui.lotrextended.serversettings.button"), (button) -> {
            }, 0.88f,0.33f,0.33f) {
                @Override
                public boolean setColor() {
                    return true;
                }
                @Override
                public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                    AbstractExtendedOptionsScreen.this.func_238654_b_(pPoseStack, AbstractExtendedOptionsScreen.this.field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.serversettings.no_perm"), 150), pMouseX, pMouseY);
                }
            });
        }
        this.func_230480_a_(new ExtendedColorChangingButton(Math.max(0, leftPos-140), topPos + 60 + ((imageHeight + 20)/4), 100, 20, new TranslationTextComponent("Wiki Stuff"), (button) -> {
            field_230706_i_.func_147108_a(new ExtendedWikiGenScreen());
        }, 0.13f,0.92f,0.71f) {
            @Override
            public boolean setColor() {
                return AbstractExtendedOptionsScreen.this.currentPage == SettingsPage.WIKI;
            }
        });
    }

    public enum SettingsPage {
        CLIENT,
        SERVER,
        WIKI
    }
}
