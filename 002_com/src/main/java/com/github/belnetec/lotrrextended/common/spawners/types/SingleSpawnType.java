package com.github.belnetec.lotrrextended.common.spawners.types;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityType;

/**
 * A pool that always spawns one entity type. In JSON it is the pool's "entity_type".
 */
public class SingleSpawnType extends AbstractSpawnType {
    private final EntityType<?> type;

    public SingleSpawnType(EntityType<?> type) {
        this.type = type;
    }

    public EntityType<?> getType() {
        return this.type;
    }

    @Override
    public EntityType<?> getSpawn(Random random) {
        return this.type;
    }

    @Override
    public List<EntityType<?>> getEntityTypes() {
        return Collections.singletonList(this.type);
    }
}
