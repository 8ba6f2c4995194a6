package com.github.belnetec.lotrrextended.client.render.utils;

/**
 * Colour helpers for the renderers.
 */
public class ExtendedColorUtil {
    /** An 0xRRGGBB colour as {red, green, blue}, each from 0 to 1; e.g. 0xFF8000 gives {1, 0.5, 0}. */
    public static float[] unpackRGB(int rgb) {
        return new float[] {(rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
    }
}
