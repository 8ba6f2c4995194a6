// Stand-in for the game: net.minecraft.util.Rotation.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** getRandom */
    public static Rotation func_222466_a(java.util.Random random) {
        Rotation[] all = values();
        return all[random.nextInt(all.length)];
    }

    /** getShuffled */
    public static java.util.List<Rotation> func_222467_b(java.util.Random random) {
        java.util.List<Rotation> all = new java.util.ArrayList<>(java.util.Arrays.asList(values()));
        java.util.Collections.shuffle(all, random);
        return all;
    }

    public Direction func_185831_a(Direction d) {
        if (d.func_176740_k() == Direction.Axis.Y) {
            return d;
        }
        switch (this) {
            case CLOCKWISE_90: return d.func_176746_e();
            case CLOCKWISE_180: return d.func_176734_d();
            case COUNTERCLOCKWISE_90: return d.func_176735_f();
            default: return d;
        }
    }
}
