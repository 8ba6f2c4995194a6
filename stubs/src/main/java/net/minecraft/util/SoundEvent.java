// Stand-in for the game: net.minecraft.util.SoundEvent.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation location) {
        this.field_187506_b = location;
    }

    public ResourceLocation func_187503_a() {
        return field_187506_b;
    }
}
