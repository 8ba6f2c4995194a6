/*
 * Supplies the mod's hired-unit profiles. For each unit entity it builds a profile with make and
 * the unit's combat type, adjusts it where needed, and passes it to the consumer through save.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitCombatTypes;

import java.util.function.Consumer;

import lotr.common.init.ExtendedEntities;

import net.minecraft.data.DataGenerator;

/**
 * The hire profiles of the mod's units (ExtendedHiredUnitTypes.UNIT_TYPES).
 */
public class ExtendedHiredUnitProfileGenerator extends ExtendedHiredUnitProfileProvider {

    public ExtendedHiredUnitProfileGenerator(DataGenerator generator, String modId) {
        super(generator, modId);
    }

    @Override
    public void makeHiredUnitProfiles(Consumer<ExtendedServerHiredUnitProfile> consumer) {
        // Only the ranger sets its own hiring cost (60) and required alignment (100). The
        // farmhands keep whatever make's builder starts with.
        make(ExtendedEntities.HIRED_DUNEDAIN_RANGER.get(), ExtendedUnitCombatTypes.RANGED).setHiringCost(60).setHiringAlignmentRequired(100).save(consumer);
        make(ExtendedEntities.BREE_FARMHAND.get(), ExtendedUnitCombatTypes.FARMING).save(consumer);
        make(ExtendedEntities.DUNLENDING_FARMHAND.get(), ExtendedUnitCombatTypes.FARMING).save(consumer);
        make(ExtendedEntities.HOBBIT_FARMHAND.get(), ExtendedUnitCombatTypes.FARMING).save(consumer);
    }
}
