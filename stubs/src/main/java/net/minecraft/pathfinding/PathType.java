// Stand-in for the game: net.minecraft.pathfinding.PathType.
package net.minecraft.pathfinding;

/** The kind of movement a path check is for. */
public enum PathType {
    LAND, WATER, AIR
}
