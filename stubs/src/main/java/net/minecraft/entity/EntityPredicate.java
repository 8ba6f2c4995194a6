// Stand-in for the game: net.minecraft.entity.EntityPredicate.
package net.minecraft.entity;

import java.util.function.Predicate;

/** Conditions one living entity must meet as another's target: alive, within range, passing the selector. */
public class EntityPredicate {
    private double range = -1.0D;
    private Predicate<LivingEntity> selector;

    /** range */
    public EntityPredicate func_221013_a(double range) {
        this.range = range;
        return this;
    }

    /** selector */
    public EntityPredicate func_221012_a(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /** test(attacker, target) */
    public boolean func_221015_a(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target == null || !target.func_70089_S()) {
            return false;
        }
        if (selector != null && !selector.test(target)) {
            return false;
        }
        return attacker == null || range < 0 || attacker.func_70068_e(target) <= range * range;
    }
}
