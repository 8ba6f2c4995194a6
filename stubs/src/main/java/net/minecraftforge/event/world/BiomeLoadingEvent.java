// Stand-in for the mod loader: net.minecraftforge.event.world.BiomeLoadingEvent.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

/** Posted as each biome loads; listeners add structures and features to its generation settings. */
public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final BiomeGenerationSettingsBuilder generation;

    public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettingsBuilder generation) {
        this.name = name;
        this.generation = generation;
    }

    public ResourceLocation getName() {
        return name;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return generation;
    }
}
