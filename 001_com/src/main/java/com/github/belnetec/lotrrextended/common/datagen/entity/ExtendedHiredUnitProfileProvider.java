/*
 * Writes hired unit profiles as JSON under data/<namespace>/hired_unit_profiles/<path>.json. The
 * subclass builds profiles with make and passes each finished profile to the consumer that
 * func_200398_a gives makeHiredUnitProfiles. The consumer rejects duplicate ids and serializes
 * each profile with a Gson set up by GsonSerializers. For the lotrextended mod id, every id in
 * ExtendedHiredUnitTypes.UNIT_TYPES is then checked against what was built, and each missing one
 * is logged as a warning.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitTypes;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitCombatTypes;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ExtendedHiredUnitProfileProvider implements IDataProvider {
   /**
    * toJsonTree relies on the adapters registered by createHiredUnitSerializer to shape the
    * profile JSON.
    */
   public static final Gson GSON = GsonSerializers.createHiredUnitSerializer().disableHtmlEscaping().setPrettyPrinting().create();
   private static final Logger LOGGER = LogManager.getLogger();
   private final Map<ResourceLocation, ExtendedServerHiredUnitProfile> dataHere = new TreeMap<>();
   protected final DataGenerator dataGenerator;
   /**
    * Passed to every builder from make, and it also decides whether the expected-type check runs.
    */
   protected final String modId;

   public ExtendedHiredUnitProfileProvider(DataGenerator pDataGenerator, String pModId) {
      this.dataGenerator = pDataGenerator;
      this.modId = pModId;
   }
   
   public abstract void makeHiredUnitProfiles(Consumer<ExtendedServerHiredUnitProfile> pWriter);

   /**
    * Performs this provider's action.
    */
   public void func_200398_a(DirectoryCache pCache) throws IOException {
      Path path = this.dataGenerator.func_200391_b();
      Consumer<ExtendedServerHiredUnitProfile> consumer = (pRecipe) -> {
         // A second profile with the same id aborts the run with an exception.
         if (this.dataHere.put(pRecipe.getId(), pRecipe) != null) {
            throw new IllegalStateException("Duplicate hired unit profile " + pRecipe.getId().toString());
         } else {
            Path path1 = createPath(path, pRecipe);
            try {
               // Converted to a tree first because the save helper takes a JsonElement.
               JsonElement json5 = GSON.toJsonTree(pRecipe);
               IDataProvider.func_218426_a(GSON, pCache, json5, path1);
            } catch (IOException ioexception) {
               // A write failure is only logged, and later profiles still get written.
               LOGGER.error("Couldn't save hired unit profile {}", path1, ioexception);
            }

         }
      };
      
      makeHiredUnitProfiles(consumer);
      ExtendedLog.info("Built " + dataHere.size() + " hired unit profiles.");
      // The check runs only after every profile has been produced, and a missing type causes a
      // warning, not a failure.
      if (modId.equals("lotrextended"))
      {
         for (ResourceLocation key : ExtendedHiredUnitTypes.UNIT_TYPES)
         {
            if (!dataHere.containsKey(key))
            {
               LOGGER.warn("Didn't make expected unit profile type: " + key.toString());
            }
         }
      }
   }

   private static Path createPath(Path pPath, ExtendedServerHiredUnitProfile pRecipe) {
      return pPath.resolve("data/" + pRecipe.getId().func_110624_b() + "/hired_unit_profiles/" + pRecipe.getId().func_110623_a() + ".json");
   }

   /**
    * Gets a name for this provider, to use in logging.
    */
   public String func_200397_b() {
      return "Extended Hired Unit Profile Provider";
   }
   
   public ExtendedServerHiredUnitProfile.Builder make(EntityType<?> unitEntityType, ExtendedUnitCombatTypes pAttackType)
   {
      // The mod id given to the constructor goes into each builder.
      return new ExtendedServerHiredUnitProfile.Builder(modId ,unitEntityType, pAttackType);
   }
}
