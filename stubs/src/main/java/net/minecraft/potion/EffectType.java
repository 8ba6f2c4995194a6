// Stand-in for the game: net.minecraft.potion.EffectType.
package net.minecraft.potion;

/** Whether an effect helps, harms or neither. */
public enum EffectType {
    BENEFICIAL, HARMFUL, NEUTRAL
}
