/*
 * Registers a set of hobbit and ranger structures with Forge, then wires each one into vanilla
 * world generation by hand. The static RegistryObject fields are filled in by the deferred
 * register once the structure registry event has run. So setupStructures, and through it register,
 * can only be called after that point, because each .get() needs the built instance. register then
 * writes the structure into shared static tables: the name map, the default separation map and,
 * only when editLand is set, the terrain-adjusting list. It also adds it to the separation map of
 * every dimension settings entry already in the world-gen registry.
 */
package com.github.belnetec.lotrrextended.world.gen.structureV5;

import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitBarnStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitHoleLargeStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitHoleSmallStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitHouseStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitPicnicBlanketStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitPicnicTableStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitTavernLargeStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitTavernSmallStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits.HobbitWindmillStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.rangers.RangerCampStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.rangers.RangerHideoutStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.rangers.RangerHouseHideoutStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.rangers.RangerRuinsStructure;
import com.github.belnetec.lotrrextended.world.gen.structureV5.structures.rangers.RangerWatchtowerStructure;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtendedStructuresV5
{
    /**
     * Entries are created lazily under the lotrextended namespace, and for them to exist at all
     * the register has to be attached to the mod event bus so it sees the structure registry
     * event.
     */
    public static final DeferredRegister<Structure<?>> STRUCTURE_REGISTRY = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "lotrextended");

    /**
     * Each supplier builds a fresh structure only when the registry event fires; the string
     * becomes the path of its registry name, which register later reads back through
     * getRegistryName.
     */
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_BARN = STRUCTURE_REGISTRY.register("hobbit_barn", ()->new HobbitBarnStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_HOLE_SMALL = STRUCTURE_REGISTRY.register("hobbit_hole_small", ()->new HobbitHoleSmallStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_HOLE_LARGE = STRUCTURE_REGISTRY.register("hobbit_hole_large", ()->new HobbitHoleLargeStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_HOUSE = STRUCTURE_REGISTRY.register("hobbit_house", ()->new HobbitHouseStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_PICNIC_BLANKET = STRUCTURE_REGISTRY.register("hobbit_picnic_blanket", ()->new HobbitPicnicBlanketStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_PICNIC_TABLE = STRUCTURE_REGISTRY.register("hobbit_picnic_table", ()->new HobbitPicnicTableStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_TAVERN_SMALL = STRUCTURE_REGISTRY.register("hobbit_tavern_small", ()->new HobbitTavernSmallStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_TAVERN_LARGE = STRUCTURE_REGISTRY.register("hobbit_tavern_large", ()->new HobbitTavernLargeStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> HOBBIT_WINDMILL = STRUCTURE_REGISTRY.register("hobbit_windmill", ()->new HobbitWindmillStructure());

    public static final RegistryObject<Structure<NoFeatureConfig>> RANGER_CAMP = STRUCTURE_REGISTRY.register("ranger_camp", ()->new RangerCampStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> RANGER_HIDEOUT = STRUCTURE_REGISTRY.register("ranger_hideout", ()->new RangerHideoutStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> RANGER_WATCHTOWER = STRUCTURE_REGISTRY.register("ranger_watchtower", ()->new RangerWatchtowerStructure());


    public static final RegistryObject<Structure<NoFeatureConfig>> RANGER_HOUSE_HIDEOUT = STRUCTURE_REGISTRY.register("ranger_house_hideout", ()->new RangerHouseHideoutStructure());
    public static final RegistryObject<Structure<NoFeatureConfig>> RANGER_HOUSE_RUIN = STRUCTURE_REGISTRY.register("ranger_house_ruin", ()->new RangerRuinsStructure());


    /**
     * Arguments after the structure are editLand, then spacing and separation in chunks, then the
     * salt that seeds placement randomness. Each call must keep spacing greater than separation or
     * register throws. Each structure may be passed only once, because the rebuilt ImmutableMap
     * rejects a duplicate key when it is built.
     */
    public static void setupStructures()
    {
        //edit land adds the structure to the list of structures that adjust the terrain around them
        register(HOBBIT_BARN.get(), true, 32, 12, 795386759);
        register(HOBBIT_HOLE_SMALL.get(), true, 24, 5, 212561518);
        // editLand is false here, so the large hobbit hole, the picnic blanket and the large
        // tavern are left out of the terrain-adjusting list and the ground around them is not
        // reshaped.
        register(HOBBIT_HOLE_LARGE.get(), false, 30, 10, 445436264);
        register(HOBBIT_HOUSE.get(), true, 24, 5, 764008750);
        register(HOBBIT_PICNIC_BLANKET.get(), false, 14, 8, 639354136);
        register(HOBBIT_PICNIC_TABLE.get(), true, 14, 8, 852604573);
        register(HOBBIT_TAVERN_SMALL.get(), true, 25, 15, 489984587);
        register(HOBBIT_TAVERN_LARGE.get(), false, 43, 30, 230050245);
        register(HOBBIT_WINDMILL.get(), true,    40, 20, 965983479);

        register(RANGER_CAMP.get(), true, 26, 21, 663198446);
        register(RANGER_HIDEOUT.get(), true, 42, 38, 752122251);
        register(RANGER_WATCHTOWER.get(), true, 38, 31, 658467);
        register(RANGER_HOUSE_HIDEOUT.get(), true, 42, 37, 358719680);
        register(RANGER_HOUSE_RUIN.get(), true, 26, 18, 340638920);
    }

    /**
     * Mutates global world-gen state, so it runs once per structure during setup; for the barn,
     * spacing 32 minus separation 12 gives 20 and the check passes, while spacing 24 with
     * separation 24 gives 0 and throws before any table is touched.
     */
    public static void register(Structure<NoFeatureConfig> structure, boolean editLand, int spacing, int seperation, int salt){
        //fail fast if someone were to leave this config incorrect in the future!
        if(spacing-seperation <=0)     throw new IllegalArgumentException("Structure SeperationSettings setup detected an invalid configuration where seperation>=spacing: "+(seperation)+">="+(spacing));
        //construct seperation setting for the structure
        StructureSeparationSettings SSsettings = new StructureSeparationSettings(spacing, seperation, salt);

        //register the structure under its registry name
        Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);

        // The terrain-adjusting list is immutable, so a new list is built from the old entries
        // plus this structure and assigned back; calling this twice for one structure would list
        // it twice.
        if(editLand)Structure.field_236384_t_ = ImmutableList.<Structure<?>>builder().addAll(Structure.field_236384_t_).add(structure).build();

        //Register seperation settings for the structure
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder().putAll(DimensionStructuresSettings.field_236191_b_).put(structure, SSsettings).build();


        //also add the seperation settings to every registered dimension setting
        WorldGenRegistries.field_243658_j.func_239659_c_().forEach((structureSettings) -> {
            // Reads the separation map of each registered dimension settings entry; the value may
            // be an ImmutableMap from the registry defaults or a HashMap put there by an earlier
            // call of this method.
            Map<Structure<?>, StructureSeparationSettings> structureMap = structureSettings.getValue().func_236108_a_().func_236195_a_();

            //an immutable map can't be modified, so it is replaced with a mutable copy
            if(structureMap instanceof ImmutableMap){
                // The first registration replaces the immutable map with this HashMap copy, so
                // later calls for other structures take the else branch and put straight into it.
                Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(structureMap);
                tempMap.put(structure, SSsettings);
                ((DimensionSettings)structureSettings.getValue()).func_236108_a_().field_236193_d_= tempMap;
            }
            else structureMap.put(structure, SSsettings);
        });
    }
}
