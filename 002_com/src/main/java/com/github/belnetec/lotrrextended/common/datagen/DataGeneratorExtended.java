/*
 * Runs when the data generation event fires and hands each of the mod's data providers to the
 * event's generator, which runs them and writes their files. Server data (advancements, tags,
 * recipes, loot tables, entity settings, spawners, trader and hired-unit profiles, and a structure
 * check) is added only when the run includes server output. The English language file is added
 * only when the run includes client output.
 */
package com.github.belnetec.lotrrextended.common.datagen;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedAdvancementProvider;
import com.github.belnetec.lotrrextended.common.datagen.crafting.ExtendedRecipeGenerator;
import com.github.belnetec.lotrrextended.common.datagen.entity.ExtendedEntitySettingsGenerator;
import com.github.belnetec.lotrrextended.common.datagen.entity.ExtendedEntitySettingsMissingValidator;
import com.github.belnetec.lotrrextended.common.datagen.entity.ExtendedHiredUnitProfileGenerator;
import com.github.belnetec.lotrrextended.common.datagen.entity.ExtendedStructureSpawnerGenerator;
import com.github.belnetec.lotrrextended.common.datagen.entity.ExtendedTraderProfileGenerator;
import com.github.belnetec.lotrrextended.common.datagen.language.ExtendedLanguageGenerator;
import com.github.belnetec.lotrrextended.common.datagen.loot_tables.ExtendedLootTableProvider;
import com.github.belnetec.lotrrextended.common.datagen.tags.ExtendedTagRelatedGenerators;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

/**
 * Entry of the data run: adds the mod's data providers to the generator, which then writes their
 * output into the run's output folder. The advancement provider goes first, since it leaves the
 * advancement texts the language provider (last) writes.
 */
public class DataGeneratorExtended {

    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        ExistingFileHelper existing = event.getExistingFileHelper();
        // One mod id is passed to every provider that takes one, so they all work with the same
        // namespace.
        String modId = LotrExtendedMod.MODID;
        // Logs the generator's output folder, so a run shows where the files land.
        ExtendedLog.info("Gathering data providers for %s", generator.func_200391_b());
        if (event.includeServer()) {
            generator.func_200390_a(new ExtendedAdvancementProvider(generator, existing));
            // Tags are handled by a helper that is handed the generator, the existing-file helper
            // and the mod id, so it can add providers itself.
            ExtendedTagRelatedGenerators.gatherData(generator, existing, modId);
            generator.func_200390_a(new ExtendedRecipeGenerator(generator));
            generator.func_200390_a(new ExtendedLootTableProvider(generator));
            generator.func_200390_a(new ExtendedEntitySettingsGenerator(generator, existing));
            // This validator gets only the existing-file helper and no generator, unlike the
            // providers around it.
            generator.func_200390_a(new ExtendedEntitySettingsMissingValidator(existing));
            generator.func_200390_a(new ExtendedStructureSpawnerGenerator(generator, modId));
            generator.func_200390_a(new ExtendedTraderProfileGenerator(generator, modId));
            generator.func_200390_a(new ExtendedHiredUnitProfileGenerator(generator, modId));
            generator.func_200390_a(new ExtendedStructureValidator(generator, existing, modId));
        }
        if (event.includeClient()) {
            generator.func_200390_a(new ExtendedLanguageGenerator(generator, modId, "en_us"));
        }
    }
}
