// Stand-in for the game: net.minecraft.world.GrassColors.
package net.minecraft.world;

/** Grass colour from a temperature/downfall colour map; no map texture is loaded here, so all pixels are 0. */
public class GrassColors {
    private static int[] pixels = new int[65536];

    public static void func_77479_a(int[] grassBuffer) {
        pixels = grassBuffer;
    }

    public static int func_77480_a(double temperature, double downfall) {
        downfall = downfall * temperature;
        int i = (int) ((1.0D - temperature) * 255.0D);
        int j = (int) ((1.0D - downfall) * 255.0D);
        int k = j << 8 | i;
        return k >= pixels.length ? -65281 : pixels[k];
    }

    public static int func_228060_a_() {
        return func_77480_a(0.5D, 1.0D);
    }
}
