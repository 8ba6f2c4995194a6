/*
 * Holds the settings of one structure entity spawner (a weighted list of entity pools, a
 * SpawnerType, tick-rate and player-distance limits, home-position options and two boundary boxes)
 * and converts it to and from JSON. Spawners are made in three ways: through the Builder's fluent
 * setters followed by build or save, through the Serializer's deserialize, or through the public
 * all-argument constructor. deserialize validates each key and returns null on a fatal problem.
 * The spawner's validating setters reset bad values to defaults, return false and mark the
 * instance custom. deserialize uses that return value to log warnings and then clears the custom
 * flag. serialize always writes the id and type, and writes most other settings only when they
 * differ from the values the reader falls back to.
 */
package com.github.belnetec.lotrrextended.common.spawners;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.spawners.types.MultiSpawnType;
import com.github.belnetec.lotrrextended.common.spawners.types.SingleSpawnType;
import com.google.common.collect.Lists;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.entity.EntityType;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;

public class ExtendedStructureEntitySpawner
{   
    /**
     * Placeholder spawner with the mod's EMPTY id, no pools, UNKNOWN type and the shared DEFAULT
     * boundaries; isEmptySpawner matches it either by this instance or by that id.
     */
    public static final ExtendedStructureEntitySpawner EMPTY = new ExtendedStructureEntitySpawner(LotrExtendedMod.EMPTY, new ArrayList<>(), 
            SpawnerType.UNKNOWN, ExtendedSpawnerBoundsEntry.DEFAULT, ExtendedSpawnerBoundsEntry.DEFAULT);
    
    //DEFAULT CONSTANTS
    /**
     * List of defaults for spawner settings
     */
    private static final int defaultEntitySpawnTickRate = 6000;
    
    /**
     * Default pair of player distances; serialize writes both distances whenever either one
     * differs from these.
     */
    private static final int defaultPlayerMinSpawnDistance = 15;
    
    private static final int defaultPlayerMaxSpawnDistance = 64;
    
    /**
     * Fallback for homeRadius, restored by setHomeRadius whenever it is given a value below 1.
     */
    private static final int defultHomeRadius = 16;
    
    /**
     * Fallback for localSpawnCap, restored only when a negative cap is given; a cap of 0 itself is
     * accepted.
     */
    private static final int defaultLocalSpawnCap = 4;
    
    /**
     * Weighted pools that getSpawns draws from; the constructor keeps the list it is passed as-is,
     * while getEntries hands out a copy.
     */
    private final List<ExtendedStructureEntitySpawnerEntry> entries;
    
    private final ResourceLocation id;

    /**
     * Decides which JSON keys deserialize honours: single types ignore spawnCap, and SINGLE_FAMILY
     * also ignores setHomeRandomly and allows exactly one pool, which must not be a
     * MultiSpawnType.
     */
    private final SpawnerType spawnType;
    
    private boolean setHomePositionOnSpawn = false;
    
    private boolean setHomeRandom = false;
    
    /**
     * Read by deserialize only when setHomeOnSpawn is true, and written by serialize only in that
     * case too.
     */
    private int homeRadius = defultHomeRadius;
    
    
    /**
     * Ticks between spawn attempts; at the 20 ticks per second used by the Builder's conversions,
     * the default of 6000 is five minutes.
     */
    private int entitySpawnTickRate = defaultEntitySpawnTickRate;
    
    private int playerMinSpawnDistance = defaultPlayerMinSpawnDistance;
    
    private int playerMaxSpawnDistance = defaultPlayerMaxSpawnDistance;
    
    /**
     * Compared to DEFAULT by reference in serialize, so any other bounds entry is written out even
     * if its numbers match the defaults.
     */
    private ExtendedSpawnerBoundsEntry checkBoundaries = ExtendedSpawnerBoundsEntry.DEFAULT;
    
    private ExtendedSpawnerBoundsEntry spawnRegion = ExtendedSpawnerBoundsEntry.DEFAULT;
    /**
     * The number of "rolls" made at the chosen weighted entry
     */
    private int poolRolls = 1;
    /**
     * Only relevant to MULTI types
     * Max number of entities spawned at any one time from this entry
     */
    private int localSpawnCap = defaultLocalSpawnCap;
    
    /**
     * Every public setter sets this true, including the setters deserialize calls while loading.
     * deserialize therefore clears the flag at the end and restores it only from the customLoad
     * key. serialize writes customLoad when the flag is true, so the flag survives a write
     * followed by a read.
     */
    protected boolean isCustom = false;
    
    /**
     * When true, shouldTick returns false whatever the config says; it is written to JSON only
     * when set.
     */
    private boolean shouldDisableFutureSpawn = false;
    
    /**
     * Percentage that setRandomDiscardChance keeps within 0 to 100; at 0,
     * shouldCheckRandomDiscardChance is false and serialize leaves the key out.
     */
    private int randomDiscardChance = 0;
    
    private boolean enableInsideSpawning = false;
    
    /**
     * Read and written in JSON only while enableInsideSpawning is on, and none of the setters
     * bound its range.
     */
    private int enableInsideSpawningChance = 100;
    
    /** Spawned entities get a respawner when they die (their persistent ExtendedRespawnOnDeath). */
    private boolean respawnOnDeath = false;
    
    /** Spawned mobs are made persistent, so they never despawn. */
    private boolean persistenceRequired = true;
    
    /** Spawned entities stand on the corner between four blocks, for mobs two blocks wide. */
    private boolean spawnOffset2x2 = false;
    
    /**
     * Sets only the final fields and the two boxes; every other field keeps its declared default,
     * which deserialize then overrides key by key.
     */
    private ExtendedStructureEntitySpawner(ResourceLocation id, List<ExtendedStructureEntitySpawnerEntry> entries, SpawnerType spawnType, ExtendedSpawnerBoundsEntry checkBoundaries, ExtendedSpawnerBoundsEntry spawnRegion) {
        this.id = id;
        this.entries = entries;
        this.spawnType = spawnType;
        this.checkBoundaries = checkBoundaries;
        this.spawnRegion = spawnRegion;
    }
    
    /**
     * Takes every value as given, with none of the range checks the setters apply. It leaves
     * respawnOnDeath, persistenceRequired, spawnOffset2x2 and isCustom at their defaults;
     * Builder.build assigns those afterwards.
     */
    public ExtendedStructureEntitySpawner(ResourceLocation id, List<ExtendedStructureEntitySpawnerEntry> entries, 
            SpawnerType spawnType, boolean setHomePositionOnSpawn, boolean setHomeRandom, int homeRadius, int entitySpawnTickRate, int playerMinSpawnDistance, int playerMaxSpawnDistance, 
            ExtendedSpawnerBoundsEntry checkBoundaries, ExtendedSpawnerBoundsEntry spawnRegion, int poolRolls, int localSpawnCap, boolean shouldDisableFutureSpawn, int randomDiscardChance, boolean enableInsideSpawning, int enableInsideSpawningChance)
    {
	    this(id, entries, spawnType, checkBoundaries, spawnRegion);
	    this.setHomePositionOnSpawn = setHomePositionOnSpawn;
	    this.setHomeRandom = setHomeRandom;
	    this.homeRadius = homeRadius;
	    this.entitySpawnTickRate = entitySpawnTickRate;
	    this.playerMinSpawnDistance = playerMinSpawnDistance;
	    this.playerMaxSpawnDistance = playerMaxSpawnDistance;	   
	    this.poolRolls = poolRolls;
	    this.localSpawnCap = localSpawnCap;
	    this.shouldDisableFutureSpawn = shouldDisableFutureSpawn;
	    this.randomDiscardChance = randomDiscardChance;
	    this.enableInsideSpawning = enableInsideSpawning;
	    this.enableInsideSpawningChance = enableInsideSpawningChance;
    }
    
    public ResourceLocation getId()
    {
    	return this.id;
    }
    
    /**
     * True for the EMPTY instance itself or for any spawner whose id equals the mod's EMPTY id.
     */
    public boolean isEmptySpawner() {
    	return this.equals(EMPTY) || id.equals(LotrExtendedMod.EMPTY);
    }
    
    /**
     * Both conditions must hold: while the server's dev mode option is on no spawner ticks, and a
     * spawner disabled for future use never ticks, whatever the config.
     */
    public boolean shouldTick() {
    	return !ExtendedServerConfig.enableDevMode.get() && !this.shouldDisableFutureSpawn;
    }
    
    /**
     * This isn't useful for anything other than knowing if something got touched or not once loaded
     */
    public boolean isCustom() {
    	return this.isCustom;
    }
    
    /**
     * Returns a fresh list, so callers can add or remove items without changing the spawner's
     * pools; the entry objects themselves are shared.
     */
    public List<ExtendedStructureEntitySpawnerEntry> getEntries()
    {
    	return new ArrayList<>(this.entries);
    }
    
    /**
     * Draws one pool through WeightedRandom.func_76271_a and lets that entry choose the entity
     * types; poolRolls is not used here.
     */
    public List<EntityType<?>> getSpawns(Random random)
    {
    	ExtendedStructureEntitySpawnerEntry chosenEntry = WeightedRandom.func_76271_a(random, this.entries);
    	return chosenEntry.getSpawns(random); //Get spawn entry list
    }
    
    public SpawnerType getSpawnType() {
    	return this.spawnType;
    }
    
    public boolean isSetHomePositionOnSpawn() 
    {
    	return this.setHomePositionOnSpawn;
    }
    
    public void setSetHomePositionOnSpawn(boolean setHomePositionOnSpawn)
    {
    	this.isCustom = true;
	    this.setHomePositionOnSpawn = setHomePositionOnSpawn;
    }
    
    public boolean isSetHomeRandom() 
    {
    	return this.setHomeRandom;
    }
    
    public void setSetHomeRandom(boolean setHomeRandom)
    {
    	this.isCustom = true;
    	this.setHomeRandom = setHomeRandom;
    }
    
    public int getHomeRadius() 
    {
    	return this.homeRadius;
    }
    
    /**
     * For example, setHomeRadius(0) stores 16 and returns false, and setHomeRadius(8) stores 8 and
     * returns true; isCustom is set in both cases.
     */
    public boolean setHomeRadius(int homeRadius)
    {
    	this.isCustom = true;
    	if (homeRadius < 1)
    	{
    		this.homeRadius = defultHomeRadius;
    		return false;
    	}
    	this.homeRadius = homeRadius;
    	return true;
    }
    
    public int getEntitySpawnTickRate() 
    {
    	return this.entitySpawnTickRate;
    }
    
    /**
     * Values below 1 restore 6000 and return false, so a zero or negative interval never reaches
     * the spawner through this setter.
     */
    public boolean setEntitySpawnTickRate(int entitySpawnTickRate)
    {
    	this.isCustom = true;
    	if (entitySpawnTickRate < 1)
    	{
    		this.entitySpawnTickRate = defaultEntitySpawnTickRate;
    		return false;
    	}
    	this.entitySpawnTickRate = entitySpawnTickRate;
    	return true;
    }
    
    /**
     * @return number of "rolls" to spawn entries from the chosen entity pool
     */
    public int getPoolRolls() 
    {
    	return this.poolRolls;
    }
    
    /**
     * Fewer than one roll falls back to 1 and returns false, so at least one roll is always stored
     * through this path.
     */
    public boolean setPoolRolls(int poolRolls)
    {
    	this.isCustom = true;
    	if (poolRolls < 1)
    	{
    		this.poolRolls = 1;
    		return false;
    	}
    	this.poolRolls = poolRolls;
    	return true;
    }
    
    public int getLocalSpawnCap() 
    {
    	return this.localSpawnCap;
    }
    
    /**
     * Zero is a valid cap here; only negative values fall back to 4 and return false.
     */
    public boolean setLocalSpawnCap(int localSpawnCap)
    {
    	this.isCustom = true;
    	if (localSpawnCap < 0)
    	{
        	this.localSpawnCap = defaultLocalSpawnCap;
        	return false;
    	}
    	this.localSpawnCap = localSpawnCap;
    	return true;
    }
    
    public boolean isShouldDisableFutureSpawn() {
    	return this.shouldDisableFutureSpawn;
    }
    
    public void setShouldDisableFutureSpawn(boolean shouldDisableFutureSpawn)
    {
    	this.isCustom = true;
        this.shouldDisableFutureSpawn = shouldDisableFutureSpawn;
    }
    
    /**
     * Clamps rather than resetting to a default: -5 stores 0 and 150 stores 100, each returning
     * false, while 25 stores 25 and returns true.
     */
    public boolean setRandomDiscardChance(int chance) {
        this.isCustom = true;
    	if (chance < 0) {
        	this.randomDiscardChance = 0;
        	return false;
    	}
    	if (chance > 100) {
        	this.randomDiscardChance = 100;
        	return false;
    	}
    	this.randomDiscardChance = chance;
        return true;
    }
    
    public int getRandomDiscardChance() {
        return this.randomDiscardChance;
    }
    
    /**
     * Reports whether any discard percentage is set; serialize uses it to leave the key out when
     * the chance is zero.
     */
    public boolean shouldCheckRandomDiscardChance() {
        return this.randomDiscardChance != 0;
    }
    
    public boolean insideSpawning() {
        return this.enableInsideSpawning;
    }
    
    public void setInsideSpawn(boolean enableInsideSpawning) {
        this.isCustom = true;
        this.enableInsideSpawning = enableInsideSpawning;
    }
    
    /**
     * Sets the flag and the chance together without bounding the chance.
     */
    public void setInsideSpawn(boolean enableInsideSpawning, int chance) {
     this.isCustom = true;
     this.enableInsideSpawning = enableInsideSpawning;
     this.enableInsideSpawningChance = chance;
    }
    
    public int getinsideSpawningChance() {
    	return this.enableInsideSpawningChance;
    }
    
    public boolean isRespawnOnDeath() {
        return this.respawnOnDeath;
    }
    
    public boolean isPersistenceRequired() {
        return this.persistenceRequired;
    }
    
    public boolean isSpawnOffset2x2() {
        return this.spawnOffset2x2;
    }
    
    /**
     * Changes only the chance; the enable flag keeps whatever value it had.
     */
    public void setInsideSpawnChance(int chance) {
     this.isCustom = true;
     this.enableInsideSpawningChance = chance;
    }
    
    public int getPlayerMinSpawnDistance() 
    {
    	return this.playerMinSpawnDistance;
    }
    
    /**
     * Negative distances restore 15 and return false, and 0 is accepted; nothing here compares the
     * value with the maximum.
     */
    public boolean setPlayerMinSpawnDistance(int playerMinSpawnDistance)
    {
    	this.isCustom = true;
    	if (playerMinSpawnDistance < 0)
    	{
    		this.playerMinSpawnDistance = defaultPlayerMinSpawnDistance;
    		return false;
    	}
    	this.playerMinSpawnDistance = playerMinSpawnDistance;
    	return true;
    }
    
    public int getPlayerMaxSpawnDistance() 
    {
    	return this.playerMaxSpawnDistance;
    }
    
    /**
     * Negative distances restore 64 and return false; the minimum is not consulted.
     */
    public boolean setPlayerMaxSpawnDistance(int playerMaxSpawnDistance)
    {
    	this.isCustom = true;
    	if (playerMaxSpawnDistance < 0)
    	{
    		this.playerMaxSpawnDistance = defaultPlayerMaxSpawnDistance;
    		return false;
    	}
    	this.playerMaxSpawnDistance = playerMaxSpawnDistance;
    	return true;
    }
    
    /**
     * Because && short-circuits, a rejected minimum leaves the maximum untouched: (-1, 40) stores
     * a minimum of 15, keeps the old maximum and returns false.
     */
    public boolean setPlayerSpawnDistance(int playerMinSpawnDistance, int playerMaxSpawnDistance)
    {
    	this.isCustom = true;
    	if (setPlayerMinSpawnDistance(playerMinSpawnDistance) && setPlayerMaxSpawnDistance(playerMaxSpawnDistance))
    	{
    		return true;
    	}
    	return false;
    }
    
    public ExtendedSpawnerBoundsEntry getCheckBoundaries()
    {
    	return this.checkBoundaries;
    }
    
    /**
     * Wraps the three numbers in a new ExtendedSpawnerBoundsEntry; since that is not the DEFAULT
     * instance, serialize will always write it.
     */
    public void setCBoundaries(int topY, int bottomY, int horizontal) {
        this.isCustom = true;
    	setCheckBoundaries(new ExtendedSpawnerBoundsEntry(topY, bottomY, horizontal));
    }

    public void setCheckBoundaries(ExtendedSpawnerBoundsEntry checkBoundaries)
    {
        this.isCustom = true;
    	this.checkBoundaries = checkBoundaries;
    }
    
    public ExtendedSpawnerBoundsEntry getSpawnBoundaries()
    {
    	return this.spawnRegion;
    }
    
    /**
     * Like setCBoundaries but for the spawn region; the new entry is always written by serialize.
     */
    public void setSpawnArea(int topY, int bottomY, int horizontal) {
        this.isCustom = true;
    	setSpawnArea(new ExtendedSpawnerBoundsEntry(topY, bottomY, horizontal));	
    }
    
    public void setSpawnArea(ExtendedSpawnerBoundsEntry spawnBoundaries)
    {
        this.isCustom = true;
    	this.spawnRegion = spawnBoundaries;
    }
    
    /**
     * Replaces both boxes in one call, the check box first, each as a new entry.
     */
    public void setAreas(int topYC, int bottomYC, int horizontalC, int topYS, int bottomYS, int horizontalS) {
        this.isCustom = true;
    	setCheckBoundaries(new ExtendedSpawnerBoundsEntry(topYC, bottomYC, horizontalC));
    	setSpawnArea(new ExtendedSpawnerBoundsEntry(topYS, bottomYS, horizontalS));
    }
    
    
    /**
     * Gson adapter for spawners; deserialize returns null rather than throwing for spawners it
     * rejects, so callers must handle a null result.
     */
    public static class Serializer implements JsonDeserializer<ExtendedStructureEntitySpawner>, JsonSerializer<ExtendedStructureEntitySpawner>
    {
    	
    	
        /**
         * Hard checks run first: the id must contain a colon, there must be at least one pool,
         * spawner_type must be known, and a SINGLE_FAMILY spawner needs exactly one pool that is
         * not a MultiSpawnType. Any failure logs and returns null. Optional keys are then applied
         * through the validating setters, with a warning wherever a value was reset.
         */
        public ExtendedStructureEntitySpawner deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
        {
            JsonObject jsonobject = JSONUtils.func_151210_l(json, "ExtendedStructureEntitySpawner");
            // A missing pools key yields an empty list here, which the size check below then
            // rejects.
            List<ExtendedStructureEntitySpawnerEntry> pools = Lists.newArrayList(JSONUtils.func_188177_a(jsonobject, "pools", new ExtendedStructureEntitySpawnerEntry[0], context, ExtendedStructureEntitySpawnerEntry[].class));
            String id = jsonobject.get("id").getAsString();// will throw if this aint there  
            
            
            // The colon test is the only format check on the id; the string is turned into a
            // ResourceLocation only after the pool and type checks pass.
            if (id != null && id.contains(":"))
            {

	            if (pools.size() < 1)
	            {
	        		ExtendedLog.warn("Failed to load structure spawner due to spawner pool size less than 1: %s!", id);
	            	return null;
	            }	          
	            
	            // spawner_type is required in practice: if the key is missing, get returns null
	            // and getAsString fails before the UNKNOWN check is reached.
	            SpawnerType type = SpawnerType.bySpawnerName(jsonobject.get("spawner_type").getAsString());
	            if (type == SpawnerType.UNKNOWN)
	            {
	        		ExtendedLog.warn("Failed to load structure spawner %s due to invalid spawn type!", id);
	            	return null;
	            }
	            
	            if (type == SpawnerType.SINGLE_FAMILY && pools.size() > 1)
	            {
	        		ExtendedLog.warn("Failed to load structure spawner %s due to single_family_spawner type spawners not allowing more than one entity pool!", id);
	            	return null;
	            }
	
	            // The checks above already guarantee exactly one pool at this point, so this test
	            // only looks at that entry's spawn type.
	            if (type == SpawnerType.SINGLE_FAMILY && pools.size() == 1 && pools.get(0).getSpawnerForTypeArguments() instanceof MultiSpawnType) {
	            	ExtendedLog.warn("Failed to load structure spawner %s due to single_family_spawner type not supporting multiSpawnTypes (entity_types), should only contain an (entity_type)!", id);
	            	return null;
	            }
	            // Absent boundary keys keep the shared DEFAULT instance, which lets serialize
	            // recognise them by reference and leave them out.
	            ExtendedSpawnerBoundsEntry check = JSONUtils.func_188177_a(jsonobject, "check_boundaries", ExtendedSpawnerBoundsEntry.DEFAULT, context, ExtendedSpawnerBoundsEntry.class);
	            ExtendedSpawnerBoundsEntry spawn = JSONUtils.func_188177_a(jsonobject, "spawn_area", ExtendedSpawnerBoundsEntry.DEFAULT, context, ExtendedSpawnerBoundsEntry.class);
	            
	        	// Built with the private constructor, so every field set below starts from its
	        	// declared default.
	        	ExtendedStructureEntitySpawner spawner = new ExtendedStructureEntitySpawner(new ResourceLocation(id), pools, type, check, spawn);
	        	
	        	// A setHomeOnSpawn of false counts the same as leaving the key out. When it is
	        	// true, homeRadius is mandatory and its absence rejects the whole spawner. A
	        	// radius below 1 only falls back to 16 with a warning.
	        	if (jsonobject.has("setHomeOnSpawn") && jsonobject.get("setHomeOnSpawn").getAsBoolean())
	        	{
	        		spawner.setSetHomePositionOnSpawn(true);
	        		if (jsonobject.has("homeRadius"))
	        		{
			        	if (!spawner.setHomeRadius(jsonobject.get("homeRadius").getAsInt()))
			        	{
			        		ExtendedLog.warn("Loaded Structure Spawner with invalid homeRadius set! Resetting to default! - %s", id);
			        	}
	        		}
	        		else
	        		{
		        		ExtendedLog.error("Loaded Structure Spawner with invalid settings! homeRadius must be set if setHomeOnSpawn is enabled. Ignoring spawner - %s", id);
		        		return null;
	        		}
	        	}
	        	// Must run after the home block because it reads isSetHomePositionOnSpawn. The key
	        	// takes effect only for types other than SINGLE_FAMILY that have home setting
	        	// enabled; otherwise it only logs a warning.
	        	if (jsonobject.has("setHomeRandomly"))
	        	{
	        		if (spawner.isSetHomePositionOnSpawn() && type != SpawnerType.SINGLE_FAMILY)
	        		{
			        	spawner.setSetHomeRandom(jsonobject.get("setHomeRandomly").getAsBoolean());
	        		}
	        		else 
	        		{
	        			if (type == SpawnerType.SINGLE_FAMILY) {
	        				ExtendedLog.warn("Loaded Structure Spawner with invalid settings! Can't set setHomeRandomly if single_family_spawner type! - %s", id);
	        			}
	        			
	        			if (!spawner.isSetHomePositionOnSpawn()) {
	        				ExtendedLog.warn("Loaded Structure Spawner with invalid settings! Can't set setHomeRandomly if setHomeOnSpawn is not set! - %s", id);
	        			}
	        		}
	        	}
	        	if (jsonobject.has("entitySpawnTickRate"))
	    		{
		        	if (!spawner.setEntitySpawnTickRate(jsonobject.get("entitySpawnTickRate").getAsInt()))
		        	{
		        		ExtendedLog.warn("Loaded Structure Spawner with invalid entitySpawnTickRate set! Resetting to default! - %s", id);
		        	}
	    		}
	        	// Both distances or neither: giving just one rejects the spawner, while a negative
	        	// value in a complete pair only falls back to that distance's default.
	        	if (jsonobject.has("playerMinSpawnDistance") || jsonobject.has("playerMaxSpawnDistance"))
	        	{
	        		if (jsonobject.has("playerMinSpawnDistance") && jsonobject.has("playerMaxSpawnDistance"))
	        		{
	        			if (!spawner.setPlayerMinSpawnDistance(jsonobject.get("playerMinSpawnDistance").getAsInt()))
	        			{
	        				ExtendedLog.warn("Loaded Structure Spawner with invalid playerMinSpawnDistance set! Resetting to default! - %s", id);
	        			}
	        			if (!spawner.setPlayerMaxSpawnDistance(jsonobject.get("playerMaxSpawnDistance").getAsInt()))
	        			{
	        				ExtendedLog.warn("Loaded Structure Spawner with invalid playerMaxSpawnDistance set! Resetting to default! - %s", id);
	        			}
	        		}
	        		else
	        		{
	        			ExtendedLog.error("Loaded Structure Spawner with invalid playerSpawnDistances set! Both must be set if either are set! Ignoring spawner - %s", id);
	        			return null;
	        		}
	        	}
	        	if (jsonobject.has("numRolls"))
	        	{
		        	if (!spawner.setPoolRolls(jsonobject.get("numRolls").getAsInt()))
		        	{
		        		ExtendedLog.warn("Loaded Structure Spawner with invalid numRolls set! Resetting to default! - %s", id);
		        	}
	        	}
	        	// Single types ignore spawnCap with a warning, so in memory they keep the default
	        	// cap of 4.
	        	if (jsonobject.has("spawnCap"))
	        	{
	        		if (!type.isSingleSpawnType())
	        		{
			        	if (!spawner.setLocalSpawnCap(jsonobject.get("spawnCap").getAsInt()))
			        	{
			        		ExtendedLog.warn("Loaded Structure Spawner with invalid spawnCap set! Resetting to default! - %s", id);
			        	}
	        		}
	        		else 
	        		{
		        		ExtendedLog.warn("Loaded Structure Spawner with invalid settings! spawnCap should be set to 0 if spawner is of the Single types - %s", id);
	        		}
	        	}
	        	if (jsonobject.has("disable_for_use_in_future"))
	        	{
	        		spawner.setShouldDisableFutureSpawn(jsonobject.get("disable_for_use_in_future").getAsBoolean());
	            }
	        	// inside_spawning_chance is looked at only when inside_spawning is present, even
	        	// if inside_spawning is false.
	        	if (jsonobject.has("inside_spawning"))
	        	{
	        	 	spawner.setInsideSpawn(jsonobject.get("inside_spawning").getAsBoolean());
	            	if (!spawner.insideSpawning()) {
	            	ExtendedLog.info("Loaded Structure Spawner with weird inside_spawning configuration, value is false by default, no need to force this! - %s", id);
	            	}
	           	 	if (jsonobject.has("inside_spawning_chance"))
	 	        	{
	           			// The chance is stored unchecked; the log below only points out a
	           			// redundant value of 100.
	           			spawner.setInsideSpawnChance(jsonobject.get("inside_spawning_chance").getAsInt());
	           			if (spawner.getinsideSpawningChance() == 100) {
	           				ExtendedLog.info("Loaded Structure Spawner with weird inside_spawning_chance configuration, value is 100 by default, no need to force this! - %s", id);
	           			}

	 	        	}
	        	}
	        	// Out-of-range values are clamped by setRandomDiscardChance; for example, 120
	        	// becomes 100 and a warning is logged.
	        	if (jsonobject.has("randomDiscardChance"))
	 	       {
	 	        	if (!spawner.setRandomDiscardChance(jsonobject.get("randomDiscardChance").getAsInt()))
	 	        	{
	 	        		ExtendedLog.warn("Loaded Structure Spawner with invalid randomDiscardChance set! Resetting to default! - %s", id);
	 	        	}
	 	       }
	        	// These three flags have no setters, so they are assigned directly from the JSON,
	        	// with false, true and false as the fallback values passed in.
	        	spawner.respawnOnDeath = JSONUtils.func_151209_a(jsonobject, "respawnOnDeath", false);
	        	spawner.persistenceRequired = JSONUtils.func_151209_a(jsonobject, "persistenceRequired", true);
	        	spawner.spawnOffset2x2 = JSONUtils.func_151209_a(jsonobject, "spawnOffset2x2", false);
	        	// Every setter called above marked the spawner custom, so the flag is cleared here
	        	// and only customLoad can set it again.
	        	spawner.isCustom = false; //set to false at the end 
	        	if (jsonobject.has("customLoad")) { //only applies to loading
	        		spawner.isCustom = jsonobject.get("customLoad").getAsBoolean();
	        	}
	        	return spawner;
            }
            else {
        		// Reached when the id has no colon.
        		ExtendedLog.warn("Failed to load structure spawner due to invalid id: %s!", id);
            	return null;
            }
        }
        
        /**
         * Always writes id and spawner_type, and writes spawnCap for every non-single type; other
         * keys appear only when they differ from what deserialize would assume without them.
         */
        public JsonElement serialize(ExtendedStructureEntitySpawner entitySpawner, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonobject = new JsonObject();
            jsonobject.addProperty("id", entitySpawner.getId().toString());
            jsonobject.addProperty("spawner_type", entitySpawner.spawnType.getString());
            if (entitySpawner.isShouldDisableFutureSpawn()) {
            	jsonobject.addProperty("disable_for_use_in_future", true);
            }
            // Reference comparison with DEFAULT: a bounds entry created anywhere else is written,
            // even if its numbers are the default ones.
            if (entitySpawner.getCheckBoundaries() != ExtendedSpawnerBoundsEntry.DEFAULT) {
                jsonobject.add("check_boundaries", context.serialize(entitySpawner.checkBoundaries));
            }
            if (entitySpawner.getSpawnBoundaries() != ExtendedSpawnerBoundsEntry.DEFAULT) {
                jsonobject.add("spawn_area", context.serialize(entitySpawner.spawnRegion));
            }
            if (entitySpawner.insideSpawning()) {
                jsonobject.addProperty("inside_spawning", entitySpawner.insideSpawning());
                // The chance sits under the enabled flag because deserialize reads
                // inside_spawning_chance only alongside inside_spawning.
                if (entitySpawner.getinsideSpawningChance() != 100) {
                	jsonobject.addProperty("inside_spawning_chance", entitySpawner.getinsideSpawningChance());
                }
            }
            // homeRadius always accompanies setHomeOnSpawn because deserialize rejects the spawner
            // if the radius is missing; setHomeRandomly is written only when true.
            if (entitySpawner.isSetHomePositionOnSpawn())
            {
            	jsonobject.addProperty("setHomeOnSpawn", entitySpawner.isSetHomePositionOnSpawn());
            	if (entitySpawner.isSetHomeRandom())
            	{
            		jsonobject.addProperty("setHomeRandomly", entitySpawner.isSetHomeRandom());
            	}
            	jsonobject.addProperty("homeRadius", entitySpawner.getHomeRadius());
            }
            if (entitySpawner.getEntitySpawnTickRate() != defaultEntitySpawnTickRate)
            {
            	jsonobject.addProperty("entitySpawnTickRate", entitySpawner.getEntitySpawnTickRate());
            }
            // Both distances go out together whenever either one differs, matching the reader's
            // both-or-neither rule; for example, a minimum of 20 with a maximum of 64 writes both
            // keys.
            if (entitySpawner.getPlayerMinSpawnDistance() != defaultPlayerMinSpawnDistance || entitySpawner.getPlayerMaxSpawnDistance() != defaultPlayerMaxSpawnDistance)
            {
            	jsonobject.addProperty("playerMinSpawnDistance", entitySpawner.getPlayerMinSpawnDistance());
            	jsonobject.addProperty("playerMaxSpawnDistance", entitySpawner.getPlayerMaxSpawnDistance());
            }
            if (!entitySpawner.getSpawnType().isSingleSpawnType())
            {
            	jsonobject.addProperty("spawnCap", entitySpawner.getLocalSpawnCap());
            }
            // customLoad carries isCustom across a write and a read, because deserialize clears
            // the flag otherwise.
            if (entitySpawner.isCustom()) {
            	jsonobject.addProperty("customLoad", true);
            }
            if (entitySpawner.shouldCheckRandomDiscardChance()) {
                jsonobject.addProperty("randomDiscardChance", entitySpawner.getRandomDiscardChance());
            }
            if (entitySpawner.getPoolRolls() != 1)
            {
            	jsonobject.addProperty("numRolls", entitySpawner.getPoolRolls());
            }
            if (entitySpawner.respawnOnDeath) {
                jsonobject.addProperty("respawnOnDeath", true);
            }
            if (!entitySpawner.persistenceRequired) {
                jsonobject.addProperty("persistenceRequired", false);
            }
            if (entitySpawner.spawnOffset2x2) {
                jsonobject.addProperty("spawnOffset2x2", true);
            }
            // Pools are added last, and an empty list is left out entirely.
            if (!entitySpawner.entries.isEmpty()) {
            	jsonobject.add("pools", context.serialize(entitySpawner.entries));
            }
            
            return jsonobject;
        }
    }
    
    /**
     * Fluent builder whose fields mirror the spawner's with the same defaults; its setters store
     * values as given, without the range checks of the spawner's own setters.
     */
    public static class Builder {
    	
    	/**
    	 * build hands this same list to the spawner, so pools added to the builder after build
    	 * also appear in spawners already built from it.
    	 */
    	private List<ExtendedStructureEntitySpawnerEntry> entries = new ArrayList<>();
    	
        private final SpawnerType spawnType;

        private boolean setHomePositionOnSpawn = false;
        
        private boolean setHomeRandom = false;
        
        private int homeRadius = defultHomeRadius;
        
        private int entitySpawnTickRate = defaultEntitySpawnTickRate;
        
        private int playerMinSpawnDistance = defaultPlayerMinSpawnDistance;
        
        private int playerMaxSpawnDistance = defaultPlayerMaxSpawnDistance;
        
        private ExtendedSpawnerBoundsEntry checkBoundaries = ExtendedSpawnerBoundsEntry.DEFAULT;
        
        private ExtendedSpawnerBoundsEntry spawnRegion = ExtendedSpawnerBoundsEntry.DEFAULT;
        
        private int poolRolls = 1;
        
        private int localSpawnCap = defaultLocalSpawnCap;
        
        private boolean shouldDisableFutureSpawn = false;
        
        private int randomDiscardChance = 0;
        
        private boolean enableInsideSpawning = false;
        
        private int enableInsideSpawningChance = 100;
        
        private boolean respawnOnDeath = false;
        
        private boolean persistenceRequired = true;
        
        private boolean spawnOffset2x2 = false;
        
        /**
         * Copies every passed setting as given; respawnOnDeath, persistenceRequired and
         * spawnOffset2x2 keep their defaults and need their own setters.
         */
        public Builder(List<ExtendedStructureEntitySpawnerEntry> entries, SpawnerType spawnType, boolean setHomePositionOnSpawn,
        		boolean setHomeRandom, int homeRadius, int entitySpawnTickRate, int playerMinSpawnDistance, int playerMaxSpawnDistance, 
        		ExtendedSpawnerBoundsEntry checkBoundaries, ExtendedSpawnerBoundsEntry spawnRegion, int poolRolls, int localSpawnCap, boolean shouldDisableFutureSpawn, int randomDiscardChance, boolean enableInsideSpawning, int enableInsideSpawningChance)
        {
        	this.entries = entries;
        	this.spawnType = spawnType;
    	    this.setHomePositionOnSpawn = setHomePositionOnSpawn;
    	    this.setHomeRandom = setHomeRandom;
    	    this.homeRadius = homeRadius;
    	    this.entitySpawnTickRate = entitySpawnTickRate;
    	    this.playerMinSpawnDistance = playerMinSpawnDistance;
    	    this.playerMaxSpawnDistance = playerMaxSpawnDistance;
    	    this.checkBoundaries = checkBoundaries;
    	    this.spawnRegion = spawnRegion;    
    	    this.poolRolls = poolRolls;
    	    this.localSpawnCap = localSpawnCap;
    	    this.shouldDisableFutureSpawn = shouldDisableFutureSpawn;
    	    this.randomDiscardChance = randomDiscardChance;
    	    this.enableInsideSpawning = enableInsideSpawning;
    	    this.enableInsideSpawningChance = enableInsideSpawningChance;
        }

        /**
         * Reached only through the static spawner factories below.
         */
        private Builder(SpawnerType spawnTypeIn) {	
        	this.spawnType = spawnTypeIn;
        }

        /**
         * Also turns setHomePositionOnSpawn on, so callers do not need to enable it separately.
         */
        public Builder setHomeInfo(boolean setHomeRandom, int homeRadius)
        {
        	this.setHomePositionOnSpawn = true;
    	    this.setHomeRandom = setHomeRandom;
    	    this.homeRadius = homeRadius;
            return this;
        }
        
        /**
         * Both values are stored as given, without the spawner's negative-value fallback.
         */
        public Builder setPlayerDistance(int min, int max)
        {
    	    this.playerMinSpawnDistance = min;
    	    this.playerMaxSpawnDistance = max;
            return this;
        }     
        
        /**
         * Creates fresh bounds entries for both boxes, so serialize will later write both, even
         * when their numbers equal the defaults.
         */
        public Builder setBoundaries(int topYC, int bottomYC, int horizontalC, int topYS, int bottomYS, int horizontalS)
        {
        	this.checkBoundaries = new ExtendedSpawnerBoundsEntry(topYC, bottomYC, horizontalC);
        	this.spawnRegion = new ExtendedSpawnerBoundsEntry(topYS, bottomYS, horizontalS);
            return this;
        }
        
        /**
         * Tick rate can be interpreted as the # of ticks before the next "attempt" to spawn an entity from this pool
         * This number divided by 20 will be your rate in seconds
         * @param ticks The number of ticks between a next attempt
         * @return this
         */
        public Builder setEntitySpawnTickRate(int ticks)
        {
            this.entitySpawnTickRate = ticks;
            return this;
        }
        
        /**
         * Converts at 20 ticks per second: 30 seconds gives 600 ticks.
         */
        public Builder setEntitySpawnSeconds(int seconds)
        {
        	this.entitySpawnTickRate = (20 * seconds);
        	return this;
        }
        
        /**
         * Converts at 1200 ticks per minute: 5 minutes gives 6000, the default rate. Inputs above
         * 1,789,569 minutes overflow int.
         */
        public Builder setEntitySpawnMinutes(int minutes)
        {
        	this.entitySpawnTickRate = ((20 * 60) * minutes);
        	return this;
        }
        /**
         * The # of "rolls" at a weighted pool during one "attempt"
         * @param rolls The number of rolls
         * @return this
         */
        public Builder setPoolRolls(int rolls)
        {
            this.poolRolls = rolls;
            return this;
        }
        /**
         * Only applicable to MULTI_ type spawn families
         * @param cap The max number of entities spawned at any one time
         * @return this
         */
        public Builder setlocalSpawnCap(int cap)
        {
            this.localSpawnCap = cap;
            return this;
        }
        
        /**
         * Not clamped here; values are held to 0 to 100 only when they go through the spawner's
         * own setter or are read from JSON.
         */
        public Builder setRandomDiscardChance(int chance) {
            this.randomDiscardChance = chance;
            return this;
        }
        public Builder disableForFutureSpawning() {
    		this.shouldDisableFutureSpawn = true;
    		return this;
    	}
        
        /**
         * Also forces the chance to 100, overriding any chance set earlier.
         */
        public Builder enableNonRandomSpawning() 
        {
        	this.enableInsideSpawning = true;
        	this.enableInsideSpawningChance = 100;
        	return this;
        }
        
        public Builder enableNonRandomSpawning(int chance) 
        {
        	this.enableInsideSpawning = true;
        	this.enableInsideSpawningChance = chance;
        	return this;
        }
        
        /** Every spawn goes at the spawner's own block. */
        public Builder enableSpawningAtSpawner() {
            return this.enableNonRandomSpawning();
        }
        
        /** With this chance (in percent) a spawn goes at the spawner's own block. */
        public Builder enableSpawningAtSpawner(int chance) {
            return this.enableNonRandomSpawning(chance);
        }
        
        public Builder setEntitySpawnRateMinutes(int minutes) {
            return this.setEntitySpawnMinutes(minutes);
        }
        
        public Builder setRespawnOnDeath() {
            this.respawnOnDeath = true;
            return this;
        }
        
        public Builder setPersistenceRequired(boolean persistenceRequired) {
            this.persistenceRequired = persistenceRequired;
            return this;
        }
        
        public Builder setSpawnOffset2x2() {
            this.spawnOffset2x2 = true;
            return this;
        }
        
        /**
         * Passes the settings through the all-argument constructor, then copies the three flags
         * that constructor does not take. isCustom comes only from isCustomIn, because the
         * constructor assigns fields directly instead of calling the marking setters.
         */
        public ExtendedStructureEntitySpawner build(ResourceLocation idIn, boolean isCustomIn) {
        	ExtendedStructureEntitySpawner spawner = new ExtendedStructureEntitySpawner(idIn, this.entries, this.spawnType, this.setHomePositionOnSpawn,
        			this.setHomeRandom, this.homeRadius, this.entitySpawnTickRate, this.playerMinSpawnDistance, this.playerMaxSpawnDistance, this.checkBoundaries, this.spawnRegion, this.poolRolls, this.localSpawnCap, shouldDisableFutureSpawn, randomDiscardChance, enableInsideSpawning, enableInsideSpawningChance);
        	spawner.respawnOnDeath = this.respawnOnDeath;
        	spawner.persistenceRequired = this.persistenceRequired;
        	spawner.spawnOffset2x2 = this.spawnOffset2x2;
        	spawner.isCustom = isCustomIn;
        	return spawner;
        }
        
        /**
         * The string is converted to a ResourceLocation before building, so it must be a valid
         * one.
         */
        public ExtendedStructureEntitySpawner save(Consumer<ExtendedStructureEntitySpawner> consumerIn, String idIn) {
        	return this.save(consumerIn, new ResourceLocation(idIn));
        }
        
        /**
         * Builds with isCustom false, passes the spawner to the consumer and also returns it to
         * the caller.
         */
        public ExtendedStructureEntitySpawner save(Consumer<ExtendedStructureEntitySpawner> consumerIn, ResourceLocation idIn) {
        	ExtendedStructureEntitySpawner spawner = this.build(idIn, false);
        	consumerIn.accept(spawner);
        	return spawner;
        }

        public static Builder spawner(SpawnerType spawnTypeIn) {
        	return new Builder(spawnTypeIn);
        }
        
        /**
         * Unlike setHomeInfo, this leaves setHomeRandom at false and lets setHomePositionOnSpawn
         * be passed as false.
         */
        public static Builder spawner(SpawnerType spawnTypeIn, boolean setHomePositionOnSpawn, int homeRadius) {
        	Builder builder = new Builder(spawnTypeIn);
        	builder.setHomePositionOnSpawn = setHomePositionOnSpawn;
        	builder.homeRadius = homeRadius;
        	return builder;
        }
        
        /**
         * Wraps the single entity type in a SingleSpawnType; the weight and the minimum and
         * maximum counts are handed to the entry unchanged.
         */
        public Builder addSinglePool(EntityType<?> type, int weightIn, int minSpawnCount, int maxSpawnCount) {
        	this.entries.add(new ExtendedStructureEntitySpawnerEntry(new SingleSpawnType(type), weightIn, minSpawnCount, maxSpawnCount));
            return this;
        }
        
        /**
         * The pool is stored as given; this builder does not repeat deserialize's rule that
         * SINGLE_FAMILY spawners cannot hold a MultiSpawnType pool.
         */
        public Builder addMultiPool(MultiSpawnType multiPool, int weightIn, int minSpawnCount, int maxSpawnCount) {
        	this.entries.add(new ExtendedStructureEntitySpawnerEntry(multiPool, weightIn, minSpawnCount, maxSpawnCount));
            return this;
        }
        
    }
}
