package com.github.belnetec.lotrrextended.common.enums;

/**
 * A bow's durability, its full draw time in ticks (the vanilla bow takes 20) and the factor its
 * arrows' launch speed, and so their range and damage, is scaled by.
 */
public enum ExtendedBowMaterial {
    ORC(300, 20, 0.9F),
    URUK(450, 24, 1.1F),
    RANGER(525, 20, 1.0F),
    LONGBOW(400, 30, 1.25F),
    ELVEN(500, 16, 1.1F);

    private final int durability;
    private final int drawSpeedTicks;
    private final float attackDamageBonusScale;

    ExtendedBowMaterial(int durability, int drawSpeedTicks, float attackDamageBonusScale) {
        this.durability = durability;
        this.drawSpeedTicks = drawSpeedTicks;
        this.attackDamageBonusScale = attackDamageBonusScale;
    }

    public int getDurability() {
        return durability;
    }

    public int getDrawSpeedTicks() {
        return drawSpeedTicks;
    }

    public float getAttackDamageBonusScale() {
        return attackDamageBonusScale;
    }
}
