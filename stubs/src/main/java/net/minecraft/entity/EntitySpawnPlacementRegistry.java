// Stand-in for the game: net.minecraft.entity.EntitySpawnPlacementRegistry.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry {
    /** Where a kind of mob may spawn. */
    public enum PlacementType {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
    }
}
