// Stand-in for the game: net.minecraft.world.gen.feature.TwoLayerFeature.
package net.minecraft.world.gen.feature;

import java.util.OptionalInt;

/** The room a tree needs around its trunk: limit height, and the radius below and above it. */
public class TwoLayerFeature {
    public final int field_236632_b_;
    public final int field_236633_c_;
    public final int field_236634_d_;
    public final OptionalInt field_236635_e_;

    public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
        this(limit, lowerSize, upperSize, OptionalInt.empty());
    }

    public TwoLayerFeature(int limit, int lowerSize, int upperSize, OptionalInt minClippedHeight) {
        this.field_236632_b_ = limit;
        this.field_236633_c_ = lowerSize;
        this.field_236634_d_ = upperSize;
        this.field_236635_e_ = minClippedHeight;
    }
}
