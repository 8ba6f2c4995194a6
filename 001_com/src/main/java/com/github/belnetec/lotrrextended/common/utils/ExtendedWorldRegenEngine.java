/*
 * Prunes the Middle-earth dimension on a background daemon thread that starts as soon as the
 * engine is built. It lists every chunk stored in the region files and reads each chunk's tile
 * entities. Regions around protecting tile entities are recorded as protected: banners with used
 * protection data, custom waypoint markers, and, when the option is on, any other tile entity near
 * the origin. It then deletes each unprotected, unloaded region file, or only counts it in a dry
 * run. Stage and counters live in volatile fields that the getters read from other threads, and
 * cancel stops the worker and waits for it. A checkpoint file in the dimension folder keeps the
 * protected and scanned regions so an interrupted run can resume, and a completed run removes it.
 */
package com.github.belnetec.lotrrextended.common.utils;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.mojang.datafixers.DataFixer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotr.common.init.LOTRDimensions;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.ListNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.Util;
import net.minecraft.util.datafix.DataFixesManager;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ChunkLoader;
import net.minecraft.world.chunk.storage.RegionFile;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.SaveFormat;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExtendedWorldRegenEngine {
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Daemon threads do not keep the JVM alive, so a server shutdown does not wait for a pruning
	 * run in progress.
	 */
	private static final ThreadFactory THREAD_FACTORY = new ThreadFactoryBuilder().setDaemon(true).build();
	/**
	 * Filled with Middle-earth only by the constructor; every per-dimension loop below walks this
	 * set.
	 */
	private final ImmutableSet<RegistryKey<World>> levels;
	private final SaveFormat.LevelSave levelStorage;
	private final Thread thread;
	private final DataFixer dataFixer;
	/**
	 * Ends the chunk-checking loop: cancel clears it, and checkChunks clears it after a pass that
	 * takes no chunk.
	 */
	private volatile boolean checkingLoop = true;
	/**
	 * Set only by cancel; each stage checks it and stops early.
	 */
	private volatile boolean canceled = false;
	/**
	 * Becomes true whenever the worker thread is done, including after a cancel or a failure, so
	 * it does not by itself mean success.
	 */
	private volatile boolean finished;
	/**
	 * The progress counters are written only by the worker thread and are volatile so that getters
	 * on other threads see current values.
	 */
	private volatile int totalChunks;
	private volatile int deletableChunks;
	/**
	 * The three protection counters rise once per matching tile entity, so a chunk holding two
	 * protecting banners adds two.
	 */
	private volatile int bannerProtectedChunks;
	private volatile int waypointProtectedChunks;
	private volatile int spawnProtectedChunks;
	private volatile int skippedErrorChunks;
	/**
	 * Matches names such as r.-2.3.mca and captures the signed region x and z.
	 */
	private static final Pattern REGEX = Pattern.compile("^r\\.(-?[0-9]+)\\.(-?[0-9]+)\\.mca$");
	/**
	 * Per dimension, the packed region keys (see getRegionKey) that must survive deletion;
	 * markProtectedChunks expects the dimension's set to exist, and scanChunks creates it.
	 */
	private final Map<RegistryKey<World>, Set<Long>> protectedRegionsIndex = new HashMap<>();
	private final MinecraftServer server;

	/**
	 * In a dry run region files are counted as deleted but left on disk.
	 */
	private volatile boolean dryRun = true;
	private volatile Stage stage = Stage.SCANNING_CHUNKS;

	private volatile int totalRegions;
	private volatile int currentRegions;
	private volatile int deletedRegions;
	private volatile int protectedRegions;
	private volatile int skippedLoadedRegions;
	/**
	 * Per dimension, an iterator that checkChunks consumes in place, so it serves one pass only
	 * and is rebuilt on resume.
	 */
	private volatile ImmutableMap<RegistryKey<World>, ListIterator<ChunkPos>> worldChunkList;

	private final File checkpointFile;
	/**
	 * Regions whose chunks have all been checked; getAllChunkPos and checkChunks skip them, so a
	 * resumed run does not reread them.
	 */
	private final Set<Long> scannedRegions = new HashSet<>();
	/**
	 * Regions the delete step has handled, whether deleted, kept as protected or failed to delete;
	 * loaded regions stay out so a later run looks at them again.
	 */
	private final Set<Long> deletedRegionsSet = new HashSet<>();

	/**
	 * Needs a running server, whose level storage is read here. Starting the thread last means the
	 * worker only sees fully set fields.
	 */
	public ExtendedWorldRegenEngine(boolean shouldDryRun) {
		levels = ImmutableSet.of(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
		dataFixer = DataFixesManager.func_210901_a();
		server = ServerLifecycleHooks.getCurrentServer();
		levelStorage = server.field_71310_m;
		dryRun = shouldDryRun;
		checkpointFile = new File(levelStorage.func_237291_a_(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY), "regen_checkpoint.dat");
		thread = THREAD_FACTORY.newThread(this::work);
		thread.setName("ExtendedWorldRegenEngine");
		// Marking finished lets anyone polling isFinished stop waiting even if the worker dies.
		thread.setUncaughtExceptionHandler((failedThread, throwable) -> {
			LOGGER.error("Error pruning world", throwable);
			finished = true;
		});
		thread.start();
	}

	/**
	 * Clearing checkingLoop and setting canceled makes every stage stop at its next check, and
	 * join blocks the caller until the worker exits. An interrupt while waiting is printed, and
	 * the call returns without waiting further.
	 */
	public void cancel() {
		checkingLoop = false;
		canceled = true;

		try {
			thread.join();
		} catch (InterruptedException interruptedException) {
			interruptedException.printStackTrace();
		}
	}

	/**
	 * Marks every region touched by the square of blocks centerX±radius by centerZ±radius. The
	 * arithmetic shift floors negatives, so block -1 lands in chunk -1. Example: center (100,-40),
	 * radius 32 gives blocks 68..132 by -72..-8, chunks 4..8 by -5..-1, all in region (0,-1), so
	 * only one key is added, as the set collapses duplicates. A radius of 0 marks only the
	 * center's region.
	 */
	private void markProtectedChunks(RegistryKey<World> levelKey, int centerX, int centerZ, int radius) {
		int minWX = centerX - radius;
		int maxWX = centerX + radius;
		int minWZ = centerZ - radius;
		int maxWZ = centerZ + radius;

		// Block to chunk coordinates
		int minCX = minWX >> 4;
		int maxCX = maxWX >> 4;
		int minCZ = minWZ >> 4;
		int maxCZ = maxWZ >> 4;

		Set<Long> protectedRegions = protectedRegionsIndex.get(levelKey);

		for (int cx = minCX; cx <= maxCX; cx++) {
			for (int cz = minCZ; cz <= maxCZ; cz++) {
				protectedRegions.add(getRegionKey(cx, cz));
			}
		}
	}

	/**
	 * Shifting by 5 groups 32 chunks per region and floors negatives; the mask stops a negative rz
	 * from sign-extending over the rx bits. Example: chunk (-1, 40) gives region (-1, 1) and key
	 * 0xFFFFFFFF00000001.
	 */
	private long getRegionKey(int chunkX, int chunkZ) {
		int rx = chunkX >> 5;
		int rz = chunkZ >> 5;
		return ((long) rx << 32) | (rz & 0xFFFFFFFFL);
	}

	private void work() {
		try {
			// Only these counters are reset; loadCheckpoint may then restore totalChunks and
			// deletableChunks.
			this.totalChunks = 0;
			this.totalRegions = 0;
			this.currentRegions = 0;

			boolean resumed = loadCheckpoint();

			if (!resumed) {
				this.stage = Stage.SCANNING_CHUNKS;
			}

			// Every checkpoint in this class is written inside checkChunks, so a resumed run comes
			// here. The rescan skips scanned regions but adds the remaining regions' chunks to
			// totalChunks again, so the saved total is put back to avoid counting them twice.
			if (resumed && this.stage == Stage.CHECKING_CHUNKS) {
				LOGGER.info("Reconstructing chunk list for resumed task...");
				int restoredTotalChunks = this.totalChunks;
				scanChunks(); // This will re-populate worldChunkList so checkChunks can work
				this.totalChunks = restoredTotalChunks;
			}

			// Start time for the duration logged at the end.
			long l = Util.func_211177_b();

			while (!canceled && !finished) {
				switch (this.stage) {
					// Falls through on purpose: once scanning moves the stage on, checking runs in
					// the same pass. With no chunks found there is nothing to check.
					case SCANNING_CHUNKS:
						scanChunks();
						if (finished || canceled) break;
					case CHECKING_CHUNKS:
						checkChunks();
						break;

					case DELETING_REGIONS:
						break;

					default:
						continue;
				}

				// Reached after checking and on the deleting stage. deleteRegions sets finished
				// unless canceled, so one pass normally ends the loop.
				this.deleteRegions();
			}

			// At this point finished means the work completed, because a cancel leaves it false
			// until the finally block below.
			if (finished) {
				stage = Stage.FINISHED;
			}
			else {
				stage = Stage.CANCELED;
			}
			
			// Only a completed run removes the checkpoint, so a canceled or failed run can resume
			// from it later.
			if (this.stage == Stage.FINISHED && this.checkpointFile.exists()) {
				this.checkpointFile.delete();
			}
			
			l = Util.func_211177_b() - l;
			LOGGER.info("World pruning finished after {} ms", l);
			LOGGER.info("Found {} total chunks", this.totalChunks);
			LOGGER.info("Found {} deletable chunks", this.deletableChunks);
			LOGGER.info("Found {} error protected chunks", this.skippedErrorChunks);
			LOGGER.info("Found {} spawn protected chunks", this.spawnProtectedChunks);
			LOGGER.info("Found {} banner protected chunks", this.bannerProtectedChunks);
			LOGGER.info("Found {} waypoint protected chunks", this.waypointProtectedChunks);
			LOGGER.info("Found {} total regions", this.totalRegions);
			LOGGER.info("Found {} loaded regions", this.skippedLoadedRegions);
			LOGGER.info("Found {} protected regions", this.protectedRegions);
			if (!this.isDryRun())
				LOGGER.info("Deleated regions {}", this.deletedRegions);
		} catch (Throwable t) {
			// A failure ends as CANCELED, and the finally block still sets finished so pollers see
			// the thread as done.
			LOGGER.error("Fatal error during pruning", t);
			stage = Stage.CANCELED;
		} finally {
			finished = true;
		}
	}

	/**
	 * Builds the chunk lists for all dimensions before publishing them, so checkChunks never sees
	 * a partial map. When totalChunks is still zero, the run is marked finished and no list is
	 * published.
	 */
	private void scanChunks() {
		ImmutableMap.Builder<RegistryKey<World>, ListIterator<ChunkPos>> builder = ImmutableMap.builder();
		Iterator iterator = levels.iterator();

		while (iterator.hasNext()) {
			RegistryKey<World> levelKey = (RegistryKey<World>) iterator.next();
			List<ChunkPos> list = getAllChunkPos(levelKey);
			builder.put(levelKey, list.listIterator());
		}

		// On cancel the partial lists are dropped and the stage is left as it was.
		if (canceled) {
			return;
		}

		iterator = levels.iterator();

		while (iterator.hasNext()) {
			RegistryKey<World> levelKey = (RegistryKey<World>) iterator.next();
			// Keep protected regions restored from a checkpoint
			protectedRegionsIndex.putIfAbsent(levelKey, new HashSet<>());
		}

		if (this.totalChunks == 0) {
			finished = true;
		} else {
			worldChunkList = builder.build();
			// Only a fresh scan moves the stage on; a resumed rebuild is already at
			// CHECKING_CHUNKS.
			if (this.stage == Stage.SCANNING_CHUNKS) {
				this.stage = Stage.CHECKING_CHUNKS;
			}
		}
	}

	/**
	 * Reads each listed chunk, marks regions around protecting tile entities and counts the other
	 * chunks as deletable. The loop takes one chunk per dimension per pass and ends after a pass
	 * that takes none. A checkpoint is saved whenever the list moves into a new region and every
	 * 500 chunks, so a restart rereads at most the one region that was in progress.
	 */
	private void checkChunks() {
		ImmutableMap.Builder<RegistryKey<World>, ChunkLoader> builder = ImmutableMap.builder();
		Iterator iterator = levels.iterator();

		while (iterator.hasNext()) {
			RegistryKey<World> levelKey = (RegistryKey<World>) iterator.next();
			File file = levelStorage.func_237291_a_(levelKey);
			builder.put(levelKey, new ChunkLoader(new File(file, "region"), dataFixer, true));
		}

		ImmutableMap<RegistryKey<World>, ChunkLoader> immutableMap = builder.build();
		// Set here too, so every checkpoint written below records CHECKING_CHUNKS.
		this.stage = Stage.CHECKING_CHUNKS;
		
		// A change of this key means the previous region is done, because getAllChunkPos lists
		// each region's chunks together.
		Long lastProcessedRegionKey = null;
		int chunksSinceLastSave = 0;

		while (checkingLoop) {
			boolean deletableFound = false;
			iterator = levels.iterator();

			while (iterator.hasNext()) {
				RegistryKey<World> levelKey = (RegistryKey<World>) iterator.next();
				ListIterator<ChunkPos> listIterator = worldChunkList.get(levelKey);
				ChunkLoader chunkLoader = immutableMap.get(levelKey);

				// Process one chunk if available
				if (listIterator.hasNext()) {
					if (canceled) {
						break;
					}

					ChunkPos chunkPos = listIterator.next();
					long currentRegionKey = getRegionKey(chunkPos.field_77276_a, chunkPos.field_77275_b);
					
					// Skip regions already scanned
					if (this.scannedRegions.contains(currentRegionKey)) {
						continue; 
					}
					
					// Region Transition: Save checkpoint when moving to a NEW region
					if (lastProcessedRegionKey != null && currentRegionKey != lastProcessedRegionKey) {
						this.scannedRegions.add(lastProcessedRegionKey);
						saveCheckpoint();
					}
					
					lastProcessedRegionKey = currentRegionKey;

					boolean isProtected = false;
					
					try {
						// A null result counts as an error but does not protect the region, and
						// the continue skips both the deletable count and the 500-chunk counter.
						CompoundNBT compoundNBT = chunkLoader.func_227078_e_(chunkPos);
						if (compoundNBT == null) {
							this.skippedErrorChunks++;
							deletableFound = true;
							continue;
						} else {
							CompoundNBT level = compoundNBT.func_74775_l("Level");
							ListNBT tileEntities = level.func_150295_c("TileEntities", 10);
							
							for (int i = 0; i < tileEntities.size(); ++i) {
								CompoundNBT tileEntity = tileEntities.func_150305_b(i);
								// A banner counts only if its ProtectionData compound (NBT type
								// 10) exists and its used flag is set; a banner without it falls
								// through to the later branches.
								if (tileEntity.func_74779_i("id").equals("lotr:banner_s_tileentity") && tileEntity.func_150297_b("ProtectionData", 10)) {
									CompoundNBT protectionData = tileEntity.func_74775_l("ProtectionData");
									if (protectionData.func_74767_n("used")) {
										// Without an int radius tag (type 3), the protection
										// reaches 32 blocks each way.
										int radius = 32;
										if (protectionData.func_150297_b("radius", 3)) {
											radius = protectionData.func_74762_e("radius");
										}

										int bx = tileEntity.func_74762_e("x");
										int bz = tileEntity.func_74762_e("z");
										String player = "Unknown";
										// The owner feeds only the log line: a string name (type
										// 8) first, then the UUID (type 11), otherwise Unknown.
										if (protectionData.func_150297_b("placedPlayerName", 8)) {
											player = protectionData.func_74779_i("placedPlayerName");
										}
										else if (protectionData.func_150297_b("placedPlayer", 11)) {
											player = protectionData.func_186857_a("placedPlayer").toString();
										}
										
										LOGGER.info("Protection found by {} at {},{} (radius {})", player, bx, bz, radius);
										markProtectedChunks(levelKey, bx, bz, radius);
										bannerProtectedChunks++;
										isProtected = true;
									}
								} else if (tileEntity.func_74779_i("id").equals("lotr:custom_waypoint_marker")) {
									int bx = tileEntity.func_74762_e("x");
									int bz = tileEntity.func_74762_e("z");
									LOGGER.info("Waypoint found at {},{} (radius {})", bx, bz, 1);
									// Eight blocks each way spans 17 blocks per axis, which
									// reaches the marker's chunk and at most one neighbour on each
									// axis.
									markProtectedChunks(levelKey, bx, bz, 8);
									waypointProtectedChunks++;
									isProtected = true;
								} else if (ExtendedServerConfig.enableExtendedSpawnProtection.get() && levelKey == LOTRDimensions.MIDDLE_EARTH_WORLD_KEY) {
									int bx = tileEntity.func_74762_e("x");
									int bz = tileEntity.func_74762_e("z");
									int blockRange = Math.max(Math.abs(bx), Math.abs(bz));
									if (blockRange <= ExtendedServerConfig.middleEarthSpawnProtectionRadius.get()) {
										LOGGER.info("Spawn found at {},{} (radius {})", bx, bz, 1);
										markProtectedChunks(levelKey, bx, bz, 0);
										spawnProtectedChunks++;
										isProtected = true;
									}
								}
							}
						}
					} catch (Exception e) {
						LOGGER.error("Failed to read chunk {}, protecting region", chunkPos, e);
						// Protect the whole region when a chunk can't be read
						protectedRegionsIndex.get(levelKey).add(getRegionKey(chunkPos.field_77276_a, chunkPos.field_77275_b));
						this.skippedErrorChunks++;
						isProtected = true;
					}
					
					// A deletable chunk's region can still be kept when another chunk in it is
					// protected.
					if (!isProtected) {
						deletableChunks++;
					}
					
					deletableFound = true;
					chunksSinceLastSave++;

					if (chunksSinceLastSave >= 500) {
						saveCheckpoint();
						chunksSinceLastSave = 0;
					}
				}
			}

			if (!deletableFound) {
				checkingLoop = false;
			}
		}

		// The last region never sees a transition, so it is recorded here before the final save.
		// A cancel may leave it half read, so it is then left for the resumed run.
		if (lastProcessedRegionKey != null && !canceled) {
			this.scannedRegions.add(lastProcessedRegionKey);
		}
		
		// This final save holds the full protected set and still records CHECKING_CHUNKS, so a
		// restart rebuilds the list without the regions in scannedRegions.
		saveCheckpoint();

		iterator = immutableMap.values().iterator();

		while (iterator.hasNext()) {
			ChunkLoader chunkLoader2 = (ChunkLoader) iterator.next();

			try {
				chunkLoader2.close();
			} catch (IOException ioException) {
				LOGGER.error("Error processing chunk", ioException);
			}
		}

		// After a cancel the stage stays CHECKING_CHUNKS, matching the checkpoint just written.
		if (canceled) {
			return;
		}

		this.stage = Stage.DELETING_REGIONS;
	}

	/**
	 * Marks the run finished unless a cancel came in, which is what ends the main loop.
	 */
	private void deleteRegions() {
		Iterator iterator = levels.iterator();

		while (iterator.hasNext()) {
			RegistryKey<World> levelKey = (RegistryKey<World>) iterator.next();
			Set<Long> protectedSet = protectedRegionsIndex.get(levelKey);
			deleteUnprotectedRegions(levelKey, protectedSet);
			if (canceled) {
				break;
			}
		}

		if (!canceled) {
			finished = true;
		}
	}

	/**
	 * Walks the region files on disk rather than the chunk list, so files that held no listed
	 * chunks, or failed to open during the scan, are judged by the protected set alone. Names that
	 * do not match the pattern are ignored. A loaded region is skipped without being marked
	 * processed, so a later run checks it again.
	 */
	private void deleteUnprotectedRegions(RegistryKey<World> levelKey, Set<Long> protectedRegionSet) {
		File folder = new File(levelStorage.func_237291_a_(levelKey), "region");
		File[] files = folder.listFiles((dir, name) -> {
			return name.endsWith(".mca");
		});
		// listFiles returns null when the folder is missing or cannot be listed, which leaves
		// nothing to delete.
		if (files == null) {
			return;
		}

		for (File file : files) {
			if (canceled) {
				break;
			}

			Matcher matcher = REGEX.matcher(file.getName());
			if (matcher.matches()) {
				int rx = Integer.parseInt(matcher.group(1));
				int rz = Integer.parseInt(matcher.group(2));
				// Same packing as getRegionKey, built directly from region coordinates; r.-2.3.mca
				// gives 0xFFFFFFFE00000003.
				long regionKey = ((long)rx << 32) | (rz & 0xFFFFFFFFL);

				// Skip if already processed in a previous session
				if (this.deletedRegionsSet.contains(regionKey)) {
					continue;
				}

				if (!protectedRegionSet.contains(regionKey)) {
					if (isRegionLoaded(this.server, levelKey, rx, rz)) {
						LOGGER.info("Skipping loaded region {}", file.getName());
						this.skippedLoadedRegions++;
						continue;
					}
					
					// A dry run skips the delete but still counts the region; a failed delete is
					// logged and counted as well.
					if (!this.isDryRun() && !file.delete()) {
						LOGGER.warn("Failed to delete region {}", file.getName());
					}

					this.deletedRegions++;
				} else {
					this.protectedRegions++;
				}

				this.deletedRegionsSet.add(regionKey);
			}
		}
	}

	/**
	 * A dimension that is not loaded has no loaded chunks. Otherwise the chunk source is asked
	 * about all 32 by 32 chunks of the region, stopping at the first it holds; region (-1, 0)
	 * covers chunks -32..-1 by 0..31.
	 */
	private boolean isRegionLoaded(MinecraftServer server, RegistryKey<World> levelKey, int regionX, int regionZ) {
		ServerWorld serverLevel = server.func_71218_a(levelKey);
		if (serverLevel == null) {
			return false;
		} else {
			int minX = regionX << 5;
			int minZ = regionZ << 5;

			for (int x = minX; x < minX + 32; ++x) {
				for (int z = minZ; z < minZ + 32; ++z) {
					boolean hasChunk = serverLevel.func_72863_F().func_73149_a(x, z);
					if (hasChunk) {
						return true;
					}
				}
			}

			return false;
		}
	}

	/**
	 * Lists every chunk stored in the dimension by testing all 1024 slots of each region file.
	 * totalRegions grows by every .mca file, scanned or not, and currentRegions by each file
	 * visited, so the two give scan progress.
	 */
	private List<ChunkPos> getAllChunkPos(RegistryKey<World> levelKey) {
		File file = levelStorage.func_237291_a_(levelKey);
		File file2 = new File(file, "region");
		File[] files = file2.listFiles((dir, name) -> {
			return name.endsWith(".mca");
		});
		if (files == null) {
			return ImmutableList.of();
		} else {
			List<ChunkPos> list = Lists.newArrayList();
			this.totalRegions += files.length;

			for (File file3 : files) {
				if (canceled) {
					break;
				}

				this.currentRegions++;
				Matcher matcher = REGEX.matcher(file3.getName());
				if (matcher.matches()) {
					// Shifting by 5 turns region coordinates into the region's first chunk:
					// r.-2.3.mca starts at chunk (-64, 96), and getRegionKey shifts back to region
					// (-2, 3).
					int i = Integer.parseInt(matcher.group(1)) << 5;
					int j = Integer.parseInt(matcher.group(2)) << 5;
					long regionKey = getRegionKey(i, j);

					if (this.scannedRegions.contains(regionKey)) {
						continue;
					}

					// The nested try and finally close the region file and attach a close failure
					// to a read failure as suppressed. The error is logged, the scan moves to the
					// next file, and chunks listed before the failure stay in the list.
					try {
						RegionFile regionFile = new RegionFile(file3, file2, true);
						Throwable primaryError = null;

						try {
							for (int k = 0; k < 32; ++k) {
								for (int l = 0; l < 32; ++l) {
									ChunkPos chunkPos = new ChunkPos(k + i, l + j);
									if (regionFile.func_222662_b(chunkPos)) {
										list.add(chunkPos);
										++this.totalChunks;
									}
								}
							}
						} catch (Throwable readError) {
							primaryError = readError;
							throw readError;
						} finally {
							if (regionFile != null) {
								if (primaryError != null) {
									try {
										regionFile.close();
									} catch (Throwable closeError) {
										primaryError.addSuppressed(closeError);
									}
								} else {
									regionFile.close();
								}
							}

						}
					} catch (Throwable throwable) {
						LOGGER.error("Failed reading region file {}", file3.getName(), throwable);
					}
				}
			}

			return list;
		}
	}

	/**
	 * getStage tells completion (FINISHED) from cancel or failure (CANCELED).
	 */
	public boolean isFinished() {
		return finished;
	}

	public int getTotalChunks() {
		return this.totalChunks;
	}

	public int getDeletableChunks() {
		return this.deletableChunks;
	}

	public int getBannerProtected() {
		return this.bannerProtectedChunks;
	}

	public int getWaypointProtected() {
		return this.waypointProtectedChunks;
	}

	public int getSpawnProtected() {
		return this.spawnProtectedChunks;
	}

	public int getErrorProtected() {
		return this.skippedErrorChunks;
	}

	public int getTotalRegions() {
		return this.totalRegions;
	}

	/**
	 * Compared with getTotalRegions it shows scan progress; both change only while scanning.
	 */
	public int getCurrentRegions() {
		return this.currentRegions;
	}

	public int getProtectedRegions() {
		return this.protectedRegions;
	}

	public int getSkippedLoadedRegions() {
		return this.skippedLoadedRegions;
	}

	/**
	 * In a dry run this counts the regions that would have been deleted.
	 */
	public int getDeletedRegions() {
		return this.deletedRegions;
	}

	public Stage getStage() {
		return this.stage;
	}

	public boolean isDryRun() {
		return this.dryRun;
	}

	/**
	 * Stages advance from SCANNING_CHUNKS through CHECKING_CHUNKS to DELETING_REGIONS and end at
	 * FINISHED or CANCELED. The name is stored in the checkpoint, so renaming a value makes older
	 * checkpoints fail to load and the run start fresh.
	 */
	public static enum Stage {
		SCANNING_CHUNKS,
		CHECKING_CHUNKS,
		DELETING_REGIONS,
		CANCELED,
		FINISHED
	}

	/**
	 * Overwrites the checkpoint with the stage, the two chunk counts, each dimension's protected
	 * keys under Protected_ plus its name, the scanned regions and the delete step's processed
	 * regions. Other counters are not kept and restart from zero on resume. A write failure is
	 * only logged, and the run goes on.
	 */
	private void saveCheckpoint() {
		try {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74778_a("Stage", this.stage.name());
			nbt.func_74768_a("TotalChunks", this.totalChunks);
			nbt.func_74768_a("DeletableChunks", this.deletableChunks);
			
			for (Map.Entry<RegistryKey<World>, Set<Long>> entry : this.protectedRegionsIndex.entrySet()) {
				String key = "Protected_" + entry.getKey().func_240901_a_().toString();
				nbt.func_202168_c(key, Lists.newArrayList(entry.getValue()));
			}
			
			nbt.func_202168_c("ScannedRegions", Lists.newArrayList(this.scannedRegions));
			nbt.func_202168_c("ProcessedRegions", Lists.newArrayList(this.deletedRegionsSet));
			
			CompressedStreamTools.func_244264_a(nbt, this.checkpointFile);
		} catch (IOException e) {
			LOGGER.error("Failed to save regen checkpoint", e);
		}
	}

	/**
	 * Returns true only when the file exists and reads without error. Any exception, including an
	 * unknown stage name, is logged and treated as if there were no checkpoint.
	 */
	private boolean loadCheckpoint() {
		if (!this.checkpointFile.exists()) {
			return false;
		}

		try {
			CompoundNBT nbt = CompressedStreamTools.func_244263_a(this.checkpointFile);
			this.stage = Stage.valueOf(nbt.func_74779_i("Stage"));
			this.totalChunks = nbt.func_74762_e("TotalChunks");
			this.deletableChunks = nbt.func_74762_e("DeletableChunks");
			
			for (RegistryKey<World> level : this.levels) {
				String key = "Protected_" + level.func_240901_a_().toString();
				// A dimension without a stored key gets no entry here; scanChunks adds an empty
				// set for it later.
				if (nbt.func_74764_b(key)) {
					long[] arr = nbt.func_197645_o(key);
					Set<Long> set = new HashSet<>();
					for (long l : arr) set.add(l);
					this.protectedRegionsIndex.put(level, set);
				}
			}
			
			long[] scanned = nbt.func_197645_o("ScannedRegions");
			for (long l : scanned) this.scannedRegions.add(l);
			
			long[] processed = nbt.func_197645_o("ProcessedRegions");
			for (long l : processed) this.deletedRegionsSet.add(l);
			
			LOGGER.info("Resuming world regen from checkpoint: Stage {}", this.stage);
			return true;
		} catch (Exception e) {
			LOGGER.error("Failed to load checkpoint, starting fresh", e);
			return false;
		}
	}
}
