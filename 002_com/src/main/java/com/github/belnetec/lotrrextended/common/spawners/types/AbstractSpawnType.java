package com.github.belnetec.lotrrextended.common.spawners.types;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityType;

/**
 * What one pool of a structure spawner spawns: a single entity type (SingleSpawnType) or a weighted
 * choice of several (MultiSpawnType).
 */
public abstract class AbstractSpawnType {

    /**
     * The type of one entity to spawn.
     */
    public abstract EntityType<?> getSpawn(Random random);

    /**
     * Every entity type this pool can spawn.
     */
    public abstract List<EntityType<?>> getEntityTypes();
}
