// Stand-in for the game: net.minecraft.item.Food.
package net.minecraft.item;

/** What eating an item gives: hunger points and saturation. */
public class Food {
    private final int nutrition;
    private final float saturationModifier;

    private Food(int nutrition, float saturationModifier) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
    }

    /** getNutrition */
    public int func_221466_a() {
        return nutrition;
    }

    /** getSaturationModifier */
    public float func_221469_b() {
        return saturationModifier;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;

        /** nutrition */
        public Builder func_221456_a(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        /** saturationMod */
        public Builder func_221454_a(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        /** build */
        public Food func_221453_d() {
            return new Food(nutrition, saturationModifier);
        }
    }
    private final java.util.List<com.mojang.datafixers.util.Pair<net.minecraft.potion.EffectInstance, Float>> effects = new java.util.ArrayList<>();

    /** getEffects: each effect with the chance it is given. */
    public java.util.List<com.mojang.datafixers.util.Pair<net.minecraft.potion.EffectInstance, Float>> func_221464_f() {
        return effects;
    }
}
