// Stand-in for the game: net.minecraft.world.gen.feature.structure.StructureManager.
package net.minecraft.world.gen.feature.structure;

/** The structure starts of a world; the mod only passes it along to the pieces. */
public class StructureManager {
}
