/*
 * Turns each V5 structure into a configured structure feature and registers it.
 * registerConfiguredStructures() reads each structure from its supplier with get(), pairs it via
 * func_236391_a_ with a pool config built from a path such as "hobbit/hobbit_barn_pool", and
 * passes the result through register(). register() files it in the game's configured-structure
 * registry and in the superflat structure map, then returns it so it can be stored in the matching
 * static field. Most structures take a single pool; the ranger house hideout and the Arnor ruins
 * take a weighted config over two pools. Each call of registerConfiguredStructures() repeats every
 * registration, and it can only work once the structure suppliers can hand out their structures.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedSinglePoolConfig;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedWeightedStructureConfig;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.feature.StructureFeature;

/**
 * The configured forms of the V5 structures, which biomes list (BiomeStructureAdder). Each pairs
 * a structure with the template pool(s) its starts build from: a bare pool name is read in the
 * lotrextended namespace (data/lotrextended/worldgen/template_pool/<name>.json). The fields are
 * null until registerConfiguredStructures() has run in common setup, after setupStructures().
 */
public class ExtendedConfiguredStructuresV5 {
    /**
     * These fields are non-final because registerConfiguredStructures() assigns them, not class
     * loading, and Java does not allow a method to assign a static final field. Each field is
     * written by exactly one line of that method, the line whose registry name matches it.
     */
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_BARN;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_HOLE_SMALL;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_HOLE_LARGE;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_HOUSE;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_PICNIC_BLANKET;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_PICNIC_TABLE;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_TAVERN_SMALL;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_TAVERN_LARGE;
    public static StructureFeature<?, ?> CONFIGURED_HOBBIT_WINDMILL;
    /**
     * Each ranger form is a separate structure with its own pool under ranger/. Only the house
     * hideout spreads over two pools, set up in its registration line.
     */
    public static StructureFeature<?, ?> CONFIGURED_RANGER_CAMP;
    public static StructureFeature<?, ?> CONFIGURED_RANGER_ENCAMPMENT;
    public static StructureFeature<?, ?> CONFIGURED_RANGER_FORT;
    public static StructureFeature<?, ?> CONFIGURED_RANGER_HIDEOUT;
    public static StructureFeature<?, ?> CONFIGURED_RANGER_HOUSE_HIDEOUT;
    public static StructureFeature<?, ?> CONFIGURED_RANGER_WATCHTOWER;
    public static StructureFeature<?, ?> CONFIGURED_RUINED_HOUSE;
    public static StructureFeature<?, ?> CONFIGURED_ARNOR_RUINS;
    public static StructureFeature<?, ?> CONFIGURED_GUNDABAD_CAMP;
    public static StructureFeature<?, ?> CONFIGURED_GUNDABAD_ENCAMPMENT;
    /**
     * The Barrow-downs fields are registered as "configured_barrow_downs_ruins" and
     * "configured_barrow_down_barrows". Both are built from structure suppliers spelled
     * BARROW_DOWN_, and their pools sit under barrow_downs/.
     */
    public static StructureFeature<?, ?> CONFIGURED_BARROW_DOWNS_RUINS;
    public static StructureFeature<?, ?> CONFIGURED_BARROW_DOWN_BARROWS;
    public static StructureFeature<?, ?> CONFIGURED_BREE_HAMLET;
    public static StructureFeature<?, ?> CONFIGURED_BREE_VILLAGE;
    public static StructureFeature<?, ?> CONFIGURED_BLUE_MOUNTAINS_SMITHY;
    public static StructureFeature<?, ?> CONFIGURED_BLUE_MOUNTAINS_STRONGHOLD;
    public static StructureFeature<?, ?> CONFIGURED_BLUE_MOUNTAINS_MINE;
    public static StructureFeature<?, ?> CONFIGURED_BLUE_MOUNTAINS_SETTLEMENT;
    /**
     * The pool for this form sits under western_isles/, so a pool path cannot be worked out from
     * the field name. Read it off the registration line instead.
     */
    public static StructureFeature<?, ?> CONFIGURED_STONE_OF_HAPLESS;
    public static StructureFeature<?, ?> CONFIGURED_RIVENDELL_STRUCTURES;
    public static StructureFeature<?, ?> CONFIGURED_THE_LAST_HOMELY_HOUSE;
    public static StructureFeature<?, ?> CONFIGURED_EREGION_RUINS_STRUCTURES;
    /**
     * The four Tower Hills forms are four separate structures, each with its own pool. No single
     * structure chooses among the towers; which tower appears depends on which configured form a
     * biome lists.
     */
    public static StructureFeature<?, ?> CONFIGURED_TOWER_HILLS_TOWER;
    public static StructureFeature<?, ?> CONFIGURED_TOWER_HILLS_SOUTH_TOWER;
    public static StructureFeature<?, ?> CONFIGURED_TOWER_HILLS_MIDDLE_TOWER;
    public static StructureFeature<?, ?> CONFIGURED_TOWER_HILLS_NORTH_TOWER;
    public static StructureFeature<?, ?> CONFIGURED_LINDON_HALL;
    public static StructureFeature<?, ?> CONFIGURED_LINDON_TOWER;
    public static StructureFeature<?, ?> CONFIGURED_LINDON_VILLAGE;
    public static StructureFeature<?, ?> CONFIGURED_ISENGARD_GATEHOUSE;
    public static StructureFeature<?, ?> CONFIGURED_ORTHANC;
    public static StructureFeature<?, ?> CONFIGURED_ISENGARD_CAMP;
    public static StructureFeature<?, ?> CONFIGURED_DUNLAND_HILLFORT;
    public static StructureFeature<?, ?> CONFIGURED_DUNLAND_VILLAGE;
    public static StructureFeature<?, ?> CONFIGURED_IRON_HILLS_MINE;

    /**
     * Every line follows one pattern: get() on the structure supplier, func_236391_a_ with a
     * config, then register() under a name. To add a structure, give it a field, a line here and a
     * registry name not used by any other line. Otherwise two lines would register the same
     * lotrextended id.
     */
    public static void registerConfiguredStructures() {
        // A bare pool path such as "hobbit/hobbit_barn_pool" goes straight into
        // ExtendedSinglePoolConfig. The starts of this structure then always build from that one
        // pool.
        CONFIGURED_HOBBIT_BARN = register("configured_hobbit_barn", ExtendedStructuresV5.HOBBIT_BARN.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_barn_pool")));
        CONFIGURED_HOBBIT_HOLE_SMALL = register("configured_hobbit_hole_small", ExtendedStructuresV5.HOBBIT_HOLE_SMALL.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_hole_small_pool")));
        CONFIGURED_HOBBIT_HOLE_LARGE = register("configured_hobbit_hole_large", ExtendedStructuresV5.HOBBIT_HOLE_LARGE.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_hole_large_pool")));
        CONFIGURED_HOBBIT_HOUSE = register("configured_hobbit_house", ExtendedStructuresV5.HOBBIT_HOUSE.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_house_pool")));
        CONFIGURED_HOBBIT_PICNIC_BLANKET = register("configured_hobbit_picnic_blanket", ExtendedStructuresV5.HOBBIT_PICNIC_BLANKET.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_picnic_blanket_pool")));
        CONFIGURED_HOBBIT_PICNIC_TABLE = register("configured_hobbit_picnic_table", ExtendedStructuresV5.HOBBIT_PICNIC_TABLE.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_picnic_table_pool")));
        CONFIGURED_HOBBIT_TAVERN_SMALL = register("configured_hobbit_tavern_small", ExtendedStructuresV5.HOBBIT_TAVERN_SMALL.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_tavern_small_pool")));
        CONFIGURED_HOBBIT_TAVERN_LARGE = register("configured_hobbit_tavern_large", ExtendedStructuresV5.HOBBIT_TAVERN_LARGE.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_tavern_large_pool")));
        CONFIGURED_HOBBIT_WINDMILL = register("configured_hobbit_windmill", ExtendedStructuresV5.HOBBIT_WINDMILL.get().func_236391_a_(new ExtendedSinglePoolConfig("hobbit/hobbit_windmill_pool")));
        CONFIGURED_RANGER_CAMP = register("configured_ranger_camp", ExtendedStructuresV5.RANGER_CAMP.get().func_236391_a_(new ExtendedSinglePoolConfig("ranger/camp_pool")));
        CONFIGURED_RANGER_ENCAMPMENT = register("configured_ranger_encampment", ExtendedStructuresV5.RANGER_ENCAMPMENT.get().func_236391_a_(new ExtendedSinglePoolConfig("ranger/encampment_pool")));
        CONFIGURED_RANGER_FORT = register("configured_ranger_fort", ExtendedStructuresV5.RANGER_FORT.get().func_236391_a_(new ExtendedSinglePoolConfig("ranger/fort_pool")));
        CONFIGURED_RANGER_HIDEOUT = register("configured_ranger_hideout", ExtendedStructuresV5.RANGER_HIDEOUT.get().func_236391_a_(new ExtendedSinglePoolConfig("ranger/hideout_pool")));
        // The weighted config is built by chained addStructureToPool calls. Each call adds a pool
        // path with a weight; here both hideout house pools are given weight 1. A further pool
        // would be added as one more call in the chain.
        CONFIGURED_RANGER_HOUSE_HIDEOUT = register("configured_ranger_house_hideout", ExtendedStructuresV5.RANGER_HOUSE_HIDEOUT.get().func_236391_a_(new ExtendedWeightedStructureConfig().addStructureToPool("ranger/hideout_house_pool", 1).addStructureToPool("ranger/hideout_house_pool2", 1)));
        CONFIGURED_RANGER_WATCHTOWER = register("configured_ranger_watchtower", ExtendedStructuresV5.RANGER_WATCHTOWER.get().func_236391_a_(new ExtendedSinglePoolConfig("ranger/watchtower_pool")));
        CONFIGURED_RUINED_HOUSE = register("configured_ruined_house", ExtendedStructuresV5.RUINED_HOUSE.get().func_236391_a_(new ExtendedSinglePoolConfig("ruins/ruined_house_pool")));
        // The Arnor ruins mix their own ruins pool with the shared general ruins pool, each added
        // with weight 1. general_ruins_pool is not tied to Arnor by its path, so the single-pool
        // forms could also name it.
        CONFIGURED_ARNOR_RUINS = register("configured_arnor_ruins", ExtendedStructuresV5.ARNOR_RUINS.get().func_236391_a_(new ExtendedWeightedStructureConfig().addStructureToPool("ruins/arnor_ruins_pool", 1).addStructureToPool("ruins/general_ruins_pool", 1)));
        CONFIGURED_GUNDABAD_CAMP = register("configured_gundabad_camp", ExtendedStructuresV5.GUNDABAD_CAMP.get().func_236391_a_(new ExtendedSinglePoolConfig("gundabad/camp_pool")));
        CONFIGURED_GUNDABAD_ENCAMPMENT = register("configured_gundabad_encampment", ExtendedStructuresV5.GUNDABAD_ENCAMPMENT.get().func_236391_a_(new ExtendedSinglePoolConfig("gundabad/encampment_pool")));
        CONFIGURED_BARROW_DOWNS_RUINS = register("configured_barrow_downs_ruins", ExtendedStructuresV5.BARROW_DOWN_RUINS.get().func_236391_a_(new ExtendedSinglePoolConfig("barrow_downs/ruins_pool")));
        CONFIGURED_BARROW_DOWN_BARROWS = register("configured_barrow_down_barrows", ExtendedStructuresV5.BARROW_DOWN_BARROWS.get().func_236391_a_(new ExtendedSinglePoolConfig("barrow_downs/barrows_pool")));
        CONFIGURED_BREE_HAMLET = register("configured_bree_hamlet", ExtendedStructuresV5.BREE_HAMLET.get().func_236391_a_(new ExtendedSinglePoolConfig("bree/hamlet_pool")));
        // Several forms use a pool file of the same base name, village_pool, here and under
        // lindon/ and dunland/. Only the folder in the path keeps them apart, so the folder must
        // stay part of each path.
        CONFIGURED_BREE_VILLAGE = register("configured_bree_village", ExtendedStructuresV5.BREE_VILLAGE.get().func_236391_a_(new ExtendedSinglePoolConfig("bree/village_pool")));
        CONFIGURED_BLUE_MOUNTAINS_SMITHY = register("configured_blue_mountains_smithy", ExtendedStructuresV5.BLUE_MOUNTAIN_SMITHY.get().func_236391_a_(new ExtendedSinglePoolConfig("blue_mountains/smithy_pool")));
        CONFIGURED_BLUE_MOUNTAINS_STRONGHOLD = register("configured_blue_mountains_stronghold", ExtendedStructuresV5.BLUE_MOUNTAIN_STRONGHOLD.get().func_236391_a_(new ExtendedSinglePoolConfig("blue_mountains/stronghold_pool")));
        CONFIGURED_BLUE_MOUNTAINS_MINE = register("configured_blue_mountains_mine", ExtendedStructuresV5.BLUE_MOUNTAIN_MINE.get().func_236391_a_(new ExtendedSinglePoolConfig("blue_mountains/mine_pool")));
        CONFIGURED_BLUE_MOUNTAINS_SETTLEMENT = register("configured_blue_mountains_settlement", ExtendedStructuresV5.BLUE_MOUNTAIN_SETTLEMENT.get().func_236391_a_(new ExtendedSinglePoolConfig("blue_mountains/settlement_pool")));
        CONFIGURED_STONE_OF_HAPLESS = register("configured_stone_of_hapless", ExtendedStructuresV5.STONE_OF_HAPLESS.get().func_236391_a_(new ExtendedSinglePoolConfig("western_isles/stone_of_hapless_pool")));
        CONFIGURED_RIVENDELL_STRUCTURES = register("configured_rivendell_structures", ExtendedStructuresV5.RIVENDELL_STRUCTURE.get().func_236391_a_(new ExtendedSinglePoolConfig("rivendell/structures_pool")));
        CONFIGURED_THE_LAST_HOMELY_HOUSE = register("configured_the_last_homely_house", ExtendedStructuresV5.THE_LAST_HOMELY_HOUSE.get().func_236391_a_(new ExtendedSinglePoolConfig("rivendell/the_last_homely_house_pool")));
        CONFIGURED_EREGION_RUINS_STRUCTURES = register("configured_eregion_ruins_structures", ExtendedStructuresV5.EREGION_RUINS_STRUCTURE.get().func_236391_a_(new ExtendedSinglePoolConfig("eregion/ruins_pool")));
        CONFIGURED_TOWER_HILLS_TOWER = register("configured_tower_hills_tower", ExtendedStructuresV5.TOWER_HILLS_TOWER.get().func_236391_a_(new ExtendedSinglePoolConfig("tower_hills/tower_pool")));
        CONFIGURED_TOWER_HILLS_SOUTH_TOWER = register("configured_tower_hills_south_tower", ExtendedStructuresV5.TOWER_HILLS_SOUTH_TOWER.get().func_236391_a_(new ExtendedSinglePoolConfig("tower_hills/south_tower_pool")));
        CONFIGURED_TOWER_HILLS_MIDDLE_TOWER = register("configured_tower_hills_middle_tower", ExtendedStructuresV5.TOWER_HILLS_MIDDLE_TOWER.get().func_236391_a_(new ExtendedSinglePoolConfig("tower_hills/middle_tower_pool")));
        CONFIGURED_TOWER_HILLS_NORTH_TOWER = register("configured_tower_hills_north_tower", ExtendedStructuresV5.TOWER_HILLS_NORTH_TOWER.get().func_236391_a_(new ExtendedSinglePoolConfig("tower_hills/north_tower_pool")));
        CONFIGURED_LINDON_HALL = register("configured_lindon_hall", ExtendedStructuresV5.LINDON_HALL.get().func_236391_a_(new ExtendedSinglePoolConfig("lindon/hall_pool")));
        CONFIGURED_LINDON_TOWER = register("configured_lindon_tower", ExtendedStructuresV5.LINDON_TOWER.get().func_236391_a_(new ExtendedSinglePoolConfig("lindon/tower_pool")));
        CONFIGURED_LINDON_VILLAGE = register("configured_lindon_village", ExtendedStructuresV5.LINDON_VILLAGE.get().func_236391_a_(new ExtendedSinglePoolConfig("lindon/village_pool")));
        CONFIGURED_ISENGARD_GATEHOUSE = register("configured_isengard_gatehouse", ExtendedStructuresV5.ISENGARD_GATEHOUSE.get().func_236391_a_(new ExtendedSinglePoolConfig("isengard/gatehouse_pool")));
        // Orthanc is a structure of its own with its own pool under isengard/. The gatehouse and
        // the camp, registered beside it, are likewise separate structures rather than pieces of
        // one start.
        CONFIGURED_ORTHANC = register("configured_orthanc", ExtendedStructuresV5.ORTHANC.get().func_236391_a_(new ExtendedSinglePoolConfig("isengard/orthanc_pool")));
        CONFIGURED_ISENGARD_CAMP = register("configured_isengard_camp", ExtendedStructuresV5.ISENGARD_CAMP.get().func_236391_a_(new ExtendedSinglePoolConfig("isengard/camp_pool")));
        CONFIGURED_DUNLAND_HILLFORT = register("configured_dunland_hillfort", ExtendedStructuresV5.DUNLAND_HILLFORT.get().func_236391_a_(new ExtendedSinglePoolConfig("dunland/hillfort_pool")));
        CONFIGURED_DUNLAND_VILLAGE = register("configured_dunland_village", ExtendedStructuresV5.DUNLAND_VILLAGE.get().func_236391_a_(new ExtendedSinglePoolConfig("dunland/village_pool")));
        // The last registration, like every line above, depends on its supplier already holding a
        // structure. A get() that fails here stops the whole method partway, leaving every field
        // after the failing line null.
        CONFIGURED_IRON_HILLS_MINE = register("configured_iron_hills_mine", ExtendedStructuresV5.IRON_HILLS_MINE.get().func_236391_a_(new ExtendedSinglePoolConfig("iron_hills/mine_pool")));
    }

    /**
     * Registers a configured structure as lotrextended:<name> and lets superflat worlds place it
     * too.
     */
    private static StructureFeature<?, ?> register(String name, StructureFeature<?, ?> configured) {
        // field_243654_f is the game's built-in registry of configured structure features; its
        // element type matches the StructureFeature<?, ?> taken here. Biome data can then refer to
        // these forms by their ids.
        Registry<StructureFeature<?, ?>> registry = WorldGenRegistries.field_243654_f;
        // The id is the lotrextended namespace plus the given name, unchanged. For example,
        // "configured_hobbit_barn" becomes lotrextended:configured_hobbit_barn, with no prefix or
        // path added.
        Registry.func_218322_a(registry, new ResourceLocation("lotrextended", name), configured);
        // The superflat map is keyed by the underlying structure (field_236268_b_), not by its
        // configured form. A second put for the same structure would replace the first one's
        // entry. Each line above draws from a differently named supplier field.
        FlatGenerationSettings.field_202247_j.put(configured.field_236268_b_, configured);
        // Handing back the same object lets each line of registerConfiguredStructures() register
        // and assign its field in one expression. The field and both registrations therefore refer
        // to the same configured instance.
        return configured;
    }
}
