// Stand-in for the game: net.minecraft.entity.ai.attributes.RangedAttribute.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minValue;
    private final double maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        // Unlike the game's class, this does not check that min ≤ default ≤ max.
        super(descriptionId, defaultValue);
        this.minValue = min;
        this.maxValue = max;
    }

    public double func_233777_d_() {
        return minValue;
    }

    public double func_233778_e_() {
        return maxValue;
    }

    @Override
    public double func_111109_a(double value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }
}
