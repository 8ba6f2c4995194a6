/*
 * A text field that also carries an integer id and the buttons tied to it: a list of perm buttons,
 * a perm-show button and a delete button. The visibility methods copy one flag onto the field and
 * those buttons, and showPerms records whether the perm buttons are shown so togglePermVis can
 * flip it.
 */
package com.github.belnetec.lotrrextended.client.gui.widget;

import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedBannerConfigurationScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.util.text.ITextComponent;

public class ExtendedTextFieldWidget extends TextFieldWidget
{

	public final int id;
	public List<ExtendedBannerConfigurationScreen.TextureOffsetButton> permButtons = new ArrayList<>();
	public ExtendedBannerConfigurationScreen.TextureOffsetButton permShowButton;
	public ExtendedBannerConfigurationScreen.TextureOffsetButton deleteButton;
	public boolean showPerms = false;

	public ExtendedTextFieldWidget(FontRenderer pFont, int pX, int pY, int pWidth, int pHeight, ITextComponent pMessage, int id) {
		super(pFont, pX, pY, pWidth, pHeight, pMessage);
		this.id = id;
	}

	/**
	 * permShowButton and deleteButton must both be assigned before this is called, since both are
	 * dereferenced. The perm buttons are left as they are, so hiding the field alone does not hide
	 * them.
	 */
	public void isVisable(boolean isVisable) {
		this.field_230694_p_ = isVisable;
		this.permShowButton.field_230694_p_ = isVisable;
		this.deleteButton.field_230694_p_ = isVisable;
	}

	public void isPermVisable(boolean isVisable) {
		this.permButtons.forEach(button -> button.field_230694_p_= isVisable);
	}

	public void togglePermVis() {
		showPerms = !showPerms;
		isPermVisable(showPerms);
	}
}
