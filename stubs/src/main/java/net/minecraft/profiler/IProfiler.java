// Stand-in for the game: net.minecraft.profiler.IProfiler.
package net.minecraft.profiler;

/** Handed to reload listeners; the stand-in records nothing. */
public interface IProfiler {
}
