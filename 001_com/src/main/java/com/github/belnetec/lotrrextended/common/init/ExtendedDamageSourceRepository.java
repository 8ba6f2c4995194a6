package com.github.belnetec.lotrrextended.common.init;

import net.minecraft.util.DamageSource;

/** The mod's own damage sources. */
public class ExtendedDamageSourceRepository {
    /** Poison from a drink or a poisoned blade. */
    public static final DamageSource POISON_DRINK = new DamageSource("lotrextended.poisonDrink");
}
