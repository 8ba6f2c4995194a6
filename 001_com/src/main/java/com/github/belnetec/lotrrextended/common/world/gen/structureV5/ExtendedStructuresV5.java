/*
 * Declares forty-four structure handles on one deferred register, then wires each into world
 * generation in two steps. The register's suppliers build the instances when the structure
 * registry event fires. setupStructures, called later, reads every handle with get() and passes it
 * to register together with its grid numbers. register writes to static state shared with the
 * game: the name map, the land-adapting list when editLand is true, the default grid map, and the
 * grid map of every dimension setting in WorldGenRegistries. So setupStructures must run after the
 * registry event, and only once.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.ExtendedSinglePoolStructure;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.ExtendedWeightedPoolStructure;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.overrides.ExtendedCheckAreaChunkFlatStructure;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.overrides.ExtendedCheckAreaChunkStructure;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.overrides.ExtendedCheckAreaCrossStructure;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.overrides.ExtendedIsengardStructure;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The V5 structures of the mod, registered in the lotrextended namespace (lotrextended:hobbit_barn
 * ...), and their placement grids. Each structure is a pool structure: the pool it builds from is
 * given by its configured form (ExtendedConfiguredStructuresV5); its class decides how level the
 * ground must be, and its ExtendedStructureType which fixed spots and neighbours it keeps clear of.
 */
public class ExtendedStructuresV5 {
    /**
     * Every handle below is created through this register. Its suppliers run only when Forge fires
     * the structure registry event, and until then RegistryObject.get() on a handle fails.
     */
    public static final DeferredRegister<Structure<?>> STRUCTURE_REGISTRY = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "lotrextended");

    /**
     * Each supplier builds a fresh instance with the ExtendedStructureType given here, and
     * setupStructures does not change it. Most handles use DEFAULT; a dozen pass a named type
     * instead (the ranger ones, ruined_house, Bree, Rivendell, tower_hills_tower and
     * isengard_camp).
     */
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> HOBBIT_BARN = STRUCTURE_REGISTRY.register("hobbit_barn", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> HOBBIT_HOLE_SMALL = STRUCTURE_REGISTRY.register("hobbit_hole_small", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> HOBBIT_HOLE_LARGE = STRUCTURE_REGISTRY.register("hobbit_hole_large", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> HOBBIT_HOUSE = STRUCTURE_REGISTRY.register("hobbit_house", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkFlatStructure> HOBBIT_PICNIC_BLANKET = STRUCTURE_REGISTRY.register("hobbit_picnic_blanket", () -> new ExtendedCheckAreaChunkFlatStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkFlatStructure> HOBBIT_PICNIC_TABLE = STRUCTURE_REGISTRY.register("hobbit_picnic_table", () -> new ExtendedCheckAreaChunkFlatStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> HOBBIT_TAVERN_SMALL = STRUCTURE_REGISTRY.register("hobbit_tavern_small", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> HOBBIT_TAVERN_LARGE = STRUCTURE_REGISTRY.register("hobbit_tavern_large", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> HOBBIT_WINDMILL = STRUCTURE_REGISTRY.register("hobbit_windmill", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    /**
     * ranger_camp, ranger_watchtower and ruined_house share RANGER_OPTIONAL_TOWER_HILLS, while the
     * other ranger handles use RANGER.
     */
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> RANGER_CAMP = STRUCTURE_REGISTRY.register("ranger_camp", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.RANGER_OPTIONAL_TOWER_HILLS));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> RANGER_ENCAMPMENT = STRUCTURE_REGISTRY.register("ranger_encampment", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.RANGER));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> RANGER_FORT = STRUCTURE_REGISTRY.register("ranger_fort", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.RANGER));
    public static final RegistryObject<ExtendedSinglePoolStructure> RANGER_HIDEOUT = STRUCTURE_REGISTRY.register("ranger_hideout", () -> new ExtendedSinglePoolStructure(ExtendedStructureType.RANGER));
    public static final RegistryObject<ExtendedWeightedPoolStructure> RANGER_HOUSE_HIDEOUT = STRUCTURE_REGISTRY.register("ranger_house_hideout", () -> new ExtendedWeightedPoolStructure(ExtendedStructureType.RANGER));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> RANGER_WATCHTOWER = STRUCTURE_REGISTRY.register("ranger_watchtower", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.RANGER_OPTIONAL_TOWER_HILLS));
    public static final RegistryObject<ExtendedSinglePoolStructure> RUINED_HOUSE = STRUCTURE_REGISTRY.register("ruined_house", () -> new ExtendedSinglePoolStructure(ExtendedStructureType.RANGER_OPTIONAL_TOWER_HILLS));
    public static final RegistryObject<ExtendedWeightedPoolStructure> ARNOR_RUINS = STRUCTURE_REGISTRY.register("arnor_ruins", () -> new ExtendedWeightedPoolStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> GUNDABAD_CAMP = STRUCTURE_REGISTRY.register("gundabad_camp", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> GUNDABAD_ENCAMPMENT = STRUCTURE_REGISTRY.register("gundabad_encampment", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedSinglePoolStructure> BARROW_DOWN_RUINS = STRUCTURE_REGISTRY.register("barrow_down_ruins", () -> new ExtendedSinglePoolStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedSinglePoolStructure> BARROW_DOWN_BARROWS = STRUCTURE_REGISTRY.register("barrow_down_barrows", () -> new ExtendedSinglePoolStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> BREE_HAMLET = STRUCTURE_REGISTRY.register("bree_hamlet", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.BREE_HAMLET));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> BREE_VILLAGE = STRUCTURE_REGISTRY.register("bree_village", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.BREE_VILLAGE));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> BLUE_MOUNTAIN_SMITHY = STRUCTURE_REGISTRY.register("blue_mountain_smithy", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> BLUE_MOUNTAIN_STRONGHOLD = STRUCTURE_REGISTRY.register("blue_mountain_stronghold", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedSinglePoolStructure> BLUE_MOUNTAIN_MINE = STRUCTURE_REGISTRY.register("blue_mountain_mine", () -> new ExtendedSinglePoolStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> BLUE_MOUNTAIN_SETTLEMENT = STRUCTURE_REGISTRY.register("blue_mountain_settlement", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkFlatStructure> STONE_OF_HAPLESS = STRUCTURE_REGISTRY.register("stone_of_hapless", () -> new ExtendedCheckAreaChunkFlatStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> RIVENDELL_STRUCTURE = STRUCTURE_REGISTRY.register("rivendell_structure", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.RIVENDELL));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> THE_LAST_HOMELY_HOUSE = STRUCTURE_REGISTRY.register("the_last_homely_house", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedSinglePoolStructure> EREGION_RUINS_STRUCTURE = STRUCTURE_REGISTRY.register("eregion_ruins_structure", () -> new ExtendedSinglePoolStructure(ExtendedStructureType.DEFAULT));
    /**
     * Only tower_hills_tower takes TOWER_HILLS; the south, middle and north towers stay DEFAULT.
     */
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> TOWER_HILLS_TOWER = STRUCTURE_REGISTRY.register("tower_hills_tower", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.TOWER_HILLS));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> TOWER_HILLS_SOUTH_TOWER = STRUCTURE_REGISTRY.register("tower_hills_south_tower", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> TOWER_HILLS_MIDDLE_TOWER = STRUCTURE_REGISTRY.register("tower_hills_middle_tower", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> TOWER_HILLS_NORTH_TOWER = STRUCTURE_REGISTRY.register("tower_hills_north_tower", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> LINDON_HALL = STRUCTURE_REGISTRY.register("lindon_hall", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> LINDON_TOWER = STRUCTURE_REGISTRY.register("lindon_tower", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> LINDON_VILLAGE = STRUCTURE_REGISTRY.register("lindon_village", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    /**
     * Both Isengard pieces use ExtendedIsengardStructure with DEFAULT, whereas isengard_camp puts
     * the ISENGARD type on a chunk-check class.
     */
    public static final RegistryObject<ExtendedIsengardStructure> ISENGARD_GATEHOUSE = STRUCTURE_REGISTRY.register("isengard_gatehouse", () -> new ExtendedIsengardStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedIsengardStructure> ORTHANC = STRUCTURE_REGISTRY.register("orthanc", () -> new ExtendedIsengardStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaChunkStructure> ISENGARD_CAMP = STRUCTURE_REGISTRY.register("isengard_camp", () -> new ExtendedCheckAreaChunkStructure(ExtendedStructureType.ISENGARD));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> DUNLAND_HILLFORT = STRUCTURE_REGISTRY.register("dunland_hillfort", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedCheckAreaCrossStructure> DUNLAND_VILLAGE = STRUCTURE_REGISTRY.register("dunland_village", () -> new ExtendedCheckAreaCrossStructure(ExtendedStructureType.DEFAULT));
    public static final RegistryObject<ExtendedSinglePoolStructure> IRON_HILLS_MINE = STRUCTURE_REGISTRY.register("iron_hills_mine", () -> new ExtendedSinglePoolStructure(ExtendedStructureType.DEFAULT));

    /**
     * Runs in common setup, after the structure registry event has filled every handle. Spacing
     * and separation are in chunks: with spacing 32 and separation 12 one start may fall in each
     * 32x32 chunk cell, offset 0 to 19 chunks into it. Salts keep the grids of different
     * structures apart. Runs once; a second call would list each structure twice.
     */
    public static void setupStructures() {
        // The arguments after the structure are editLand, spacing, separation and salt; spacing
        // and separation are in chunks. editLand is false for six entries: hobbit_hole_large,
        // hobbit_picnic_blanket, hobbit_tavern_large, barrow_down_barrows, blue_mountain_mine and
        // iron_hills_mine. Those six are left out of the land-adapting list.
        register(HOBBIT_BARN.get(), true, 32, 12, 795386759);
        register(HOBBIT_HOLE_SMALL.get(), true, 24, 5, 212561518);
        register(HOBBIT_HOLE_LARGE.get(), false, 30, 10, 445436264);
        register(HOBBIT_HOUSE.get(), true, 24, 5, 764008750);
        // Spacing 14 is the tightest grid here. With separation 8, a start falls 0 to 5 chunks
        // into each 14-chunk cell. The picnic table uses the same grid with a different salt, so
        // the two grids do not line up.
        register(HOBBIT_PICNIC_BLANKET.get(), false, 14, 8, 639354136);
        register(HOBBIT_PICNIC_TABLE.get(), true, 14, 8, 852604573);
        register(HOBBIT_TAVERN_SMALL.get(), true, 25, 15, 489984587);
        register(HOBBIT_TAVERN_LARGE.get(), false, 43, 30, 230050245);
        register(HOBBIT_WINDMILL.get(), true, 40, 20, 965983479);
        register(RANGER_CAMP.get(), true, 26, 21, 663198446);
        register(RANGER_ENCAMPMENT.get(), true, 40, 30, 417305862);
        register(RANGER_FORT.get(), true, 48, 36, 581920374);
        // 42 and 38 leave an offset of only 0 to 3 chunks, so hideouts sit on a nearly regular
        // 42-chunk lattice.
        register(RANGER_HIDEOUT.get(), true, 42, 38, 752122251);
        register(RANGER_HOUSE_HIDEOUT.get(), true, 42, 37, 358719680);
        register(RANGER_WATCHTOWER.get(), true, 38, 31, 658467);
        register(RUINED_HOUSE.get(), true, 26, 18, 340638920);
        register(ARNOR_RUINS.get(), true, 30, 20, 903847125);
        register(GUNDABAD_CAMP.get(), true, 30, 22, 276493018);
        register(GUNDABAD_ENCAMPMENT.get(), true, 44, 32, 630185947);
        register(BARROW_DOWN_RUINS.get(), true, 20, 12, 148370265);
        // Barrows get a small 16-chunk grid with offsets of 0 to 7 chunks, and they do not adapt
        // the land around them.
        register(BARROW_DOWN_BARROWS.get(), false, 16, 8, 719264803);
        register(BREE_HAMLET.get(), true, 32, 20, 385027164);
        register(BREE_VILLAGE.get(), true, 48, 36, 527918340);
        register(BLUE_MOUNTAIN_SMITHY.get(), true, 32, 20, 864201937);
        register(BLUE_MOUNTAIN_STRONGHOLD.get(), true, 48, 36, 193847562);
        register(BLUE_MOUNTAIN_MINE.get(), false, 36, 24, 471920385);
        register(BLUE_MOUNTAIN_SETTLEMENT.get(), true, 44, 32, 306719284);
        register(STONE_OF_HAPLESS.get(), true, 40, 30, 958302716);
        register(RIVENDELL_STRUCTURE.get(), true, 24, 12, 240681937);
        // This is the widest grid: at most one start per 80x80 chunk cell, offset 0 to 19 chunks
        // into it.
        register(THE_LAST_HOMELY_HOUSE.get(), true, 80, 60, 813520946);
        register(EREGION_RUINS_STRUCTURE.get(), true, 24, 14, 592046183);
        register(TOWER_HILLS_TOWER.get(), true, 32, 20, 137594208);
        // The three named Tower Hills towers share 64/48 and differ only in salt, so each gets its
        // own random offsets within the same cell size.
        register(TOWER_HILLS_SOUTH_TOWER.get(), true, 64, 48, 684029371);
        register(TOWER_HILLS_MIDDLE_TOWER.get(), true, 64, 48, 392817450);
        register(TOWER_HILLS_NORTH_TOWER.get(), true, 64, 48, 905173682);
        register(LINDON_HALL.get(), true, 40, 28, 268405193);
        register(LINDON_TOWER.get(), true, 32, 20, 746180259);
        register(LINDON_VILLAGE.get(), true, 48, 36, 419273586);
        register(ISENGARD_GATEHOUSE.get(), true, 48, 36, 857302614);
        register(ORTHANC.get(), true, 64, 48, 160938427);
        register(ISENGARD_CAMP.get(), true, 30, 20, 574819302);
        register(DUNLAND_HILLFORT.get(), true, 44, 32, 329581746);
        register(DUNLAND_VILLAGE.get(), true, 40, 28, 681047293);
        register(IRON_HILLS_MINE.get(), false, 36, 24, 215930468);
    }

    /**
     * Must be called once per structure: names it, optionally lets it reshape the land around it,
     * and gives it a placement grid in the defaults and in every registered dimension setting.
     */
    public static void register(Structure<?> structure, boolean editLand, int spacing, int separation, int salt) {
        // fail fast if a grid above is ever set up wrong
        if (spacing - separation <= 0) throw new IllegalArgumentException("Structure separation setup has separation >= spacing: " + separation + ">=" + spacing);
        // This one settings object is used as the structure's grid both in the defaults and in
        // every dimension map.
        StructureSeparationSettings settings = new StructureSeparationSettings(spacing, separation, salt);
        // The name map is keyed by the full registry name, e.g. lotrextended:hobbit_barn. The
        // registry name must therefore already be set, which holds once the deferred register has
        // run.
        Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);
        // the list is immutable, so it is rebuilt with the structure appended
        if (editLand) Structure.field_236384_t_ = ImmutableList.<Structure<?>>builder().addAll(Structure.field_236384_t_).add(structure).build();
        // The defaults map is immutable as well, so it is rebuilt with the new entry. Guava's
        // ImmutableMap builder rejects duplicate keys when it builds.
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder().putAll(DimensionStructuresSettings.field_236191_b_).put(structure, settings).build();
        // dimension settings built before this call keep their own map, so each gets the entry too
        WorldGenRegistries.field_243658_j.func_239659_c_().forEach(entry -> {
            // Each entry is a registered dimension setting; this reads the grid map held by its
            // structure settings.
            Map<Structure<?>, StructureSeparationSettings> structureMap = entry.getValue().func_236108_a_().func_236195_a_();
            // A map that was built immutable cannot take put. So the first structure registered
            // copies the map into a HashMap and stores that copy in the settings' field.
            if (structureMap instanceof ImmutableMap) {
                Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(structureMap);
                tempMap.put(structure, settings);
                // From then on the field holds the HashMap, so each later call on the same
                // settings takes the else branch. Example: hobbit_barn copies a setting's map and
                // adds its entry, and hobbit_hole_small is then put straight into that copy.
                entry.getValue().func_236108_a_().field_236193_d_ = tempMap;
            } else {
                structureMap.put(structure, settings);
            }
        });
    }
}
