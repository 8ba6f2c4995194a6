// Stand-in for the game: net.minecraft.client.gui.DialogTexts.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** The common button texts. */
public class DialogTexts {
    /** GUI_DONE */
    public static final ITextComponent field_240632_c_ = new TranslationTextComponent("gui.done");
}
