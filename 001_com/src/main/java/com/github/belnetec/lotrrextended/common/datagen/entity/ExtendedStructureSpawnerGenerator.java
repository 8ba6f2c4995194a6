/*
 * Registers the mod's structure entity spawner definitions for data generation.
 * makeStructureSpawnPools runs one fluent chain per spawner. Each chain starts from a factory
 * inherited from ExtendedStructureSpawnersProvider (single, singleWeighted, couple, persisted or
 * persistedSingle), may call setters on the result, and ends in save, which gets pConsumer and a
 * constant from ExtendedSpawners. When a spawner mixes entity types, MultiSpawnType.Builder
 * collects the types and their integer weights through addPool, and build() closes the list before
 * it goes to a factory. The class declares no fields, so chains share no state; each relies only
 * on its own arguments.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.common.spawners.ExtendedSpawners;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawner;
import com.github.belnetec.lotrrextended.common.spawners.types.MultiSpawnType;

import java.util.function.Consumer;

import lotr.common.init.ExtendedEntities;
import lotr.common.init.LOTREntities;

import net.minecraft.data.DataGenerator;
import net.minecraft.entity.EntityType;

/**
 * Declares no fields and overrides one method. The factories and setters it calls are inherited
 * from ExtendedStructureSpawnersProvider.
 */
public class ExtendedStructureSpawnerGenerator extends ExtendedStructureSpawnersProvider
{
    /**
     * Takes the data generator and mod id only to forward them; this class keeps neither.
     */
    public ExtendedStructureSpawnerGenerator(DataGenerator pDataGenerator, String pModId)
    {
        // Hands both values to the superclass unchanged, so anything that depends on them is set
        // up there.
        super(pDataGenerator, pModId);
    }

    /**
     * Each chain below ends in save with its own ExtendedSpawners key, and each key appears once
     * in this method. To add a spawner, add one more chain that ends in save with a new key. Every
     * setHomeInfo call in this method passes false first; only the second integer changes between
     * chains.
     */
    @Override
    public void makeStructureSpawnPools(Consumer<ExtendedStructureEntitySpawner> pConsumer)
    {
        // Same chain as DUCK_SINGLE in the Animals group, saved under a second key. To keep the
        // two keys matching, both chains must be edited together.
        this.single(ExtendedEntities.DUCK.get()).setHomeInfo(false,5)
                .save(pConsumer, ExtendedSpawners.DUCK_SINGLE_old);

        // Same chain as HORSE_SINGLE under the Mounts heading: field_200762_B with
        // setSpawnOffset2x2, saved under a separate key.
        this.single(EntityType.field_200762_B).setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.HORSE_SINGLE_old);

//        Animals

        this.single(EntityType.field_200736_ab)
                .save(pConsumer, ExtendedSpawners.RABBIT_SINGLE);

        // The type is read through ExtendedEntities.HEDGEHOG.get() while this method runs, not
        // from a static EntityType field like the entries around it.
        this.single(ExtendedEntities.HEDGEHOG.get())
                .save(pConsumer, ExtendedSpawners.HEDGEHOG_SINGLE);

        this.single(EntityType.field_226289_e_)
                .save(pConsumer, ExtendedSpawners.BEE_SINGLE);

        this.single(EntityType.field_200795_i)
                .save(pConsumer, ExtendedSpawners.CHICKEN_SINGLE);

        this.single(ExtendedEntities.DUCK.get()).setHomeInfo(false,5)
                .save(pConsumer, ExtendedSpawners.DUCK_SINGLE);

        this.single(EntityType.field_200783_W)
                .save(pConsumer, ExtendedSpawners.PARROT_SINGLE);

        this.single(EntityType.field_200737_ac)
                .save(pConsumer, ExtendedSpawners.SHEEP_SINGLE);

        // The cast to the raw EntityType drops the generic type argument before the value reaches
        // single. Later chains put the same cast on LOTREntities and ExtendedEntities entries.
        this.single((EntityType)EntityType.field_200784_X)
                .save(pConsumer, ExtendedSpawners.PIG_SINGLE);

        // The BOAR_SINGLE key is filled from ExtendedEntities.HORSE_BOAR. The entity name and the
        // key differ, and the chain adds no setters.
        this.single((EntityType)ExtendedEntities.HORSE_BOAR.get())
                .save(pConsumer, ExtendedSpawners.BOAR_SINGLE);

        this.single((EntityType)EntityType.field_220360_g).save(pConsumer, ExtendedSpawners.CAT_SINGLE);

        this.single((EntityType)EntityType.field_200796_j)
                .save(pConsumer, ExtendedSpawners.COW_SINGLE);

        this.single((EntityType)EntityType.field_220356_B).save(pConsumer, ExtendedSpawners.FOX_SINGLE);

        // CARACAL is the only entry in the Animals group taken from LOTREntities rather than from
        // ExtendedEntities or EntityType.
        this.single((EntityType)LOTREntities.CARACAL.get())
                .save(pConsumer, ExtendedSpawners.CARACAL_SINGLE);

//        Mounts

        this.single(EntityType.field_200762_B).setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.HORSE_SINGLE);

        // Same as HORSE_SINGLE plus setRandomDiscardChance(50). It is the only spawner in the
        // Mounts group with a discard value.
        this.single(EntityType.field_200762_B).setSpawnOffset2x2().setRandomDiscardChance(50)
                .save(pConsumer, ExtendedSpawners.HORSE_SINGLE_DISCARD);

        // Like the horse entries, the donkey and mule spawners get setSpawnOffset2x2 and no other
        // setter.
        this.single(EntityType.field_200798_l).setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.DONKEY_SINGLE);

        this.single(EntityType.field_200779_S).setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.MULE_SINGLE);

        // Builds one spawner over three weighted entries. singleWeighted supplies the first entry,
        // and each addSinglePool adds another with the same shape: type, weight, then two
        // integers. The weights 1, 2 and 5 total 8, so field_200762_B holds 5 of the 8 units.
        // setSpawnOffset2x2 is called once, after the last addSinglePool.
        this.singleWeighted(EntityType.field_200779_S,1, 1,1)
                .addSinglePool(EntityType.field_200798_l,2, 1,1)
                .addSinglePool(EntityType.field_200762_B,5, 1,1)
                .setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.EQUINE_SINGLE);

        this.single(EntityType.field_200786_Z)
                .save(pConsumer, ExtendedSpawners.POLAR_BEAR_SINGLE);

        // setRespawnOnDeath comes before setHomeInfo here. The farmhand chain below leaves out
        // setRespawnOnDeath and uses 12 instead of 16. The Dunlending farmer and farmhand chains
        // repeat this split.
        this.single(ExtendedEntities.HOBBIT_FARMER.get()).setRespawnOnDeath().setHomeInfo(false,16)
                .save(pConsumer, ExtendedSpawners.HOBBIT_BARN_FARMER);

        this.single(ExtendedEntities.HOBBIT_FARMHAND.get()).setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.HOBBIT_BARN_FARMHAND);

        // Five entries with weights 90+90+90+70+50 = 390. The field_200795_i entry uses 1,5 and
        // the field_200762_B entry uses 1,2; the rest use 1,3. BREE_HAMLET_ANIMALS,
        // BREE_VILLAGE_ANIMALS and DUNLENDING_FARMER_ANIMALS repeat this chain exactly, so a
        // change meant for all four spawners must be made in four places.
        this.singleWeighted(EntityType.field_200796_j,90, 1,3)
                .addSinglePool(EntityType.field_200737_ac,90, 1,3)
                .addSinglePool(EntityType.field_200784_X,90, 1,3)
                .addSinglePool(EntityType.field_200795_i,70, 1,5)
                .addSinglePool(EntityType.field_200762_B,50, 1,2)
                .setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.HOBBIT_BARN_ANIMALS);

        // Combines setRespawnOnDeath, setHomeInfo and disableForFutureSpawning. HOBBIT_BILBO,
        // BREE_HAMLET_MILLER, BREE_VILLAGE_MANOR_LORD and SARUMAN use the same three setters, but
        // in different orders.
        this.single((EntityType) LOTREntities.HOBBIT.get()).setRespawnOnDeath().setHomeInfo(false,8).disableForFutureSpawning()
                .save(pConsumer, ExtendedSpawners.HOBBIT_WINDMILL);

        // couple takes an entity type and one integer. The three hobbit family keys differ only in
        // that integer: 8 for the small hole, 30 for the large hole and 12 for the house.
        this.couple((EntityType)LOTREntities.HOBBIT.get(),8)
                .save(pConsumer, ExtendedSpawners.HOBBIT_FAMILY_HOLE_SMALL);

        this.couple((EntityType)LOTREntities.HOBBIT.get(),30)
                .save(pConsumer, ExtendedSpawners.HOBBIT_FAMILY_HOLE_LARGE);

        this.couple((EntityType)LOTREntities.HOBBIT.get(),12)
                .save(pConsumer, ExtendedSpawners.HOBBIT_FAMILY_HOUSE);

        this.single(ExtendedEntities.HOBBIT_BARTENDER.get()).setRespawnOnDeath().setHomeInfo(false,16)
                .save(pConsumer, ExtendedSpawners.HOBBIT_BARTENDER_SMALL);

        this.single(ExtendedEntities.HOBBIT_BARTENDER.get()).setRespawnOnDeath().setHomeInfo(false,32)
                .save(pConsumer, ExtendedSpawners.HOBBIT_BARTENDER_LARGE);

        // persisted takes a type, two integers, a boolean and two more integers. The table and
        // blanket chains share 10,8 for the last pair, but differ in the first pair (2,4 versus
        // 1,3) and in setBoundaries. In every setBoundaries call in this method, the second and
        // fifth values are never positive and the other four are never negative.
        this.persisted((EntityType)LOTREntities.HOBBIT.get(),2,4,false,10,8)
                .setBoundaries(4,-4,12,6,-2, 8).save(pConsumer, ExtendedSpawners.HOBBIT_PICNIC_TABLE);

        this.persisted((EntityType)LOTREntities.HOBBIT.get(),1,3,false,10,8)
                .setBoundaries(8,-8,12,6,-3, 8).save(pConsumer, ExtendedSpawners.HOBBIT_PICNIC_BLANKET);

        // The first chain that calls enableSpawningAtSpawner with no argument. Other chains pass
        // an integer (60, 20, 70, 30 or 50), so two overloads are in use and the choice between
        // them must be kept.
        this.persisted((EntityType)LOTREntities.HOBBIT.get(),2,5,false,15,8)
                .setBoundaries(10,-8,15,6,-2,8).enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.HOBBIT_TAVERN_SMALL);

        // Uses 4,7 and 18,15 where the small tavern uses 2,5 and 15,8. Its setBoundaries matches
        // the sheriff chain below in the first three values (12,-9,20) and differs in the last
        // three.
        this.persisted((EntityType)LOTREntities.HOBBIT.get(),4,7,false,18,15)
                .setBoundaries(12,-9,20,4,-4, 12).enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.HOBBIT_TAVERN_LARGE);

        // Uses a six-argument single overload with the same argument shape as persisted: type, 1,
        // 1, false, 12, 1. It is the only single chain in this method followed by setBoundaries,
        // and it also sets disableForFutureSpawning.
        this.single((EntityType)LOTREntities.HOBBIT.get(),1,1,false,12,1)
                .setBoundaries(12,-9,20,1,-1, 2).disableForFutureSpawning().enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.HOBBIT_TAVERN_LARGE_SHERIFF);

        // Uses the plain HOBBIT type with the same three setters as HOBBIT_WINDMILL, but calls
        // disableForFutureSpawning first and uses 12 as the home value.
        this.single((EntityType)LOTREntities.HOBBIT.get()).disableForFutureSpawning().setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.HOBBIT_BILBO);

        // Its home value of 3 is the smallest second setHomeInfo argument in this method. It has
        // setRandomDiscardChance(60) and no respawn setter.
        this.single((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get()).setHomeInfo(false,3).setRandomDiscardChance(60)
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_SINGLE_CHANCE);

        // The three ranger area chains (watchtower, camp, encampment) all end setBoundaries with
        // 4,-4,8. They differ in the persisted integers (1,4,16,4 / 1,4,18,5 / 1,3,12,4), in the
        // first and third boundary values, and in the enableSpawningAtSpawner argument (60, 20,
        // 20).
        this.persisted((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get(),1,4,false,16,4)
                .setBoundaries(20,-12,20,4,-4,8)
                .enableSpawningAtSpawner(60)
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_WATCHTOWER);

        this.persisted((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get(),1,4,false,18,5)
                .setBoundaries(12,-12,24,4,-4,8)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_CAMP);

        this.persisted((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get(),1,3,false,12,4)
                .setBoundaries(12,-12,16,4,-4,8)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_ENCAMPMENT);

        // Across the ranger captain keys, this chain and CAMP_CAPTAIN_PERMANENT set
        // setRespawnOnDeath. CAMP_CAPTAIN sets setRandomDiscardChance(80) instead. All three use
        // 10 as the home value, and the Gundabad captain keys repeat this pattern.
        this.single((EntityType)ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN.get()).setRespawnOnDeath().setHomeInfo(false,10)
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_ENCAMPMENT_CAPTAIN);

        // Its first persisted pair, 1,1, is the only pair with equal values among the persisted
        // chains here. enableSpawningAtSpawner takes no argument here, unlike the other ranger
        // area chains.
        this.persisted((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get(),1,1,false,18,2)
                .setBoundaries(12,-12,10,4,-4,6)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_HOUSE_CAMP);

        this.single((EntityType)ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN.get()).setHomeInfo(false,10).setRandomDiscardChance(80)
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_CAMP_CAPTAIN);

        this.single((EntityType)ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN.get()).setRespawnOnDeath().setHomeInfo(false,10)
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_CAMP_CAPTAIN_PERMANENT);

        // Differs from the shared farm-animal chain in three ways. The field_200795_i weight is 90
        // instead of 70 and the field_200762_B weight is 100 instead of 50, for a total of 460
        // instead of 390. setPoolRolls(3) is also added before setSpawnOffset2x2.
        this.singleWeighted(EntityType.field_200796_j,90, 1,3)
                .addSinglePool(EntityType.field_200737_ac,90, 1,3)
                .addSinglePool(EntityType.field_200784_X,90, 1,3)
                .addSinglePool(EntityType.field_200795_i,90, 1,5)
                .addSinglePool(EntityType.field_200762_B,100, 1,2)
                .setPoolRolls(3)
                .setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.DUNEDAIN_RANGER_CAMP_ANIMALS);

        // multi() starts an empty entity list, each addPool appends a type with an integer weight,
        // and build() closes the list. The result then takes the place of the single EntityType
        // that persisted receives elsewhere. The weights 100 and 80 total 180. GUNDABAD_ORC_RUIN
        // and GUNDABAD_ENCAMPMENT_ORC each rebuild the same two-entry list on their own, so
        // changing it in one place leaves the others as they are.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType) LOTREntities.GUNDABAD_ORC.get(),100)
                        .addPool((EntityType) LOTREntities.GUNDABAD_ORC_ARCHER.get(),80)
                        .build(),
                1,4,false,18,5)
                .setBoundaries(12,-12,24,4,-4,8)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_CAMP_ORC);

        // The only persisted chain without a setBoundaries call. It calls
        // setEntitySpawnRateMinutes(20) after the no-argument enableSpawningAtSpawner, and its
        // persisted integers are smaller than the camp's (10,4 versus 18,5).
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType) LOTREntities.GUNDABAD_ORC.get(),100)
                        .addPool((EntityType) LOTREntities.GUNDABAD_ORC_ARCHER.get(),80)
                        .build(),
                1,4,false,10,4)
                .enableSpawningAtSpawner()
                .setEntitySpawnRateMinutes(20)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_ORC_RUIN);

        // The Gundabad captain pair mirrors the ranger pair. This key has
        // setRandomDiscardChance(80) and no respawn setter, and the PERMANENT key below does the
        // reverse, both with home value 10.
        this.single((EntityType)ExtendedEntities.GUNDABAD_ORC_CHIEFTAIN.get()).setHomeInfo(false,10).setRandomDiscardChance(80)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_CAMP_CAPTAIN);

        this.single((EntityType)ExtendedEntities.GUNDABAD_ORC_CHIEFTAIN.get()).setRespawnOnDeath().setHomeInfo(false,10)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_CAMP_CAPTAIN_PERMANENT);

        // Nine weighted entries with weights 80+80+90+50+30+1+1+5+5 = 342, so each elf entry holds
        // 1 of the 342 units. The built list goes to the one-argument single, which therefore
        // takes both plain types and built lists. GUNDABAD_ENCAMPMENT_PRISONERS repeats this list
        // exactly, with a discard value of 30 instead of 40.
        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.HOBBIT.get(),80)
                        .addPool((EntityType)LOTREntities.BREE_HOBBIT.get(),80)
                        .addPool((EntityType)LOTREntities.BREE_MAN.get(),90)
                        .addPool((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get(),50)
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_DWARF.get(),30)
                        .addPool((EntityType)LOTREntities.LINDON_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.RIVENDELL_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.GUNDABAD_ORC.get(),5)
                        .addPool((EntityType)LOTREntities.GUNDABAD_ORC_ARCHER.get(),5)
                        .build())
                .setRandomDiscardChance(40)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_CAMP_PRISONERS);

        // Same orc list as the camp, with larger persisted integers (5,7 and 26,20) and a last
        // setBoundaries value of 20. Its enableSpawningAtSpawner(70) is the largest argument
        // passed to that method here.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType) LOTREntities.GUNDABAD_ORC.get(),100)
                        .addPool((EntityType) LOTREntities.GUNDABAD_ORC_ARCHER.get(),80)
                        .build(),
                5,7,false,26,20)
                .setBoundaries(12,-12,24,4,-4,20)
                .enableSpawningAtSpawner(70)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_ENCAMPMENT_ORC);

        // Uses 12 as the home value, where the Gundabad camp captain keys use 10. Like
        // CAMP_CAPTAIN_PERMANENT, it sets setRespawnOnDeath and no discard value.
        this.single((EntityType)ExtendedEntities.GUNDABAD_ORC_CHIEFTAIN.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_ENCAMPMENT_CAPTAIN);

        // The trader uses 5 as the home value, smaller than any captain's.
        this.single((EntityType)ExtendedEntities.GUNDABAD_CAMP_TRADER.get()).setRespawnOnDeath().setHomeInfo(false,5)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_ENCAMPMENT_TRADER);

        // Identical pool list and weights to GUNDABAD_CAMP_PRISONERS; only the discard argument
        // differs (30 here).
        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.HOBBIT.get(),80)
                        .addPool((EntityType)LOTREntities.BREE_HOBBIT.get(),80)
                        .addPool((EntityType)LOTREntities.BREE_MAN.get(),90)
                        .addPool((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get(),50)
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_DWARF.get(),30)
                        .addPool((EntityType)LOTREntities.LINDON_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.RIVENDELL_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.GUNDABAD_ORC.get(),5)
                        .addPool((EntityType)LOTREntities.GUNDABAD_ORC_ARCHER.get(),5)
                        .build())
                .setRandomDiscardChance(30)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_ENCAMPMENT_PRISONERS);

        // Four entries with weights 90+90+90+90 = 360 and setPoolRolls(2). Unlike every other
        // singleWeighted chain in this method, it has no setSpawnOffset2x2 call and no
        // field_200762_B entry.
        this.singleWeighted(EntityType.field_200796_j,90, 1,3)
                .addSinglePool(EntityType.field_200737_ac,90, 1,3)
                .addSinglePool(EntityType.field_200784_X,90, 1,3)
                .addSinglePool(EntityType.field_200795_i,90, 1,5)
                .setPoolRolls(2)
                .save(pConsumer, ExtendedSpawners.GUNDABAD_ENCAMPMENT_ANIMAL);

        // A list with one entry still goes through MultiSpawnType.Builder, which gives persisted
        // the same kind of argument as its mixed lists. The boolean is true here;
        // ISENGARD_WARG_PIT uses the same 2,3 and 26,8 with false.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType) LOTREntities.GUNDABAD_WARG.get(),100)
                        .build(),
                2,3,true,26,8)
                .setBoundaries(12,-12,24,4,-4,20)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.GUNDABAD_ENCAMPMENT_WARG);

        // Hamlet family: couple with BREE_MAN and 10. BREE_VILLAGE_FAMILY_SPAWNER is saved from
        // the exact same call.
        this.couple((EntityType)LOTREntities.BREE_MAN.get(),10)
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_FAMILY);

        // Second copy of the shared farm-animal chain, with 390 total weight.
        this.singleWeighted(EntityType.field_200796_j,90, 1,3)
                .addSinglePool(EntityType.field_200737_ac,90, 1,3)
                .addSinglePool(EntityType.field_200784_X,90, 1,3)
                .addSinglePool(EntityType.field_200795_i,70, 1,5)
                .addSinglePool(EntityType.field_200762_B,50, 1,2)
                .setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_ANIMALS);

        // BREE_GUARD at weight 10 against BREE_MAN at 100, a total of 110. The fourth
        // setBoundaries value is 8, where the ranger and orc area chains use 4.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType) LOTREntities.BREE_GUARD.get(),10)
                        .addPool((EntityType)LOTREntities.BREE_MAN.get(),100)
                        .build(),
                1,4,false,25,5)
                .setBoundaries(12,-12,24,8,-4,14)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_AREA);

        // Only four chains combine setRespawnOnDeath with setRandomDiscardChance: the three Bree
        // sheriff chains (20, 20, 50) and LINDON_MARKET (40).
        this.single((EntityType)ExtendedEntities.BREE_SHERIFF.get()).setRespawnOnDeath().setHomeInfo(false,12).setRandomDiscardChance(20)
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_GUARD_HOUSE_SHERIFF);

        this.single((EntityType)ExtendedEntities.BREE_POTTER.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_POTTER);

        this.single((EntityType)ExtendedEntities.BREE_FARMER.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_FARMER);

        // BREE_VILLAGE_GUARD_HOUSE is built from the exact same chain, so the two keys get
        // identical settings.
        this.persisted((EntityType)LOTREntities.BREE_GUARD.get(),1,4,false,24,5)
                .setBoundaries(12,-12,32,4,-4,16)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_GUARD_HOUSE);

        // The miller chain uses the same three setters as HOBBIT_WINDMILL, in the same order and
        // with the same home value of 8, but with BREE_MAN as the type.
        this.single((EntityType)LOTREntities.BREE_MAN.get()).setRespawnOnDeath().setHomeInfo(false,8).disableForFutureSpawning()
                .save(pConsumer, ExtendedSpawners.BREE_HAMLET_MILLER);

        // Same couple call as BREE_HAMLET_FAMILY, under the village key.
        this.couple((EntityType)LOTREntities.BREE_MAN.get(),10)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_FAMILY_SPAWNER);

        // Third copy of the shared farm-animal chain.
        this.singleWeighted(EntityType.field_200796_j,90, 1,3)
                .addSinglePool(EntityType.field_200737_ac,90, 1,3)
                .addSinglePool(EntityType.field_200784_X,90, 1,3)
                .addSinglePool(EntityType.field_200795_i,70, 1,5)
                .addSinglePool(EntityType.field_200762_B,50, 1,2)
                .setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_ANIMALS);

        // Adds BREE_HOBBIT to the hamlet's list; the weights 20+100+20 total 140. The
        // setBoundaries values (12,-12,32,8,-4,18) are wider in the third and last positions than
        // the hamlet's (24 and 14).
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType) LOTREntities.BREE_GUARD.get(),20)
                        .addPool((EntityType)LOTREntities.BREE_MAN.get(),100)
                        .addPool((EntityType)LOTREntities.BREE_HOBBIT.get(),20)
                        .build(),
                1,4,false,25,5)
                .setBoundaries(12,-12,32,8,-4,18)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_AREA_SPAWNER);

        this.single((EntityType)ExtendedEntities.BREE_SHERIFF.get()).setRespawnOnDeath().setHomeInfo(false,12).setRandomDiscardChance(20)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_GUARD_HOUSE_SHERIFF);

        // Two entries at weight 1 each, so the weights give neither type an edge. Baker, butcher,
        // brewer, innkeeper and florist repeat this pattern with a Bree type and a Bree hobbit
        // type.
        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.BREE_POTTER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_POTTER.get(),1)
                        .build())
                .setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_POTTER);

        this.single((EntityType)ExtendedEntities.BREE_FARMER.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_FARMER);

        this.persisted((EntityType)LOTREntities.BREE_GUARD.get(),1,4,false,24,5)
                .setBoundaries(12,-12,32,4,-4,16)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_GUARD_HOUSE);

        // The smith uses 8 as the home value; the other village trade chains use 12.
        this.single((EntityType)ExtendedEntities.BREE_SMITH.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_SMITH);

        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.BREE_BAKER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_BAKER.get(),1)
                        .build())
                .setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_BAKER);

        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.BREE_BUTCHER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_BUTCHER.get(),1)
                        .build())
                .setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_BUTCHER);

        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.BREE_BREWER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_BREWER.get(),1)
                        .build())
                .setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_BREWER);

        this.single((EntityType)ExtendedEntities.BREE_STONEMASON.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_STONEMASON);

        this.single((EntityType)ExtendedEntities.BREE_LUMBERMAN.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_LUMBERMAN);

        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.BREE_INNKEEPER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_INNKEEPER.get(),1)
                        .build())
                .setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_INNKEEPER);

        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.BREE_FLORIST.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_FLORIST.get(),1)
                        .build())
                .setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_FLORIST);

        this.single((EntityType)ExtendedEntities.BREE_CHEESEMONGER.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_CHEESEMONGER);

        this.single((EntityType)ExtendedEntities.BREE_LEATHERWORKER.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_LEATHERWORKER);

        // Fifteen entries, all at weight 1, for a total of 15. The list repeats the trade types of
        // the single-role chains above, with the same setRespawnOnDeath and home value 12. A trade
        // type added above is absent from this list until it is added here too.
        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.BREE_BAKER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_BAKER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_BREWER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_BREWER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_BUTCHER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_BUTCHER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_FLORIST.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_FLORIST.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_LEATHERWORKER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_STONEMASON.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_LUMBERMAN.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_SMITH.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_FARMER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_POTTER.get(),1)
                        .addPool((EntityType)ExtendedEntities.BREE_HOBBIT_POTTER.get(),1)
                        .build())
                .setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_STALL);

        // Its persisted integers (2,5,false,15,8) and setBoundaries values (10,-8,15,10,-2,8) are
        // the same as RIVENDELL_AREA's and LINDON_AREA's. The small hobbit tavern differs from
        // them only in the fourth boundary value (6).
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.BREE_MAN.get(),1)
                        .addPool((EntityType)LOTREntities.BREE_HOBBIT.get(),1)
                        .build(),
                2,5,false,15,8)
                .setBoundaries(10,-8,15,10,-2, 8)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_INN);

        this.single((EntityType)ExtendedEntities.BREE_STABLEMASTER.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_STABLEMASTER);

        // Same three setters as the other one-off chains, in the order respawn, disable, home; the
        // home value is 12.
        this.single((EntityType)LOTREntities.BREE_MAN.get()).setRespawnOnDeath().disableForFutureSpawning().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_MANOR_LORD);

        // Its home value of 6 is half that of the other Bree sheriff chains, and its discard
        // argument is larger (50 versus 20).
        this.single((EntityType)ExtendedEntities.BREE_SHERIFF.get()).setRespawnOnDeath().setHomeInfo(false,6).setRandomDiscardChance(50)
                .save(pConsumer, ExtendedSpawners.BREE_VILLAGE_MANOR_SHERIFF);

        // The BLUE_MOUNTIAN keys are used with that spelling throughout, so a new chain must match
        // the constant names exactly.
        this.single((EntityType)ExtendedEntities.BLUE_DWARVEN_SMITH.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_SMITH);

        this.single((EntityType)ExtendedEntities.BLUE_DWARVEN_COMMANDER.get()).setRespawnOnDeath().setHomeInfo(false,4)
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_COMMANDER);

        // Warrior and archer at weights 2 and 1, a total of 3. STRONGHOLD_ALT below is the same
        // chain except that the fifth persisted argument is 30 instead of 15.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_WARRIOR.get(),2)
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_ARCHER.get(),1)
                        .build(),
                2,5,false,15,8)
                .setBoundaries(10,-8,15,4,-2,5)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_STRONGHOLD);

        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_WARRIOR.get(),2)
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_ARCHER.get(),1)
                        .build(),
                2,5,false,30,8)
                .setBoundaries(10,-8,15,4,-2,5)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_STRONGHOLD_ALT);

        this.single((EntityType)ExtendedEntities.BLUE_DWARVEN_BARTENDER.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_BARTENDER);

        // couple with BLUE_MOUNTAINS_DWARF and 12, the same integer as the hobbit family house.
        this.couple((EntityType)LOTREntities.BLUE_MOUNTAINS_DWARF.get(),12)
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_FAMILY);

        // A list with one entry, with 5,7 and 26,20 as its persisted integers, like
        // GUNDABAD_ENCAMPMENT_ORC. setBoundaries ends with 16 instead of 20, and
        // enableSpawningAtSpawner takes 30.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_DWARF.get(),1)
                        .build(),
                5,7,false,26,20)
                .setBoundaries(12,-12,24,4,-4,16)
                .enableSpawningAtSpawner(30)
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_AREA);

        this.single((EntityType)ExtendedEntities.BLUE_DWARVEN_STONEMASON.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_STONEMASON);

        this.single((EntityType)ExtendedEntities.BLUE_DWARVEN_BUTCHER.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTIAN_BUTCHER);

        // persistedSingle takes a built list, a boolean and one integer. Only the two chains built
        // with it call setPersistenceRequired(false). Both also set setEntitySpawnRateMinutes(15)
        // and a no-argument enableSpawningAtSpawner, and they differ only in their lists. The
        // weights here, 5 and 1, total 6.
        this.persistedSingle(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.RIVENDELL_WANDERER.get(),5)
                        .addPool((EntityType)ExtendedEntities.GALADHRIM_WANDERER.get(),1)
                        .build(),
                false,5)
                .setPersistenceRequired(false)
                .setEntitySpawnRateMinutes(15)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTAINS_TEMP_ELF_TRADER);

        // The same weights and setters as the elf trader chain, applied to ODDMENT_COLLECTOR and
        // BREE_MERCHANT.
        this.persistedSingle(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.ODDMENT_COLLECTOR.get(),5)
                        .addPool((EntityType)ExtendedEntities.BREE_MERCHANT.get(),1)
                        .build(),
                false,5)
                .setPersistenceRequired(false)
                .setEntitySpawnRateMinutes(15)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.BLUE_MOUNTAINS_TEMP_MAN_TRADER);

        // A generic dwarf smith key. Its setters and home value 8 match BLUE_MOUNTIAN_SMITH's, but
        // it uses the ExtendedEntities.DWARVEN_SMITH type.
        this.single((EntityType)ExtendedEntities.DWARVEN_SMITH.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.DWARVEN_SMITH);

        // Uses a four-argument single overload (type, 1, 2, 0). LINDON_HOUSE uses the same three
        // integers and the same setHomeInfo(false,12).
        this.single((EntityType)LOTREntities.RIVENDELL_ELF.get(),1,2, 0).setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.RIVENDELL_HOUSE);

        this.single((EntityType)ExtendedEntities.RIVENDELL_SMITH.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.RIVENDELL_SMITH);

        this.single((EntityType)ExtendedEntities.RIVENDELL_CAPTAIN.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.RIVENDELL_CAPTAIN);

        // Plain elves and warriors at 1 each. This chain has the same persisted integers and
        // boundaries as BREE_VILLAGE_INN and LINDON_AREA.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.RIVENDELL_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.RIVENDELL_WARRIOR.get(),1)
                        .build(),
                2,5,false,15,8)
                .setBoundaries(10,-8,15,10,-2, 8)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.RIVENDELL_AREA);

        // IMLADRIS_GUARD at weight 7 and RIVENDELL_WARRIOR at 1, a total of 8. The first and third
        // setBoundaries values, 20 and 32, are larger than RIVENDELL_AREA's 10 and 15.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType) ExtendedEntities.IMLADRIS_GUARD.get(),7)
                        .addPool((EntityType)LOTREntities.RIVENDELL_WARRIOR.get(),1)
                        .build(),
                2,5,false,15,8)
                .setBoundaries(20,-10,32,10,-2,8)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.RIVENDELL_GUARD);

        this.single((EntityType)ExtendedEntities.ELROND.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.RIVENDELL_ELROND);

        this.single((EntityType)ExtendedEntities.RIVENDELL_WEAVER.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.RIVENDELL_WEAVER);

        this.single((EntityType)LOTREntities.LINDON_ELF.get(),1,2, 0).setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.LINDON_HOUSE);

        this.single((EntityType)ExtendedEntities.LINDON_SMITH.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.LINDON_SMITH);

        this.single((EntityType)ExtendedEntities.LINDON_LORD.get()).setRespawnOnDeath().setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.LINDON_CAPTAIN);

        // Mirrors RIVENDELL_AREA with the Lindon types; every integer matches.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.LINDON_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.LINDON_WARRIOR.get(),1)
                        .build(),
                2,5,false,15,8)
                .setBoundaries(10,-8,15,10,-2, 8)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.LINDON_AREA);

        // One of three persisted chains that pass true as the boolean. Together with
        // LINDON_TOWER_HILLS, it is one of only two persisted chains with no
        // enableSpawningAtSpawner call. Its first and fourth setBoundaries values, 70 and 60, are
        // the largest in this method.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.LINDON_WARRIOR.get(),1)
                        .build(),
                2,5,true,15,8)
                .setBoundaries(70,-8,15,60,-3,4)
                .save(pConsumer, ExtendedSpawners.LINDON_TOWER_HILLS_TOWER);

        // Elf and warrior at 1 each. It passes true, like the tower chain, with the smaller
        // integers 1,3 and 15,6 and the boundaries (40,-8,8,32,-4,2).
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.LINDON_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.LINDON_WARRIOR.get(),1)
                        .build(),
                1,3,true,15,6)
                .setBoundaries(40,-8,8,32,-4,2)
                .save(pConsumer, ExtendedSpawners.LINDON_TOWER_HILLS);

        this.single((EntityType)ExtendedEntities.LINDON_WEAVER.get()).setRespawnOnDeath().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.LINDON_WEAVER);

        // Weaver, smith and florist at weights 2, 1 and 2, a total of 5. The setter order is
        // respawn, discard(40), home(8).
        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)ExtendedEntities.LINDON_WEAVER.get(),2)
                        .addPool((EntityType)ExtendedEntities.LINDON_SMITH.get(),1)
                        .addPool((EntityType)ExtendedEntities.LINDON_FLORIST.get(),2)
                        .build())
                .setRespawnOnDeath().setRandomDiscardChance(40).setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.LINDON_MARKET);

        // The only setBoundaries call whose last three values are all 0, and the only persisted
        // chain whose last two integers are equal (15,15). Elf and warrior are weighted 1 and 4, a
        // total of 5.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.LINDON_ELF.get(),1)
                        .addPool((EntityType)LOTREntities.LINDON_WARRIOR.get(),4)
                        .build(),
                1,4,false,15,15)
                .setBoundaries(10,-10,15,0,0,0)
                .enableSpawningAtSpawner()
                .save(pConsumer, ExtendedSpawners.LINDON_CASTLE);

        // The Isengard smith and supplier both use 6 as the home value; the captain below uses 10.
        this.single((EntityType)ExtendedEntities.URUK_SMITH.get()).setRespawnOnDeath().setHomeInfo(false,6)
                .save(pConsumer, ExtendedSpawners.ISENGARD_SMITH);

        this.single((EntityType) ExtendedEntities.URUK_SUPPLIER.get()).setRespawnOnDeath().setHomeInfo(false,6)
                .save(pConsumer, ExtendedSpawners.ISENGARD_SUPPLIER);

        this.single((EntityType)ExtendedEntities.URUK_CAPTAIN.get()).setRespawnOnDeath().setHomeInfo(false,10)
                .save(pConsumer, ExtendedSpawners.ISENGARD_CAPTAIN);

        // Six entries with weights 5+5+5+3+3+1 = 22; URUK_BERSERKER, taken from ExtendedEntities,
        // holds 1 of the 22 units. The persisted integers 2,6,false,30,15 are the largest pair
        // used with a 2,6 first pair.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.ISENGARD_SNAGA.get(),5)
                        .addPool((EntityType)LOTREntities.ISENGARD_SNAGA_ARCHER.get(),5)
                        .addPool((EntityType)LOTREntities.URUK.get(),5)
                        .addPool((EntityType)LOTREntities.URUK_ARCHER.get(),3)
                        .addPool((EntityType)LOTREntities.ISENGARD_WARG.get(),3)
                        .addPool((EntityType) ExtendedEntities.URUK_BERSERKER.get(),1)
                        .build(),
                2,6,false,30,15)
                .setBoundaries(15,-8,30,10,-2, 12)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.ISENGARD_AREA);

        // The SARUMAN key is filled with the URUK_SMITH type, the type ISENGARD_SMITH also uses.
        // This chain differs from that one by adding disableForFutureSpawning and using 8 instead
        // of 6 as the home value.
        this.single((EntityType) ExtendedEntities.URUK_SMITH.get()).setRespawnOnDeath().disableForFutureSpawning().setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.SARUMAN);

        // Nine entries with weights 10+10+20+40+10+10+20+80+60 = 260; ROHAN_MAN at 80 is the
        // heaviest. It has setRandomDiscardChance(30) and no home or respawn setter, like the
        // Gundabad prisoner chains.
        this.single(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.HOBBIT.get(),10)
                        .addPool((EntityType)LOTREntities.BREE_HOBBIT.get(),10)
                        .addPool((EntityType)LOTREntities.BREE_MAN.get(),20)
                        .addPool((EntityType)ExtendedEntities.DUNEDAIN_RANGER.get(),40)
                        .addPool((EntityType)LOTREntities.BLUE_MOUNTAINS_DWARF.get(),10)
                        .addPool((EntityType)LOTREntities.LINDON_ELF.get(),10)
                        .addPool((EntityType)LOTREntities.RIVENDELL_ELF.get(),20)
                        .addPool((EntityType)LOTREntities.ROHAN_MAN.get(),80)
                        .addPool((EntityType)LOTREntities.GONDOR_MAN.get(),60)
                        .build())
                .setRandomDiscardChance(30)
                .save(pConsumer, ExtendedSpawners.ISENGARD_PRISONER);

        // Its fifth and sixth persisted integers, 8 and 4, are the smallest such pair among the
        // persisted chains here. enableSpawningAtSpawner takes 60, as on the ranger watchtower.
        this.persisted((EntityType)LOTREntities.URUK_ARCHER.get(),1,4,false,8,4)
                .setBoundaries(10,-10,10,2,-2,4)
                .enableSpawningAtSpawner(60)
                .save(pConsumer, ExtendedSpawners.ISENGARD_ARCHER);

        // Same 2,3 and 26,8 integers as GUNDABAD_ENCAMPMENT_WARG, but with false instead of true
        // and enableSpawningAtSpawner(50) instead of the no-argument form.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.ISENGARD_WARG.get(),100)
                        .build(),
                2,3,false,26,8)
                .setBoundaries(12,-8,16,4,-4,6)
                .enableSpawningAtSpawner(50)
                .save(pConsumer, ExtendedSpawners.ISENGARD_WARG_PIT);

        // The warlord, bartender and smith chains below share setRespawnOnDeath and home value 6.
        this.single((EntityType) ExtendedEntities.DUNLENDING_WARLORD.get()).setRespawnOnDeath().setHomeInfo(false,6)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_WARLORD);

        this.single((EntityType) ExtendedEntities.DUNLENDING_BARTENDER.get()).setRespawnOnDeath().setHomeInfo(false,6)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_BARTENDER);

        this.single((EntityType) ExtendedEntities.DUNLENDING_SMITH.get()).setRespawnOnDeath().setHomeInfo(false,6)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_SMITH);

        // DUNLENDING_HOUSE has only setHomeInfo(false,8), with no respawn setter.
        this.single((EntityType) LOTREntities.DUNLENDING.get()).setHomeInfo(false,8)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_HOUSE);

        // The three Dunlending area chains share the persisted integers 2,6,false,16,12. Here the
        // weights 10+3+1 total 14, and DUNLENDING holds 10 of them.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.DUNLENDING.get(),10)
                        .addPool((EntityType)LOTREntities.DUNLENDING_WARRIOR.get(),3)
                        .addPool((EntityType)LOTREntities.DUNLENDING_BOWMAN.get(),1)
                        .build(),
                2,6,false,16,12)
                .setBoundaries(15,-8,12,6,-1, 4)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_AREA);

        // The weights 10+5+3+1 total 19, with DUNLENDING_AXE_THROWER and DUNLENDING_BERSERKER from
        // ExtendedEntities. setBoundaries differs from DUNLENDING_AREA only in the last value (3
        // versus 4).
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.DUNLENDING_WARRIOR.get(),10)
                        .addPool((EntityType)LOTREntities.DUNLENDING_BOWMAN.get(),5)
                        .addPool((EntityType) ExtendedEntities.DUNLENDING_AXE_THROWER.get(),3)
                        .addPool((EntityType) ExtendedEntities.DUNLENDING_BERSERKER.get(),1)
                        .build(),
                2,6,false,16,12)
                .setBoundaries(15,-8,12,6,-1, 3)
                .enableSpawningAtSpawner(20)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_WARRIOR_AREA);

        // The weights 10+1+1 total 12. setBoundaries is narrower than the other Dunlending areas
        // in the first and fourth values (10 and 1), and enableSpawningAtSpawner takes 50 instead
        // of 20.
        this.persisted(MultiSpawnType.Builder.multi()
                        .addPool((EntityType)LOTREntities.DUNLENDING.get(),10)
                        .addPool((EntityType)LOTREntities.DUNLENDING_WARRIOR.get(),1)
                        .addPool((EntityType)LOTREntities.DUNLENDING_BOWMAN.get(),1)
                        .build(),
                2,6,false,16,12)
                .setBoundaries(10,-8,12,1,-1, 3)
                .enableSpawningAtSpawner(50)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_TAVERN_AREA);

        // The farmer has setRespawnOnDeath and home value 6. The farmhand below has no respawn
        // setter and uses 12, the same split as the hobbit barn pair.
        this.single((EntityType) ExtendedEntities.DUNLENDING_FARMER.get()).setRespawnOnDeath().setHomeInfo(false,6)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_FARMER);

        this.single((EntityType) ExtendedEntities.DUNLENDING_FARMHAND.get()).setHomeInfo(false,12)
                .save(pConsumer, ExtendedSpawners.DUNLENDING_FARMHAND);

        // Fourth and last copy of the shared farm-animal chain (weights totalling 390,
        // setSpawnOffset2x2), and the final save in the method.
        this.singleWeighted(EntityType.field_200796_j,90, 1,3)
                .addSinglePool(EntityType.field_200737_ac,90, 1,3)
                .addSinglePool(EntityType.field_200784_X,90, 1,3)
                .addSinglePool(EntityType.field_200795_i,70, 1,5)
                .addSinglePool(EntityType.field_200762_B,50, 1,2)
                .setSpawnOffset2x2()
                .save(pConsumer, ExtendedSpawners.DUNLENDING_FARMER_ANIMALS);

    }

}
