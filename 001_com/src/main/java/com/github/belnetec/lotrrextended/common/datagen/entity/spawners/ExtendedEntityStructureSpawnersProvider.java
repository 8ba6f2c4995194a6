/*
 * Generates one JSON data file for each structure entity spawner that a subclass builds.
 * func_200398_a hands makeStructureSpawnPools a consumer: each spawner passed in is checked for a
 * duplicate id in dataHere, its id is recorded in the static madeSpawners through createPath, and
 * save writes it out. save skips the write when the content's hash matches the cache and the file
 * exists. After generation, a provider whose modId is "lotrextended" prints every id from
 * ExtendedSpawners.getSpawnersValidation() that no provider has made. The public helpers are
 * builder shortcuts that fill in default weight, counts and caps, and they all funnel into the two
 * multiWeighted overloads.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity.spawners;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedSpawners;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnManager;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawner;
import com.github.belnetec.lotrrextended.common.spawners.SpawnerType;
import com.github.belnetec.lotrrextended.common.spawners.types.MultiSpawnType;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ExtendedEntityStructureSpawnersProvider implements IDataProvider {

	/**
	 * Pretty printing keeps the files readable, and with HTML escaping off Gson writes characters
	 * such as < and = literally instead of as unicode escapes.
	 */
	public static final Gson GSON_PRETTY_WRITER = GsonSerializers.createStructureSpawnerSerializer()
			.disableHtmlEscaping().setPrettyPrinting().create();
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * The map is keyed by spawner id, and put returning an earlier value is what detects a
	 * duplicate; the TreeMap orders entries by id.
	 */
	private final Map<ResourceLocation, ExtendedStructureEntitySpawner> dataHere = new TreeMap<>();
	protected final DataGenerator dataGenerator;
	protected final String modId;
	
	/**
	 * Because the list is static it is shared by every provider instance and is never cleared
	 * here, so it holds ids from all providers that have run in this JVM.
	 */
	protected static final List<ResourceLocation> madeSpawners = new ArrayList<>();
	
	/**
	 * The constructor is package-private, so subclasses must live in this package.
	 */
	ExtendedEntityStructureSpawnersProvider(DataGenerator generator, String modName) {
		this.dataGenerator = generator;
		this.modId = modName;
	}
	
	/**
	 * Each spawner passed to the consumer is written to disk at once; reusing an id throws
	 * IllegalStateException and aborts the run.
	 */
	abstract public void makeStructureSpawnPools(Consumer<ExtendedStructureEntitySpawner> consumer);

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException {
		Path path = this.dataGenerator.func_200391_b();
		Consumer<ExtendedStructureEntitySpawner> consumer = (spawner) -> {
			// put runs before the write, so a duplicate throws before its file is made, but the
			// map entry already points at the newer spawner.
			if (this.dataHere.put(spawner.getId(), spawner) != null) {
				throw new IllegalStateException("Duplicate structure spawner type " + spawner.getId().toString());
			} else {
				// createPath also records the id in madeSpawners, so every accepted spawner counts
				// toward the validation below.
				Path path1 = createPath(path, spawner);
				try {
					ExtendedEntityStructureSpawnersProvider.save(GSON_PRETTY_WRITER, cache, spawner, path1);
				} catch (IOException ioexception) {
					LOGGER.error("Couldn't save structure spawner {}", path1, ioexception);
				}
			}
		};
		
		this.makeStructureSpawnPools(consumer);
		
		// The check reads madeSpawners, so ids made by other provider instances earlier in the run
		// also count as made.
		if (this.modId.equals("lotrextended")) {
			for (ResourceLocation key : ExtendedSpawners.getSpawnersValidation()) {
				if (!madeSpawners.contains(key)) {
					System.out.println("Didn't make a sepcified Structure Spawner type: " + key.toString());
				}
			}
		}
		
		// The count comes from dataHere and so covers only this instance's spawners.
		ExtendedLog.info("Built " + this.dataHere.size() + " " + "structure entity spawners.");
	}

	/**
	 * The JSON comes from ExtendedStructureEntitySpawnManager.serialize rather than gson.toJson,
	 * so the file matches that manager's format.
	 */
	private static void save(Gson gson, DirectoryCache cache, ExtendedStructureEntitySpawner spawnPool, Path path) throws IOException {
		try {
			String s = ExtendedStructureEntitySpawnManager.serialize(gson, spawnPool);
			String s1 = field_208307_a.hashUnencodedChars(s).toString();
			// The file is rewritten when the cache returns a different value for this path or when
			// the file is missing; otherwise the disk is left untouched.
			if (!Objects.equals(cache.func_208323_a(path), s1) || !Files.exists(path)) {
				Files.createDirectories(path.getParent());

				try (BufferedWriter bufferedwriter = Files.newBufferedWriter(path)) {
					bufferedwriter.write(s);
				}
			}

			// The hash is recorded even when the write was skipped, so the cache always reflects
			// the current content; IOException is logged here and not rethrown.
			cache.func_208316_a(path, s1);
		} catch (IOException ioexception) {
			LOGGER.error("Couldn't save structure spawn pool {}", path, ioexception);
		}

	}
	
	private static Path createPath(Path path, ExtendedStructureEntitySpawner spawner) {
		ExtendedEntityStructureSpawnersProvider.madeSpawners.add(spawner.getId());
		// Example: if the id's func_110624_b() is "a" and its func_110623_a() is "b", the file
		// lands at data/a/entity_structure_spawners/b.json under the generator's output folder.
		return path.resolve("data/" + spawner.getId().func_110624_b() + "/" + "entity_structure_spawners" + "/" + spawner.getId().func_110623_a() + ".json");
	}

	@Override
	public String func_200397_b() {
		return "Extended Structure Entity Spawner Provider";
	}
	
	//helpers for making spawner
	public ExtendedStructureEntitySpawner.Builder make(SpawnerType spawnerType) {
		return ExtendedStructureEntitySpawner.Builder.spawner(spawnerType);
	}
	
	/**
	 * The defaults are weight 100, min 1, max 1 and local cap 0.
	 */
	public ExtendedStructureEntitySpawner.Builder single(EntityType<?> spawnType) {
		return singleWeighted(spawnType, 100, 1, 1, 0);
	}
	
	public ExtendedStructureEntitySpawner.Builder single(EntityType<?> spawnType, int min, int max, int localCap) {
		return singleWeighted(spawnType, 100, min, max, localCap);
	}
	
	public ExtendedStructureEntitySpawner.Builder single(EntityType<?> spawnType, int min, int max, boolean randomHome, int homeDist, int localCap) {
		return singleWeighted(spawnType, 100, min, max, localCap).setHomeInfo(randomHome, homeDist);
	}
	
	/**
	 * couple uses SpawnerType.SINGLE_FAMILY with counts 1 to 1 and cap 0, and passes false as the
	 * first home setting.
	 */
	public ExtendedStructureEntitySpawner.Builder couple(EntityType<?> spawnType, int homeDistance) {
		return multiWeighted(SpawnerType.SINGLE_FAMILY, spawnType, 100, 1, 1, 0).setHomeInfo(false, homeDistance);
	}
	
	/**
	 * This overload fixes the local spawn cap at 0.
	 */
	public ExtendedStructureEntitySpawner.Builder singleWeighted(EntityType<?> spawnType, int weight, int min, int max) {
		return multiWeighted(SpawnerType.SINGLE, spawnType, weight, min, max, 0);
	}
	
	public ExtendedStructureEntitySpawner.Builder singleWeighted(EntityType<?> spawnType, int weight, int min, int max, int localCap) {
		return multiWeighted(SpawnerType.SINGLE, spawnType, weight, min, max, localCap);
	}
	
	/**
	 * The defaults are min 1, max 1 and cap 4.
	 */
	public ExtendedStructureEntitySpawner.Builder persisted(EntityType<?> spawnType) {
		return persisted(spawnType, 1, 1, 4);
	}
	
	public ExtendedStructureEntitySpawner.Builder persisted(EntityType<?> spawnType, int min, int max, int cap) {
		return multiWeighted(SpawnerType.PERSISTED, spawnType, 100, min, max, cap);
	}
	
	public ExtendedStructureEntitySpawner.Builder persisted(EntityType<?> spawnType, int min, int max, boolean randomHome, int homeDist, int cap) {
		return multiWeighted(SpawnerType.PERSISTED, spawnType, 100, min, max, cap).setHomeInfo(randomHome, homeDist);
	}
	
	/**
	 * The MultiSpawnType overloads mirror the EntityType ones but reach addMultiPool instead of
	 * addSinglePool.
	 */
	public ExtendedStructureEntitySpawner.Builder single(MultiSpawnType spawnType) {
		return singleWeighted(spawnType, 100, 1, 1, 0);
	}
	
	public ExtendedStructureEntitySpawner.Builder single(MultiSpawnType spawnType, int min, int max, int localCap) {
		return singleWeighted(spawnType, 100, min, max, localCap);
	}
	
	public ExtendedStructureEntitySpawner.Builder single(MultiSpawnType spawnType, int min, int max, boolean randomHome, int homeDist, int localCap) {
		return singleWeighted(spawnType, 100, min, max, localCap).setHomeInfo(randomHome, homeDist);
	}
	
	public ExtendedStructureEntitySpawner.Builder singleWeighted(MultiSpawnType spawnType, int weight, int min, int max) {
		return multiWeighted(SpawnerType.SINGLE, spawnType, weight, min, max, 0);
	}
	
	public ExtendedStructureEntitySpawner.Builder singleWeighted(MultiSpawnType spawnType, int weight, int min, int max, int localCap) {
		return multiWeighted(SpawnerType.SINGLE, spawnType, weight, min, max, localCap);
	}
	
	public ExtendedStructureEntitySpawner.Builder persisted(MultiSpawnType spawnType) {
		return persisted(spawnType, 1, 1, 4);
	}
	
	public ExtendedStructureEntitySpawner.Builder persisted(MultiSpawnType spawnType, int min, int max, int cap) {
		return multiWeighted(SpawnerType.PERSISTED, spawnType, 100, min, max, cap);
	}
	
	public ExtendedStructureEntitySpawner.Builder persisted(MultiSpawnType spawnType, int min, int max, boolean randomHome, int homeDist, int cap) {
		return multiWeighted(SpawnerType.PERSISTED, spawnType, 100, min, max, cap).setHomeInfo(randomHome, homeDist);
	}
	
	/**
	 * persistedSingle fixes counts at 1 to 1 and cap at 0 under SpawnerType.PERSISTED_SINGLE.
	 */
	public ExtendedStructureEntitySpawner.Builder persistedSingle(MultiSpawnType spawnType, boolean randomHome, int homeDist) {
		return multiWeighted(SpawnerType.PERSISTED_SINGLE, spawnType, 100, 1, 1, 0).setHomeInfo(randomHome, homeDist);
	}
	
	public ExtendedStructureEntitySpawner.Builder multiWeighted(SpawnerType spawnerType, MultiSpawnType spawnType, int weight, int min, int max, int cap) {
		// Every helper ends here: make creates a fresh builder, one pool is added and the cap is
		// set, and the builder is returned so callers can chain more settings.
		return make(spawnerType).addMultiPool(spawnType, weight, min, max).setlocalSpawnCap(cap);
	}
	
	public ExtendedStructureEntitySpawner.Builder multiWeighted(SpawnerType spawnerType, EntityType<?> spawnType, int weight, int min, int max, int cap) {
		return make(spawnerType).addSinglePool(spawnType, weight, min, max).setlocalSpawnCap(cap);
	}

}
