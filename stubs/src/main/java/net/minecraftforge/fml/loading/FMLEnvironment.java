// Stand-in for the mod loader: net.minecraftforge.fml.loading.FMLEnvironment.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The physical side; set by the launcher before the mod is constructed. */
    public static Dist dist = Dist.DEDICATED_SERVER;
    public static boolean production = false;
}
