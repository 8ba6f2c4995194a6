// Stand-in for the host mod: lotr.client.render.RandomTextureVariants.
package lotr.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The texture variants under one skin path (an NPC picks one of them); one instance per path. */
public class RandomTextureVariants {
    private static final Map<ResourceLocation, RandomTextureVariants> ALL_RANDOM_SKINS = new HashMap<>();
    private final ResourceLocation skinPath;

    private RandomTextureVariants(ResourceLocation skinPath) {
        this.skinPath = skinPath;
    }

    /** The variants of the path, made on first request (the map is not guarded against threads). */
    public static RandomTextureVariants loadSkinsList(ResourceLocation path) {
        RandomTextureVariants variants = ALL_RANDOM_SKINS.get(path);
        if (variants == null) {
            variants = new RandomTextureVariants(path);
            ALL_RANDOM_SKINS.put(path, variants);
        }
        return variants;
    }

    public ResourceLocation getSkinPath() {
        return skinPath;
    }
}
