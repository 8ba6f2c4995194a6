// Stand-in for the host mod: lotr.common.world.gen.feature.grassblend.GrassBlends.
package lotr.common.world.gen.feature.grassblend;

import net.minecraft.world.gen.feature.IFeatureConfig;

/** The grass patch configs that blends weigh against each other. */
public class GrassBlends {
    /**
     * Empty configs with no settings, good only as keys for blends; the host's describe real grass
     * patches.
     */
    public static final IFeatureConfig GRASS_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig SHORT_GRASS_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig CLOVER_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig WHEATGRASS_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig FLOWERY_GRASS_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig WILD_FLAX_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig THISTLE_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig NETTLES_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig PURPLE_MOOR_GRASS_CONFIG = new IFeatureConfig() {};
    public static final IFeatureConfig RED_MOOR_GRASS_CONFIG = new IFeatureConfig() {};
}
