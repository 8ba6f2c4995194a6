/*
 * A custom Effect whose per-call hook deals a flat 1 damage from LOTR's drink-poison damage
 * source.
 */
package lotr.common.effect;

import lotr.common.init.LOTRDamageSources;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class ExtendedKillingPoison extends Effect {


    public ExtendedKillingPoison(EffectType type, int color) {
        super(type, color);
    }


    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {
        // The amplifier is ignored, so amplifier 0 and amplifier 4 both deal exactly 1 per call.
        entity.func_70097_a(LOTRDamageSources.POISON_DRINK, 1F);
    }

    // Applies the effect on every tick
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }
}
