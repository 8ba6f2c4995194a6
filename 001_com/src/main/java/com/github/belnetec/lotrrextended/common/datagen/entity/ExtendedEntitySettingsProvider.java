/*
 * Generates one entity settings JSON file per entity type. A subclass creates builders with make,
 * configures them, and passes each to the consumer that func_200398_a hands to
 * makeEntitySettingBuilders, usually through save. The consumer rejects a second builder for the
 * same entity type and follows the speechbank's parent chain through the ExistingFileHelper. It
 * then writes the builder's JSON straight away under
 * data/<namespace>/npcs/entity_settings/<path>.json. A missing or unreadable speechbank is only
 * reported and never blocks the write.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Consumer;

import lotr.common.fac.FactionPointer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.resources.IResource;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ExtendedEntitySettingsProvider implements IDataProvider {
  public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
  private static final Logger LOGGER = LogManager.getLogger();
  /**
   * Keyed by entity registry name; it holds every builder accepted during a run and serves for
   * duplicate detection and the final count.
   */
  private final Map<ResourceLocation, ExtendedEntitySettingsProvider.ExtendedEntitySettingsBuilder> dataHere = new TreeMap<>();
  protected final DataGenerator dataGenerator;
  private final ExistingFileHelper fileHelper;

  public ExtendedEntitySettingsProvider(DataGenerator pDataGenerator, ExistingFileHelper fileHelper) {
    this.dataGenerator = pDataGenerator;
    this.fileHelper = fileHelper;
  }

  /**
   * Builders only take effect once they are passed to pWriter, since the consumer does the
   * registering and writing.
   */
  public abstract void makeEntitySettingBuilders(Consumer<ExtendedEntitySettingsProvider.ExtendedEntitySettingsBuilder> pWriter);

  /**
   * Performs this provider's action.
   */
  public void func_200398_a(DirectoryCache pCache) throws IOException {
    Path path = this.dataGenerator.func_200391_b();
    Consumer<ExtendedEntitySettingsBuilder> consumer = (pRecipe) -> {
      // put returns the previous value, so a non-null result means a second builder for the same
      // entity type, and the whole run stops with an exception.
      if (this.dataHere.put(pRecipe.getEntityType().getRegistryName(), pRecipe) != null) {
        throw new IllegalStateException("Duplicate entity settings " + pRecipe.getEntityType().getRegistryName().toString());
      } else {
        // Validation only logs or prints problems; the settings file is written whatever it finds.
        if (pRecipe.speechbank != null) {
          validateSpeechbankRecursively(pRecipe.speechbank, pRecipe.getEntityType().getRegistryName(), new HashSet<>());
        }
        Path path1 = createPath(path, pRecipe);

        try {
          // A failed save is logged and the remaining builders still go through.
          IDataProvider.func_218426_a(GSON, pCache, pRecipe.writeToFile(), path1);
        } catch (IOException ioexception) {
          LOGGER.error("Couldn't save entity settings {}", path1, ioexception);
        }

      }
    };
    
    makeEntitySettingBuilders(consumer);
    // The count is the number of distinct entity types accepted, not the number of files written
    // successfully.
    ExtendedLog.info("Built " + dataHere.size() + " entity settings.");
  }

  /**
   * Walks the speechbank's parent chain one file at a time; visited is shared across the recursion
   * so a loop ends instead of recursing forever.
   */
  private void validateSpeechbankRecursively(ResourceLocation speechbank, ResourceLocation entityRegistryName, Set<ResourceLocation> visited) {
    // Set.add returns false for a repeat, so for A whose parent is B whose parent is A, the second
    // visit to A logs a warning and stops.
    if (!visited.add(speechbank)) {
      LOGGER.warn("Circular speechbank parent reference detected: {} for entity: {}", speechbank, entityRegistryName);
      return;
    }

    // Dots in the path become folders and only the English file is checked, so lotr:hobbit.male
    // maps to lotr:speech/hobbit/male/en_us.json.
    ResourceLocation speechLoc = new ResourceLocation(speechbank.func_110624_b(), "speech/" + speechbank.func_110623_a().replace(".", "/") + "/en_us.json");

    // A missing file ends the chain with a printed message rather than an exception.
    if (!fileHelper.exists(speechLoc, ResourcePackType.CLIENT_RESOURCES)) {
      System.out.println("Missing speechbank " + speechLoc.toString() + " for: " + entityRegistryName.toString());
      return;
    }

    try (IResource resource = fileHelper.getResource(speechLoc, ResourcePackType.CLIENT_RESOURCES);
         InputStream stream = resource.func_199027_b();
         InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
      JsonObject json = GSON.fromJson(reader, JsonObject.class);
      // Gson returns null for an empty file; a parent string without a colon gets the default
      // minecraft namespace from ResourceLocation.
      if (json != null && json.has("parent")) {
        ResourceLocation parentLoc = new ResourceLocation(json.get("parent").getAsString());
        validateSpeechbankRecursively(parentLoc, entityRegistryName, visited);
      }
    } catch (IOException | RuntimeException e) {
      LOGGER.error("Failed to read speechbank file {} for entity {}", speechLoc, entityRegistryName, e);
    }
  }

  private static Path createPath(Path pPath, ExtendedEntitySettingsBuilder pRecipe) {
    // For entity lotrextended:foo this gives data/lotrextended/npcs/entity_settings/foo.json under
    // the output root.
    return pPath.resolve("data/" + pRecipe.getEntityType().getRegistryName().func_110624_b() + "/npcs/entity_settings/" + pRecipe.getEntityType().getRegistryName().func_110623_a() + ".json");
  }

  /**
   * Gets a name for this provider, to use in logging.
   */
  public String func_200397_b() {
    return "Extended Entity Settings Provider";
  }

  /**
   * Only creates the builder; nothing is recorded until it is passed to the consumer.
   */
  public ExtendedEntitySettingsProvider.ExtendedEntitySettingsBuilder make(EntityType<?> entityType, FactionPointer fPointer) {
  return new ExtendedEntitySettingsBuilder(entityType, fPointer);
  }

  protected static class ExtendedEntitySettingsBuilder {

    private final EntityType<?> entityType;
    private final FactionPointer factionPointer;
    /**
     * Written only when positive, so zero or a negative bonus leaves kill_bonus out of the file.
     */
    private int killBonus = 0;
    private ResourceLocation speechbank = null;

    public ExtendedEntitySettingsBuilder(EntityType<?> entityType, FactionPointer factionPointer) {
      this.entityType = entityType;
      this.factionPointer = factionPointer;
    }

    public ExtendedEntitySettingsBuilder setBonus(int pKillBonus) {
      this.killBonus = pKillBonus;
      return this;
    }

    public ExtendedEntitySettingsBuilder setBank(ResourceLocation pSpeechbank) {
      this.speechbank = pSpeechbank;
      return this;
    }

    public ExtendedEntitySettingsBuilder setBank(String pSpeechbankLoc) {
      // A string with a colon keeps its own namespace; "hobbit" becomes lotr:hobbit while
      // "lotrextended:hobbit" stays as given.
      if (pSpeechbankLoc.contains(":")){
        this.speechbank = new ResourceLocation(pSpeechbankLoc);
      }
      else {
        this.speechbank = new ResourceLocation("lotr", pSpeechbankLoc);
      }
      return this;
    }

    public ExtendedEntitySettingsBuilder setBankE(String pSpeechbankLoc) {
        // The namespace is fixed to lotrextended whatever the string holds.
        this.speechbank = new ResourceLocation("lotrextended", pSpeechbankLoc);
      return this;
    }


    private EntityType<?> getEntityType() {
      return this.entityType;
    }

    public JsonElement writeToFile() {
      // Produces {"faction": name, "kill_bonus": n, "speechbank": "ns:path"}, where the last two
      // keys appear only when set.
      JsonObject pRecipeHere = new JsonObject();

      pRecipeHere.addProperty("faction", this.factionPointer.getNameString());
      if (killBonus > 0) {
        pRecipeHere.addProperty("kill_bonus", killBonus);
      }

      if (speechbank != null) {
        pRecipeHere.addProperty("speechbank", speechbank.toString());
      }
      return pRecipeHere;
    }

    public void save(Consumer<ExtendedEntitySettingsBuilder> pConsumer) {
      // With the consumer from func_200398_a, this call registers, checks and writes the settings
      // at once.
      pConsumer.accept(this);
    }
  }
}
