// Stand-in for the host mod: lotr.common.init.LOTRDamageSources.
package lotr.common.init;

import net.minecraft.util.DamageSource;

/** The host's own damage sources. */
public class LOTRDamageSources {
    /** Damage from a poisoned drink. */
    public static final DamageSource POISON_DRINK = new DamageSource("lotr.poisonDrink");
}
