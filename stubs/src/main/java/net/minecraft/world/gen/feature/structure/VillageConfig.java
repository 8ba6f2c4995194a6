// Stand-in for the game: net.minecraft.world.gen.feature.structure.VillageConfig.
package net.minecraft.world.gen.feature.structure;

import java.util.function.Supplier;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

/** A jigsaw structure's start pool and how many levels of pieces hang off it. */
public class VillageConfig implements IFeatureConfig {
    private final Supplier<JigsawPattern> startPool;
    private final int maxDepth;

    public VillageConfig(Supplier<JigsawPattern> startPool, int maxDepth) {
        this.startPool = startPool;
        this.maxDepth = maxDepth;
    }

    /** startPool */
    public Supplier<JigsawPattern> func_242810_c() {
        return startPool;
    }

    /** maxDepth */
    public int func_236534_a_() {
        return maxDepth;
    }
}
