package com.github.belnetec.lotrrextended.client.gui.widget.button;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A button whose title shows a state: on each tick onTick gives the current value, and a Boolean
 * value puts the enabled or disabled text into the title (a "%s" key). A null value leaves the
 * title as onTick set it.
 */
public class ExtendedTogglableTitleButton<T> extends Button {
    private final String titleKey;
    private final IOnTick<T> onTick;
    private final String enabledKey;
    private final String disabledKey;

    public ExtendedTogglableTitleButton(int x, int y, int width, int height, String titleKey, Button.IPressable onPress, Button.ITooltip onTooltip, IOnTick<T> onTick, String enabledKey, String disabledKey) {
        super(x, y, width, height, new TranslationTextComponent(titleKey, ""), onPress, onTooltip);
        this.titleKey = titleKey;
        this.onTick = onTick;
        this.enabledKey = enabledKey;
        this.disabledKey = disabledKey;
    }

    public void onTick(T param) {
        T value = onTick.onTick(this, param);
        if (value instanceof Boolean) {
            this.func_238482_a_(new TranslationTextComponent(titleKey, new TranslationTextComponent((Boolean) value ? enabledKey : disabledKey)));
        }
    }

    public interface IOnTick<T> {
        T onTick(Button button, T param);
    }
}
