package com.github.belnetec.lotrrextended.common.datagen;

import com.github.belnetec.lotrrextended.ExtendedLog;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

/**
 * Entry of the data run: adds the mod's data providers to the generator, which then writes their
 * output into the run's output folder.
 *
 * No provider is in the build yet. They come in this order (the advancement provider fills values
 * the language provider reads, so it goes first): advancements, tags, recipes, loot tables, entity
 * settings and their validator, structure spawners, trader and hired-unit profiles, structure
 * validator, language.
 */
public class DataGeneratorExtended {

    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        ExtendedLog.info("Gathering data providers for %s", generator.func_200391_b());
    }
}
