package lotr.common.world.spawning;

public enum InvasionChance {
    NONE(0.0f),
    RARE(0.1f),
    UNCOMMON(0.3f),
    COMMON(0.7f);

    private final float chance;
    private final double chancePerSecond;

    /**
     * Worked number: RARE gives about 0.0000293 per second.
     */
    InvasionChance(float f) {
        chance = f;
        // Per-second probability that adds up to the given chance over an hour
        chancePerSecond = 1.0 - Math.pow(1.0 - f, 1.0 / 3600);
    }

    /**
     * Truncates to a whole percent: RARE is 10, UNCOMMON 30, COMMON 70.
     */
    public int getChanceInt() { return (int)(chance * 100); }
    public double getChancePerSecond() { return chancePerSecond; }
}
