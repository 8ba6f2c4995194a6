/*
 * Adds this mod's extra structures to world generation in two independent static steps.
 * addDimensionalSpacing copies the separation map reached through a ServerChunkProvider, adds a
 * default StructureSeparationSettings for each structure from ExtendedStructuresV5 through
 * addStructureToMap, and then stores the extended copy back on the same object.
 * addStructuresToBiomes handles one BiomeLoadingEvent: for a biome name that passes the "lotr"
 * check, it picks at most one branch of an if-else chain and appends suppliers of configured
 * structures from ExtendedConfiguredStructuresV5 to that biome's generation settings. The spacing
 * step needs DimensionStructuresSettings.field_236191_b_ to already hold an entry for every
 * structure it names, or it stops with an exception. The class has no fields, so the two public
 * methods share no state here.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5;

import com.github.belnetec.lotrrextended.ExtendedLog;

import java.util.HashMap;
import java.util.Map;

import lotr.common.init.ExtendedBiomes;
import lotr.common.init.LOTRBiomes;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerChunkProvider;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Only static methods and no fields, so callers use the class directly and nothing needs resetting
 * between calls.
 */
public class BiomeStructureAdder {


    /**
     * Builds the full separation map on a copy and assigns it back only after every structure has
     * been added. If any lookup in addStructureToMap throws, the assignment at the end is never
     * reached, so provider keeps its previous map rather than a half-filled one. Calling the
     * method twice on the same provider gives the same map contents, because the second copy
     * already holds every key and putIfAbsent then changes nothing.
     */
    public static void addDimensionalSpacing(ServerChunkProvider provider){
        // Logged on every call. The method does not check what kind of generator or dimension is
        // behind provider.
        ExtendedLog.info("Adding structures to valid dimension instanceof MiddleEarthChunkGenerator");
            // Copy the generator's current separation settings so our structures can be added to them
            Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap(provider.field_186029_c.func_235957_b_().func_236195_a_());

        // Each call writes only its own structure's key, so reordering these lines leaves the
        // stored map the same when all lookups succeed. A structure ends up in the stored map only
        // if the copied map already had it or one of these lines adds it.
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_BARN.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_HOLE_SMALL.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_HOLE_LARGE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_HOUSE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_PICNIC_BLANKET.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_PICNIC_TABLE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_TAVERN_SMALL.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_TAVERN_LARGE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.HOBBIT_WINDMILL.get());
        // The ranger, Arnor and Gundabad structures listed here are the ones the Eriador-area
        // branches of addStructuresToBiomes place. Each one placed there needs its line in this
        // list too.
        addStructureToMap(tempMap, ExtendedStructuresV5.RANGER_CAMP.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.RANGER_ENCAMPMENT.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.RANGER_FORT.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.RANGER_HIDEOUT.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.RANGER_HOUSE_HIDEOUT.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.RANGER_WATCHTOWER.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.RUINED_HOUSE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.ARNOR_RUINS.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.GUNDABAD_CAMP.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.GUNDABAD_ENCAMPMENT.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.BARROW_DOWN_RUINS.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.BARROW_DOWN_BARROWS.get());
	    // Bree, Blue Mountains and Stone of Hapless entries correspond to the Breeland, Blue
	    // Mountains, Blue Mountains Foothills and Western Isles branches further down.
	    addStructureToMap(tempMap, ExtendedStructuresV5.BREE_HAMLET.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.BREE_VILLAGE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.BLUE_MOUNTAIN_SMITHY.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.BLUE_MOUNTAIN_STRONGHOLD.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.BLUE_MOUNTAIN_MINE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.BLUE_MOUNTAIN_SETTLEMENT.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.STONE_OF_HAPLESS.get());
        // Rivendell, Eregion, Tower Hills and Lindon entries cover the structures those biome
        // branches place. TOWER_HILLS_TOWER and its three variants each need their own key,
        // because each is a separate Structure instance.
        addStructureToMap(tempMap, ExtendedStructuresV5.RIVENDELL_STRUCTURE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.THE_LAST_HOMELY_HOUSE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.EREGION_RUINS_STRUCTURE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.TOWER_HILLS_TOWER.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.TOWER_HILLS_SOUTH_TOWER.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.TOWER_HILLS_MIDDLE_TOWER.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.TOWER_HILLS_NORTH_TOWER.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.LINDON_HALL.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.LINDON_TOWER.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.LINDON_VILLAGE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.ISENGARD_GATEHOUSE.get());
        addStructureToMap(tempMap, ExtendedStructuresV5.ORTHANC.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.ISENGARD_CAMP.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.DUNLAND_HILLFORT.get());
	    addStructureToMap(tempMap, ExtendedStructuresV5.DUNLAND_VILLAGE.get());
	    // Last structure added before the copy replaces the original. A new structure added to a
	    // biome below also needs a line in this list to get an entry in the stored map.
	    addStructureToMap(tempMap, ExtendedStructuresV5.IRON_HILLS_MINE.get());
        // Replace the generator's separation map with the extended copy
        provider.field_186029_c.func_235957_b_().field_236193_d_ = tempMap;

    }

    // Uses the default separation settings unless the structure already has an entry
    private static void addStructureToMap(Map<Structure<?>, StructureSeparationSettings> tempMap, Structure<? extends IFeatureConfig> structure){
        // The value is looked up in field_236191_b_ by the structure (filled by setupStructures).
        // putIfAbsent leaves an existing entry for the same structure in place.
        StructureSeparationSettings settings = DimensionStructuresSettings.field_236191_b_.get(structure);
        // A null from the lookup means the structure has no default entry in field_236191_b_.
        // Throwing here aborts the whole addDimensionalSpacing call before it stores tempMap, and
        // the registry name in the message identifies which structure lacked an entry.
        if (settings == null) throw new IllegalStateException("No spacing set up for " + structure.getRegistryName());
        // Example: on a first call for a provider whose map lacks HOBBIT_BARN, the default from
        // the lookup is stored. On a repeated call the earlier value is already present and stays
        // unchanged.
        tempMap.putIfAbsent(structure, settings);
    }
	

    /**
     * Chooses structures by exact ResourceLocation equality against registry names, tested in a
     * fixed order. The first matching branch wins and no later one runs. Each branch only appends
     * to the biome's structure list and never removes entries already there. A biome that matches
     * no branch gets nothing from this method.
     */
    public static void addStructuresToBiomes(final BiomeLoadingEvent event) {
        // A null name adds nothing, and it also protects the func_110624_b() call below from
        // running on null.
        if (event.getName() != null) {
            // Every branch, including the ones naming ExtendedBiomes entries, sits inside this
            // test. So a biome is only reached if its name's func_110624_b() value equals "lotr".
            if (event.getName().func_110624_b().equals("lotr")) {
                // Read once here and reused for every comparison in the chain below.
                ResourceLocation biomeName = event.getName();
                // The Shire has the widest hobbit set. It is the only branch with the picnic
                // blanket, the picnic table, the large tavern and the large hobbit hole.
                if (biomeName.equals(LOTRBiomes.SHIRE.getRegistryName())) {
                    // Each lambda reads its static field from ExtendedConfiguredStructuresV5 when
                    // the supplier is called, not when it is added. So the field only needs a
                    // value by the time generation asks for it.
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_BARN);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_HOLE_SMALL);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_HOUSE);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_PICNIC_BLANKET);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_PICNIC_TABLE);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_TAVERN_SMALL);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_TAVERN_LARGE);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_HOLE_LARGE);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_WINDMILL);
                } else if (biomeName.equals(LOTRBiomes.SHIRE_WOODLANDS.getRegistryName())) {
                    // Shire Woodlands gets four of the Shire's structures: no windmill, no picnic
                    // items, and only the small tavern and small hobbit hole.
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_BARN);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_HOLE_SMALL);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_HOUSE);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_TAVERN_SMALL);
                } else if (!biomeName.equals(LOTRBiomes.SHIRE_MOORS.getRegistryName()) &&
                        !biomeName.equals(LOTRBiomes.WHITE_DOWNS.getRegistryName())) {
                    // Reached for any "lotr" biome other than the Shire, Shire Woodlands, Shire
                    // Moors and White Downs. Example: the Shire Moors name fails the first two
                    // equality tests, then makes this combined condition false, so it goes to the
                    // final else and not into this chain.
                    if (biomeName.equals(LOTRBiomes.LONE_LANDS.getRegistryName())) {
                        // Lone Lands is the only branch that places both the ranger fort and both
                        // Gundabad camp types alongside the ranger house hideout.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_FORT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_HOUSE_HIDEOUT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(LOTRBiomes.LONE_LANDS_HILLS.getRegistryName())) {
                        // Lone Lands Hills gets a ruined house instead of the fort and house
                        // hideout, and only the smaller Gundabad camp.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RUINED_HOUSE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                    } else if (biomeName.equals(LOTRBiomes.ERIADOR.getRegistryName())) {
                        // Eriador and Eriador Downs add the same six structures in the same order,
                        // but as separate branches. A change to one list does not carry over to
                        // the other.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_FORT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_HOUSE_HIDEOUT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                    } else if (biomeName.equals(LOTRBiomes.ERIADOR_DOWNS.getRegistryName())) {
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_FORT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_HOUSE_HIDEOUT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                    } else if (biomeName.equals(LOTRBiomes.MINHIRIATH.getRegistryName())) {
                        // Minhiriath has the largest set in the chain. It is the only branch that
                        // adds CONFIGURED_RANGER_ENCAMPMENT.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_ENCAMPMENT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_FORT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_HIDEOUT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RUINED_HOUSE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(LOTRBiomes.ERYN_VORN.getRegistryName())) {
                        // Eryn Vorn shares CONFIGURED_RANGER_HIDEOUT only with Minhiriath; it has
                        // no watchtower and no ruined house.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_FORT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_HIDEOUT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                    } else if (biomeName.equals(LOTRBiomes.TOWER_HILLS.getRegistryName())) {
                        // Tower Hills is the only branch that adds the four tower-hills
                        // structures, each as its own configured structure.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RUINED_HOUSE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_TOWER_HILLS_SOUTH_TOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_TOWER_HILLS_MIDDLE_TOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_TOWER_HILLS_NORTH_TOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_TOWER_HILLS_TOWER);
                    } else if (biomeName.equals(LOTRBiomes.SWANFLEET.getRegistryName())) {
                        // Swanfleet gets a ranger camp and ruins but no watchtower or fort.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RUINED_HOUSE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                    } else if (biomeName.equals(LOTRBiomes.HILLS_OF_EVENDIM.getRegistryName())) {
                        // Hills of Evendim matches Eriador's list except that the fort is left
                        // out.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_HOUSE_HIDEOUT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                    } else if (biomeName.equals(LOTRBiomes.ENEDWAITH.getRegistryName())) {
                        // Enedwaith replaces the house hideout with a ruined house, compared with
                        // Hills of Evendim.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RANGER_WATCHTOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RUINED_HOUSE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                    } else if (biomeName.equals(LOTRBiomes.TROLLSHAWS.getRegistryName())) {
                        // Trollshaws adds no ranger structure at all. It gets the Gundabad
                        // encampment without the smaller camp.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RUINED_HOUSE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ARNOR_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(LOTRBiomes.NORTHERN_WILDERLAND.getRegistryName())) {
                        // Northern Wilderland, Long Marshes, Anduin Hills, Vales of Anduin and
                        // Gladden Fields each add the same two Gundabad structures in separate
                        // branches.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(LOTRBiomes.LONG_MARSHES.getRegistryName())) {
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(LOTRBiomes.ANDUIN_HILLS.getRegistryName())) {
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(LOTRBiomes.VALES_OF_ANDUIN.getRegistryName())) {
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(LOTRBiomes.GLADDEN_FIELDS.getRegistryName())) {
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_CAMP);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_GUNDABAD_ENCAMPMENT);
                    } else if (biomeName.equals(ExtendedBiomes.BARROW_DOWNS.getRegistryName())) {
                        // BARROW_DOWNS comes from ExtendedBiomes, yet this branch still needs the
                        // name to pass the "lotr" test above before it can match.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BARROW_DOWNS_RUINS);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BARROW_DOWN_BARROWS);
                    } else if (biomeName.equals(LOTRBiomes.BREELAND.getRegistryName())) {
                        // Breeland adds both Bree settlement sizes and nothing from the ranger
                        // lists.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BREE_HAMLET);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BREE_VILLAGE);
                    } else if (biomeName.equals(LOTRBiomes.BLUE_MOUNTAINS.getRegistryName())) {
                        // Blue Mountains and Blue Mountains Foothills add the same four structures
                        // in separate branches.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_SMITHY);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_STRONGHOLD);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_MINE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_SETTLEMENT);
                    } else if (biomeName.equals(LOTRBiomes.BLUE_MOUNTAINS_FOOTHILLS.getRegistryName())) {
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_SMITHY);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_STRONGHOLD);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_MINE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_BLUE_MOUNTAINS_SETTLEMENT);
                    } else if(biomeName.equals(LOTRBiomes.WESTERN_ISLES.getRegistryName())){
                        // Western Isles places only the Stone of Hapless.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_STONE_OF_HAPLESS);
                    } else if (biomeName.equals(LOTRBiomes.RIVENDELL.getRegistryName()) ||
                            biomeName.equals(ExtendedBiomes.RIVENDELL_VALLEY.getRegistryName())) {
                        // This branch matches either of two names, one from LOTRBiomes and one
                        // from ExtendedBiomes, so both biomes get the same two structures.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_RIVENDELL_STRUCTURES);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_THE_LAST_HOMELY_HOUSE);
                    } else if ((biomeName.equals(LOTRBiomes.EREGION.getRegistryName()))) {
                        // Eregion gets only the ruins structure.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_EREGION_RUINS_STRUCTURES);
                    } else if ((biomeName.equals(LOTRBiomes.LINDON.getRegistryName()))) {
                        // Lindon adds village, tower and hall. Their order here differs from the
                        // order in the spacing list, which uses map keys and so is unaffected.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_LINDON_VILLAGE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_LINDON_TOWER);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_LINDON_HALL);
                    } else if ((biomeName.equals(LOTRBiomes.NAN_CURUNIR.getRegistryName()))) {
                        // Nan Curunir is the only branch with the Isengard structures and Orthanc.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ISENGARD_GATEHOUSE);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ORTHANC);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_ISENGARD_CAMP);
                    } else if ((biomeName.equals(LOTRBiomes.DUNLAND.getRegistryName()))) {
                        // Dunland adds the hillfort and the village.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_DUNLAND_HILLFORT);
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_DUNLAND_VILLAGE);
                    } else if ((biomeName.equals(LOTRBiomes.IRON_HILLS.getRegistryName()))) {
                        // Last branch of the chain. Any other "lotr" biome falls through here with
                        // no structures added.
                        event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_IRON_HILLS_MINE);
                    }
                } else {
                    // Shire Moors and White Downs
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_BARN);
                    // Reached only for Shire Moors and White Downs. Unlike Shire Woodlands, these
                    // two also get the windmill, giving five hobbit structures, but no picnic
                    // items or large variants.
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_HOLE_SMALL);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_HOUSE);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_TAVERN_SMALL);
                    event.getGeneration().getStructures().add(() -> ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_WINDMILL);
                }
            }
        }
    }
}
