// Stand-in for the game: net.minecraft.world.gen.placement.NoPlacementConfig.
package net.minecraft.world.gen.placement;

/** A placement without settings. */
public class NoPlacementConfig implements IPlacementConfig {
}
