package com.github.belnetec.lotrrextended.common.enums;

/**
 * How far a cheese wheel has aged. A wheel turns into the one of the next stage on random ticks
 * (ExtendedAgeingCheese).
 */
public enum ExtendedCheeseState {
    FRESH,
    AGED
}
