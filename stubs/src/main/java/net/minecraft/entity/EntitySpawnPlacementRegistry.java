// Stand-in for the game: net.minecraft.entity.EntitySpawnPlacementRegistry.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

    /** register: the placement kind, surface height map and spawn rule of a mob type. */
    public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
        if (REGISTRY.put(type, new Entry(placement, heightmap, predicate)) != null) {
            throw new IllegalStateException("Duplicate registration for type " + type.getRegistryName());
        }
    }

    /** checkSpawnRules: the type's rule, or true when it has none. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        Entry e = REGISTRY.get(type);
        return e == null || ((IPlacementPredicate<T>) e.predicate).test(type, world, reason, pos, random);
    }

    /** A mob type's spawn rule. */
    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
    }

    private static final class Entry {
        final PlacementType placement;
        final Heightmap.Type heightmap;
        final IPlacementPredicate<?> predicate;

        Entry(PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<?> predicate) {
            this.placement = placement;
            this.heightmap = heightmap;
            this.predicate = predicate;
        }
    }

    /** Where a kind of mob may spawn. */
    public enum PlacementType {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
    }
}
