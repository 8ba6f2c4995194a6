// Stand-in for the game: net.minecraft.client.renderer.model.ModelManager.
package net.minecraft.client.renderer.model;

import java.util.HashMap;
import java.util.Map;

/** The baked models by location; unknown ones give the missing model. */
public class ModelManager {
    private final IBakedModel missing = new IBakedModel() {
    };
    private final Map<ModelResourceLocation, IBakedModel> models = new HashMap<>();

    /** getModel */
    public IBakedModel func_174953_a(ModelResourceLocation location) {
        return models.getOrDefault(location, missing);
    }

    /** getMissingModel */
    public IBakedModel func_174951_a() {
        return missing;
    }
}
