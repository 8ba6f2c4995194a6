// Stand-in for the host mod: lotr.common.world.gen.feature.grassblend.SingleGrassBlend.
package lotr.common.world.gen.feature.grassblend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.feature.IFeatureConfig;

/** Grass configs with their weights. */
public class SingleGrassBlend {
    public static class Entry {
        public final IFeatureConfig config;
        public final int weight;

        Entry(IFeatureConfig config, int weight) {
            this.config = config;
            this.weight = weight;
        }
    }

    private final List<Entry> entries;

    private SingleGrassBlend(List<Entry> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }

    /** Config and weight alternate in pairs. */
    public static SingleGrassBlend of(Object... configsAndWeights) {
        if (configsAndWeights.length % 2 != 0) {
            throw new IllegalArgumentException("Grass configs and weights must come in pairs");
        }
        List<Entry> list = new ArrayList<>();
        for (int i = 0; i < configsAndWeights.length; i += 2) {
            list.add(new Entry((IFeatureConfig) configsAndWeights[i], (Integer) configsAndWeights[i + 1]));
        }
        return new SingleGrassBlend(list);
    }

    public List<Entry> getEntries() {
        return entries;
    }
}
