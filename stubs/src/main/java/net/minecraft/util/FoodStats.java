// Stand-in for the game: net.minecraft.util.FoodStats.
package net.minecraft.util;

/** A player's hunger: food level (0 to 20) and saturation. */
public class FoodStats {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    /** eat(nutrition, saturation modifier) */
    public void func_75122_a(int nutrition, float saturationModifier) {
        this.foodLevel = Math.min(nutrition + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + nutrition * saturationModifier * 2.0F, this.foodLevel);
    }

    /** needsFood */
    public boolean func_75121_c() {
        return this.foodLevel < 20;
    }

    public int func_75116_a() {
        return this.foodLevel;
    }

    public void func_75114_a(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float func_75115_e() {
        return this.saturationLevel;
    }
}
