// Stand-in for the game: net.minecraft.world.gen.feature.FeatureSpread.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** A whole number drawn from base to base + spread. */
public class FeatureSpread {
    private final int base;
    private final int spread;

    private FeatureSpread(int base, int spread) {
        this.base = base;
        this.spread = spread;
    }

    /** fixed */
    public static FeatureSpread func_242252_a(int value) {
        return new FeatureSpread(value, 0);
    }

    /** of(base, spread) */
    public static FeatureSpread func_242253_a(int base, int spread) {
        return new FeatureSpread(base, spread);
    }

    /** codec: {"base", "spread"} with their upper bounds, or a bare number for a fixed value. */
    public static Codec<FeatureSpread> func_242254_a(int maxBase, int minSpread, int maxSpread) {
        Codec<FeatureSpread> record = RecordCodecBuilder.create(i -> i.group(
                Codec.intRange(-maxBase, maxBase).fieldOf("base").forGetter(f -> f.base),
                Codec.intRange(minSpread, maxSpread).fieldOf("spread").forGetter(f -> f.spread)).apply(i, FeatureSpread::new));
        return Codec.either(Codec.intRange(-maxBase, maxBase), record).xmap(e -> e.map(FeatureSpread::func_242252_a, f -> f),
                f -> f.spread == 0 ? com.mojang.datafixers.util.Either.left(f.base) : com.mojang.datafixers.util.Either.right(f));
    }

    /** sample */
    public int func_242259_a(Random random) {
        return spread == 0 ? base : base + random.nextInt(spread + 1);
    }

    /** base */
    public int func_242258_a() {
        return base;
    }
}
