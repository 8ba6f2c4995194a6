// Stand-in for the game: net.minecraft.util.math.vector.Matrix3f.
package net.minecraft.util.math.vector;

/** A 3x3 matrix (the normal matrix of a pose); the stand-in keeps no values. */
public final class Matrix3f {
}
