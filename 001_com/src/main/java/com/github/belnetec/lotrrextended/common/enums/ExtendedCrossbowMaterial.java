package com.github.belnetec.lotrrextended.common.enums;

/**
 * A crossbow's durability, its loading time in ticks (the vanilla crossbow takes 25, less 5 per
 * Quick Charge level) and the factor its bolts' launch speed is scaled by.
 */
public enum ExtendedCrossbowMaterial {
    BRONZE(250, 30, 1.0F),
    IRON(350, 25, 1.1F),
    URUK(400, 30, 1.2F),
    MITHRIL(1500, 20, 1.3F);

    private final int durability;
    private final int drawSpeedTicks;
    private final float launchSpeedFactor;

    ExtendedCrossbowMaterial(int durability, int drawSpeedTicks, float launchSpeedFactor) {
        this.durability = durability;
        this.drawSpeedTicks = drawSpeedTicks;
        this.launchSpeedFactor = launchSpeedFactor;
    }

    public int getDurability() {
        return durability;
    }

    public int getDrawSpeedTicks() {
        return drawSpeedTicks;
    }

    public float getLaunchSpeedFactor() {
        return launchSpeedFactor;
    }
}
