// Stand-in for the game: net.minecraft.util.IReorderingProcessor.
package net.minecraft.util;

/** One line of text made ready to draw (FontRenderer.func_238425_b_). */
public interface IReorderingProcessor {
}
