/*
 * Builds every advancement for the data run. The one registration hook creates each region
 * provider in turn and hands it the same consumer that the parent AdvancementProvider uses to
 * collect and save advancements. After all of them have run, it logs a summary taken from four
 * public static counters. Nothing in this class changes those counters. They must be set by other
 * code before the summary line runs, and because they are static they keep their values between
 * calls.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderAngmar;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderBelegaer;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderBlueMountains;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderBree;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderDale;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderDorwinion;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderDunland;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderEnedwaith;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderEregion;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderEriador;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderFangorn;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderFarHarad;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderFarHaradJungle;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderForodwaith;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderGeneral;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderGondor;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderIronHills;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderLindon;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderLothlorien;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderMirkwood;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderMistyMountains;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderMordor;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderNearHarad;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderNindalf;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderOrocarni;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderPerdorogwaith;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderRhovanion;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderRhun;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderRohan;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderShire;
import com.github.belnetec.lotrrextended.common.datagen.advancements.regions.AdvancementsProviderUtumno;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.AdvancementProvider;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

// Main class responsible for generating all the Advancements in the Extended Datageneration
public class ExtendedAdvancementProvider extends AdvancementProvider {

    /**
     * Count of legacy advancements that were built, read only by the summary log.
     */
    public static int advancementsLegacyNum = 0;
    /**
     * This is a float, so the percentage division is done in floating point. A total of 0 gives
     * NaN or Infinity in the log instead of throwing.
     */
    public static float advancementsLegacyNumTotal = 0f;
    /**
     * Count of new advancements built, printed as-is in the summary.
     */
    public static int advancementsExtendedNum = 0;
    /**
     * Count of secret advancements built, printed as-is in the summary.
     */
    public static int secrets = 0;

    /**
     * Both arguments go straight to the parent class, which runs this class's registration hook
     * when the data generator runs.
     */
    public ExtendedAdvancementProvider(DataGenerator generatorIn, ExistingFileHelper fileHelperIn) {
        super(generatorIn, fileHelperIn);
    }

    @Override
    protected void registerAdvancements(Consumer<Advancement> consumer, ExistingFileHelper fileHelper) {
        ExtendedLog.info("###############EXTENDED###ADVANCEMENTS#############");

        //Generate all the Advancements for the different regions as well as general advancements.
        new AdvancementsProviderAngmar().accept(consumer);
        // Each provider is a new instance used once. The call order sets the order in which
        // advancements reach the consumer, and every provider shares that consumer, so ids must be
        // unique across all regions.
        new AdvancementsProviderBelegaer().accept(consumer);
        new AdvancementsProviderBlueMountains().accept(consumer);
        new AdvancementsProviderBree().accept(consumer);
        new AdvancementsProviderDale().accept(consumer);
        new AdvancementsProviderDorwinion().accept(consumer);
        new AdvancementsProviderDunland().accept(consumer);
        new AdvancementsProviderEnedwaith().accept(consumer);
        new AdvancementsProviderEregion().accept(consumer);
        new AdvancementsProviderEriador().accept(consumer);
        new AdvancementsProviderFangorn().accept(consumer);
        new AdvancementsProviderFarHarad().accept(consumer);
        new AdvancementsProviderFarHaradJungle().accept(consumer);
        new AdvancementsProviderForodwaith().accept(consumer);
        new AdvancementsProviderGeneral().accept(consumer);
        new AdvancementsProviderGondor().accept(consumer);
        new AdvancementsProviderIronHills().accept(consumer);
        new AdvancementsProviderLindon().accept(consumer);
        new AdvancementsProviderLothlorien().accept(consumer);
        new AdvancementsProviderMirkwood().accept(consumer);
        new AdvancementsProviderMistyMountains().accept(consumer);
        new AdvancementsProviderMordor().accept(consumer);
        new AdvancementsProviderNearHarad().accept(consumer);
        new AdvancementsProviderNindalf().accept(consumer);
        new AdvancementsProviderOrocarni().accept(consumer);
        new AdvancementsProviderPerdorogwaith().accept(consumer);
        new AdvancementsProviderRhovanion().accept(consumer);
        new AdvancementsProviderRhun().accept(consumer);
        new AdvancementsProviderRohan().accept(consumer);
        new AdvancementsProviderShire().accept(consumer);
        new AdvancementsProviderUtumno().accept(consumer);

        // Runs only after every provider has finished, so the counters are final here. For
        // example, 45 built of 60.0 gives 0.75 * 100, which logs "75.0%".
        ExtendedLog.info("Built " + advancementsLegacyNum + " legacy advancements of " + advancementsLegacyNumTotal + " (" + (advancementsLegacyNum/advancementsLegacyNumTotal)*100f + "%).");

        // Printed without any check, so a counter that nothing set shows as 0.
        ExtendedLog.info("Also built " + advancementsExtendedNum + " new advancements unique to Extended!");
        ExtendedLog.info("In addition built " + secrets + " secret advancements!");
        ExtendedLog.info("###################################################");
    }

    @Override
    public String func_200397_b() {
        return "Renewed Extended Advancements Provider";
    }
}
