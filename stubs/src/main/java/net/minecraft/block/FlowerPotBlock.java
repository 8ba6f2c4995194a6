// Stand-in for the game: net.minecraft.block.FlowerPotBlock.
package net.minecraft.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

/** A flower pot; the empty pot keeps the full pots by the id of the plant they hold (the loader's addition). */
public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();

    public FlowerPotBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public void addPlant(ResourceLocation plant, Supplier<? extends Block> fullPot) {
        fullPots.put(plant, fullPot);
    }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() {
        return Collections.unmodifiableMap(fullPots);
    }
}
