package com.github.belnetec.lotrrextended.client.gui.widget;

import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedTextureOffsetButton;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.util.text.ITextComponent;

/**
 * One whitelist row of the banner screen: the name field with its show-permissions and delete
 * buttons and its permission buttons. id is the row (0 to 3).
 */
public class ExtendedBannerTextFieldPermissionWidget extends TextFieldWidget {
    public final int id;
    public List<ExtendedTextureOffsetButton> permButtons = new ArrayList<>();
    public ExtendedTextureOffsetButton permShowButton;
    public ExtendedTextureOffsetButton deleteButton;
    public boolean showPerms = false;

    public ExtendedBannerTextFieldPermissionWidget(FontRenderer pFont, int pX, int pY, int pWidth, int pHeight, ITextComponent pMessage, int id) {
        super(pFont, pX, pY, pWidth, pHeight, pMessage);
        this.id = id;
    }

    /**
     * Shows or hides the field with its show and delete buttons (both must be set first). The
     * permission buttons keep their own visibility.
     */
    public void isVisible(boolean visible) {
        this.field_230694_p_ = visible;
        this.permShowButton.field_230694_p_ = visible;
        this.deleteButton.field_230694_p_ = visible;
    }

    public void isPermVisible(boolean visible) {
        this.permButtons.forEach(button -> button.field_230694_p_ = visible);
    }

    /**
     * Flips showPerms and applies it to every permission button.
     */
    public void togglePermVis() {
        this.showPerms = !this.showPerms;
        this.isPermVisible(this.showPerms);
    }
}
