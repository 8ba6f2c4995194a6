package com.github.belnetec.lotrrextended.common.modifiers;

/**
 * BASIC and SKILLFUL modifiers are rolled by reforging and count toward the limit of three on an
 * item; APPLIED ones come only from books and count toward no limit.
 */
public enum ExtendedModifierRarity {
    BASIC(1, true),
    SKILLFUL(2, true),
    APPLIED(4, false);

    private final int cost;
    private final boolean countsTowardsLimit;

    ExtendedModifierRarity(int cost, boolean countsTowardsLimit) {
        this.cost = cost;
        this.countsTowardsLimit = countsTowardsLimit;
    }

    public int getCost() {
        return cost;
    }

    public boolean countsTowardsLimit() {
        return countsTowardsLimit;
    }
}
