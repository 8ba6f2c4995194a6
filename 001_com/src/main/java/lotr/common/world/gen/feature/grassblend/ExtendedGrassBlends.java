/*
 * Defines two grass blends as static constants, each built once at class load by passing
 * SingleGrassBlend.of alternating config and integer arguments, using configs inherited from
 * GrassBlends.
 */
package lotr.common.world.gen.feature.grassblend;

public class ExtendedGrassBlends extends GrassBlends {
    public static final SingleGrassBlend BARROW_DOWNS_GRASS;
    public static final SingleGrassBlend STANDARD_WITH_MOORS;

    static {
        // Unlike STANDARD_WITH_MOORS, it has no wheatgrass, flowery grass or wild flax, and red
        // moor grass gets 120 against purple's 40.
        BARROW_DOWNS_GRASS = SingleGrassBlend.of(
                GRASS_CONFIG, 500,
                SHORT_GRASS_CONFIG, 100,
                CLOVER_CONFIG, 250,
                THISTLE_CONFIG,5,
                NETTLES_CONFIG,10,
                PURPLE_MOOR_GRASS_CONFIG,40,
                RED_MOOR_GRASS_CONFIG,120);

        STANDARD_WITH_MOORS = SingleGrassBlend.of(
                GRASS_CONFIG,500,
                SHORT_GRASS_CONFIG,100,
                CLOVER_CONFIG,250,
                WHEATGRASS_CONFIG,100,
                FLOWERY_GRASS_CONFIG,65,
                WILD_FLAX_CONFIG,2,
                THISTLE_CONFIG,5,
                NETTLES_CONFIG,10,
                PURPLE_MOOR_GRASS_CONFIG,10,
                RED_MOOR_GRASS_CONFIG,15);
    }


}
