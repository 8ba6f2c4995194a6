/*
 * Writes structure entity spawner definitions as JSON under
 * data/<namespace>/entity_structure_spawners/<path>.json. A subclass builds spawners with the
 * helper methods and passes each to the consumer that func_200398_a gives makeStructureSpawnPools.
 * The consumer rejects duplicate ids and serializes through a Gson from GsonSerializers. Writing
 * also records the id in the static madeSpawners list, which func_200398_a uses for the
 * lotrextended mod to print every id from ExtendedSpawners.getSpawnersValidation that was not
 * made. Every helper ends in multiWeighted, which builds a fresh builder with one pool and a local
 * spawn cap.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedSpawners;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawner;
import com.github.belnetec.lotrrextended.common.spawners.SpawnerType;
import com.github.belnetec.lotrrextended.common.spawners.types.MultiSpawnType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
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

public abstract class ExtendedStructureSpawnersProvider implements IDataProvider {
    public static final Gson GSON = GsonSerializers.createStructureSpawnerSerializer().disableHtmlEscaping().setPrettyPrinting().create();
    private static final Logger LOGGER = LogManager.getLogger();
    private final Map<ResourceLocation, ExtendedStructureEntitySpawner> dataHere = new TreeMap<>();
    protected final DataGenerator dataGenerator;
    protected final String modId;
    /**
     * Static, so ids recorded by any instance are visible to all instances; nothing here clears
     * it.
     */
    protected static final List<ResourceLocation> madeSpawners = new ArrayList<>();
  
    /**
     * Package-private, so subclasses must live in this package.
     */
    ExtendedStructureSpawnersProvider(DataGenerator pDataGenerator, String pModId) {
       this.dataGenerator = pDataGenerator;
       this.modId = pModId;
    }

    public abstract void makeStructureSpawnPools(Consumer<ExtendedStructureEntitySpawner> pWriter);
  
    /**
     * Performs this provider's action.
     */
    public void func_200398_a(DirectoryCache pCache) throws IOException {
       Path path = this.dataGenerator.func_200391_b();
       Consumer<ExtendedStructureEntitySpawner> consumer = (pRecipe) -> {
          // A repeated id aborts the run with an exception.
          if (this.dataHere.put(pRecipe.getId(), pRecipe) != null) {
             throw new IllegalStateException("Duplicate structure spawner type " + pRecipe.getId().toString());
          } else {
             // createPath records the id before the write, so an id counts as made even if saving
             // it fails.
             Path path1 = createPath(path, pRecipe);
             try {
                JsonElement json5 = GSON.toJsonTree(pRecipe);
                IDataProvider.func_218426_a(GSON, pCache, json5, path1);
             } catch (IOException ioexception) {
                LOGGER.error("Couldn't save structure spawner {}", path1, ioexception);
             }
  
          }
       };
       makeStructureSpawnPools(consumer);
       // Runs after all spawners are produced; a missing type is printed to standard output and
       // nothing is thrown.
       if (modId.equals("lotrextended"))
       {
          for (ResourceLocation sSpawner : ExtendedSpawners.getSpawnersValidation())
          {
             if (!madeSpawners.contains(sSpawner))
             {
                System.out.println("Didn't make a sepcified Structure Spawner type: " + sSpawner.toString());
             }
          }
       }
       // The count covers only this instance's map, while madeSpawners may also hold ids from
       // other instances.
       ExtendedLog.info("Built " + dataHere.size() + " structure entity spawners.");
    }
  
    private static Path createPath(Path pPath, ExtendedStructureEntitySpawner pRecipe) {
        // Recording here is a side effect that the validation in func_200398_a depends on.
        madeSpawners.add(pRecipe.getId());
        // For lotrextended:bree_guard this gives
        // data/lotrextended/entity_structure_spawners/bree_guard.json.
        return pPath.resolve("data/" + pRecipe.getId().func_110624_b() + "/entity_structure_spawners/" + pRecipe.getId().func_110623_a() + ".json");
    }
  
    /**
     * Gets a name for this provider, to use in logging.
     */
    public String func_200397_b() {
       return "Extended Structure Entity Spawner Provider";
    }
    
    public ExtendedStructureEntitySpawner.Builder make(SpawnerType spawnType)
    {
       // Returns a builder with no pool yet; the helpers below add one pool and a cap.
       return ExtendedStructureEntitySpawner.Builder.spawner(spawnType);
    }
    
    
 /////////////// SINGLES //////////////////
 
    public ExtendedStructureEntitySpawner.Builder single(EntityType<?> type)
    {
       // Defaults are weight 100, exactly one entity per spawn and a local cap of 0.
       return singleWeighted(type, 100, 1, 1, 0);
    }
    
    public ExtendedStructureEntitySpawner.Builder single(EntityType<?> type, int spawnMin, int spawnMax, int spawnCap)
    {
       return singleWeighted(type, 100, spawnMin, spawnMax, spawnCap);
    }
    
    public ExtendedStructureEntitySpawner.Builder single(EntityType<?> type, int spawnMin, int spawnMax, boolean randomHome, int radius, int spawnCap)
    {
       // Home settings are applied after the cap, on the same builder.
       return singleWeighted(type, 100, spawnMin, spawnMax, spawnCap).setHomeInfo(randomHome, radius);
    }
    
    public ExtendedStructureEntitySpawner.Builder couple(EntityType<?> type, int radius)
    {
       // Uses SINGLE_FAMILY with one entity per spawn, cap 0, and a non-random home at the given
       // radius.
       return multiWeighted(SpawnerType.SINGLE_FAMILY, type, 100, 1, 1, 0).setHomeInfo(false,radius);
    }
    
    public ExtendedStructureEntitySpawner.Builder singleWeighted(EntityType<?> type, int weight, int spawnMin, int spawnMax)
    {
       // Without a cap argument the local cap is 0.
       return multiWeighted(SpawnerType.SINGLE, type, weight, spawnMin, spawnMax,0);
    }
    
    public ExtendedStructureEntitySpawner.Builder singleWeighted(EntityType<?> type, int weight, int spawnMin, int spawnMax, int spawnCap)
    {
       return multiWeighted(SpawnerType.SINGLE, type, weight, spawnMin, spawnMax,spawnCap);
    }
    
    
 /////////////// SINGLE PERSISTORS //////////////////
    
    public ExtendedStructureEntitySpawner.Builder persisted(EntityType<?> type)
    {
       // Defaults are one entity per spawn and a local cap of 4.
       return persisted(type, 1,1, 4);
    }

    public ExtendedStructureEntitySpawner.Builder persisted(EntityType<?> type, int spawnMin, int spawnMax, int spawnCap)
    {
       // Same as the single helpers except that it uses the PERSISTED spawner type.
       return multiWeighted(SpawnerType.PERSISTED, type, 100, spawnMin, spawnMax,spawnCap);
    }

    public ExtendedStructureEntitySpawner.Builder persisted(EntityType<?> type, int spawnMin, int spawnMax, boolean randomHome, int radius, int spawnCap)
    {
       return multiWeighted(SpawnerType.PERSISTED, type, 100, spawnMin, spawnMax,spawnCap).setHomeInfo(randomHome, radius);
    }
    
  /////////////////////////// MULTI-SINGLES /////////////////////////
    
 public ExtendedStructureEntitySpawner.Builder single(MultiSpawnType type)
 {
    // These overloads mirror the EntityType ones but take a MultiSpawnType, so their pool is added
    // through addMultiPool.
    return singleWeighted(type, 100, 1, 1, 0);
 }
 
 public ExtendedStructureEntitySpawner.Builder single(MultiSpawnType type, int spawnMin, int spawnMax, int spawnCap)
 {
    return singleWeighted(type, 100, spawnMin, spawnMax, spawnCap);
 }
 
 public ExtendedStructureEntitySpawner.Builder single(MultiSpawnType type, int spawnMin, int spawnMax, boolean randomHome, int radius, int spawnCap)
 {
    return singleWeighted(type, 100, spawnMin, spawnMax, spawnCap).setHomeInfo(randomHome, radius);
 }
 
 public ExtendedStructureEntitySpawner.Builder singleWeighted(MultiSpawnType type, int weight, int spawnMin, int spawnMax)
 {
    return multiWeighted(SpawnerType.SINGLE, type, weight, spawnMin, spawnMax,0);
 }
 
 public ExtendedStructureEntitySpawner.Builder singleWeighted(MultiSpawnType type, int weight, int spawnMin, int spawnMax, int spawnCap)
 {
    return multiWeighted(SpawnerType.SINGLE, type, weight, spawnMin, spawnMax,spawnCap);
 }
 
 
/////////////// MULTI-SINGLE PERSISTORS //////////////////
 
 public ExtendedStructureEntitySpawner.Builder persisted(MultiSpawnType type)
 {
    // Same defaults as the EntityType version: one per spawn, cap 4.
    return persisted(type, 1,1,4);
 }

 public ExtendedStructureEntitySpawner.Builder persisted(MultiSpawnType type, int spawnMin, int spawnMax, int spawnCap)
 {
    return multiWeighted(SpawnerType.PERSISTED, type, 100, spawnMin, spawnMax,spawnCap);
 }

 public ExtendedStructureEntitySpawner.Builder persisted(MultiSpawnType type, int spawnMin, int spawnMax, boolean randomHome, int radius, int spawnCap)
 {
    return multiWeighted(SpawnerType.PERSISTED, type, 100, spawnMin, spawnMax,spawnCap).setHomeInfo(randomHome, radius);
 }
 
 public ExtendedStructureEntitySpawner.Builder persistedSingle(MultiSpawnType type, boolean randomHome, int radius)
 {
    // Uses PERSISTED_SINGLE with one entity per spawn, cap 0, and the given home settings.
    return multiWeighted(SpawnerType.PERSISTED_SINGLE, type, 100, 1, 1,0).setHomeInfo(randomHome, radius);
 }
    
 
    /////////////////////////// DEFAULTS /////////////////////////
    
    public ExtendedStructureEntitySpawner.Builder multiWeighted(SpawnerType spawnerType, MultiSpawnType type, int weight, int spawnMin, int spawnMax, int spawnCap)
    {
       // Every MultiSpawnType helper ends here; for example single(type) becomes
       // make(SINGLE).addMultiPool(type, 100, 1, 1).setlocalSpawnCap(0).
       return make(spawnerType).addMultiPool(type, weight, spawnMin, spawnMax).setlocalSpawnCap(spawnCap);
    }
    
    public ExtendedStructureEntitySpawner.Builder multiWeighted(SpawnerType spawnerType, EntityType<?> type, int weight, int spawnMin, int spawnMax, int spawnCap)
    {
       // The EntityType counterpart; each call makes a new builder with exactly one pool, and
       // further pools can still be chained by the caller.
       return make(spawnerType).addSinglePool(type, weight, spawnMin, spawnMax).setlocalSpawnCap(spawnCap);
    }
    
    
 }
