/*
 * Holds a weighted list of entity types and, for each spawn, draws one with a chance in proportion
 * to its weight. Builder collects the pairs through addPool, and build copies them into a pool
 * that has no way to change them afterwards.
 */
package com.github.belnetec.lotrrextended.common.spawners.types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.util.WeightedRandom;

/**
 * A pool that picks each spawned entity's type by weight from several types. In JSON it is the
 * pool's "entity_types" list of {"entity_type", "weight"}.
 */
public class MultiSpawnType extends AbstractSpawnType {
    private final List<WeightedType> types;

    private MultiSpawnType(List<WeightedType> types) {
        this.types = types;
    }

    public List<WeightedType> getWeightedTypes() {
        return Collections.unmodifiableList(this.types);
    }

    @Override
    public EntityType<?> getSpawn(Random random) {
        // With weights 3 and 1, the first type comes out about three times in four.
        return WeightedRandom.func_76271_a(random, this.types).type;
    }

    @Override
    public List<EntityType<?>> getEntityTypes() {
        // Builds a fresh list in pool order on each call, so a type added twice appears twice.
        List<EntityType<?>> list = new ArrayList<>();
        for (WeightedType weighted : this.types) {
            list.add(weighted.type);
        }
        return list;
    }

    public static class WeightedType extends WeightedRandom.Item {
        public final EntityType<?> type;

        public WeightedType(EntityType<?> type, int weight) {
            super(weight);
            this.type = type;
        }

        /**
         * Returns the weight passed to the constructor, which is what the draw in getSpawn reads.
         */
        public int getWeight() {
            return this.field_76292_a;
        }
    }

    public static class Builder {
        private final List<WeightedType> types = new ArrayList<>();

        private Builder() {
        }

        public static Builder multi() {
            return new Builder();
        }

        public Builder addPool(EntityType<?> type, int weight) {
            this.types.add(new WeightedType(type, weight));
            return this;
        }

        /**
         * The built pool needs at least one type, or picking from it fails.
         */
        public MultiSpawnType build() {
            if (this.types.isEmpty()) {
                throw new IllegalStateException("A multi spawn type needs at least one entity type");
            }
            // Copies the list so that later addPool calls on this builder do not change a pool
            // that is already built.
            return new MultiSpawnType(new ArrayList<>(this.types));
        }
    }
}
