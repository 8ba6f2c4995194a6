// Stand-in for the game: net.minecraft.world.gen.feature.template.TemplateManager.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** The structure templates by name, read from data/<namespace>/structures/<path>.nbt. */
public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();
    private final IResourceManager resources;

    public TemplateManager() {
        this(null);
    }

    public TemplateManager(IResourceManager resources) {
        this.resources = resources;
    }

    /** getOrCreate: the template under the name; one without a file is empty. */
    public Template func_200220_a(ResourceLocation name) {
        return templates.computeIfAbsent(name, this::load);
    }

    private Template load(ResourceLocation name) {
        Template template = new Template();
        ResourceLocation file = new ResourceLocation(name.func_110624_b(), "structures/" + name.func_110623_a() + ".nbt");
        if (resources != null && resources.func_219533_b(file)) {
            try (IResource resource = resources.func_199002_a(file); InputStream in = resource.func_199027_b()) {
                template.func_186256_b(CompressedStreamTools.func_74796_a(in));
            } catch (IOException e) {
                // Throws here, whereas the game logs a failed read and gives an empty template.
                throw new UncheckedIOException("Cannot read structure " + name, e);
            }
        }
        return template;
    }
}
