// Stand-in for the mod loader: net.minecraftforge.client.ForgeHooksClient.
package net.minecraftforge.client;

import net.minecraft.entity.Entity;

/** Client hooks of the loader. */
public class ForgeHooksClient {
    /** Nameplates show within 64 blocks of the camera (the squared distance is given). */
    public static boolean isNameplateInRenderDistance(Entity entity, double squareDistance) {
        return squareDistance <= 64.0D * 64.0D;
    }
}
