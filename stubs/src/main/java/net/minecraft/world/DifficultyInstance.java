// Stand-in for the game: net.minecraft.world.DifficultyInstance.
package net.minecraft.world;

/** The difficulty at a place: the base difficulty and an effective value. */
public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, float effectiveDifficulty) {
        this.base = base;
        this.effectiveDifficulty = effectiveDifficulty;
    }

    public Difficulty func_151525_a() {
        return base;
    }

    public float func_180168_b() {
        return effectiveDifficulty;
    }

    public boolean func_193845_a(float threshold) {
        return effectiveDifficulty > threshold;
    }
}
