// Stand-in for the game: net.minecraft.world.gen.feature.template.TemplateManager.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The structure templates by name. */
public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    /** getOrCreate: the template under the name (an empty one the first time it is asked for). */
    public Template func_200220_a(ResourceLocation name) {
        return templates.computeIfAbsent(name, n -> new Template());
    }
}
