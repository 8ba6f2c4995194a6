package com.github.belnetec.lotrrextended.client.gui.widget;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A slider from minValue to maxValue in steps of the given size. A click sets the value from the
 * click's place along the slider and hands it to the setter; the title ("%s" key) shows it.
 */
public class ExtendedSlider extends Widget {
    private final String localKey;
    private final double minValue;
    private final double maxValue;
    private final float steps;
    private final IGetValue valueGetter;
    private final ISetValue valueSetter;

    public ExtendedSlider(int x, int y, int width, int height, String localKey, double minValue, double maxValue, float steps, IGetValue valueGetter, ISetValue valueSetter) {
        super(x, y, width, height, new TranslationTextComponent(localKey, valueGetter.getValue()));
        this.localKey = localKey;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
        this.valueGetter = valueGetter;
        this.valueSetter = valueSetter;
    }

    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        double fraction = Math.min(1.0D, Math.max(0.0D, (mouseX - this.field_230690_l_) / this.field_230688_j_));
        double value = minValue + fraction * (maxValue - minValue);
        if (steps > 0) {
            value = minValue + Math.round((value - minValue) / steps) * steps;
        }
        valueSetter.setValue(Math.min(maxValue, value));
        this.func_238482_a_(new TranslationTextComponent(localKey, valueGetter.getValue()));
    }

    public interface IGetValue {
        double getValue();
    }

    public interface ISetValue {
        void setValue(double value);
    }
}
