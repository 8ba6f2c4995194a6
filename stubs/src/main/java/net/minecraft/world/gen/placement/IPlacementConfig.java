// Stand-in for the game: net.minecraft.world.gen.placement.IPlacementConfig.
package net.minecraft.world.gen.placement;

/** The settings of a placement. */
public interface IPlacementConfig {
    /** NONE */
    NoPlacementConfig field_202468_e = new NoPlacementConfig();
}
