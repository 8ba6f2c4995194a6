// Stand-in for the game: net.minecraft.potion.EffectInstance.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

/** An effect applied for a number of ticks at an amplifier. */
public class EffectInstance {
    private final Effect effect;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect effect, int duration) {
        this(effect, duration, 0);
    }

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** A copy of another instance. */
    public EffectInstance(EffectInstance other) {
        this(other.effect, other.duration, other.amplifier);
    }

    public Effect func_188419_a() {
        return effect;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /** tick: applies the effect on its ticks and counts down; false once it has run out. */
    public boolean func_76455_a(LivingEntity entity, Runnable onChanged) {
        if (duration > 0) {
            if (effect.func_76397_a(duration, amplifier)) {
                effect.func_76394_a(entity, amplifier);
            }
            duration--;
        }
        return duration > 0;
    }
}
