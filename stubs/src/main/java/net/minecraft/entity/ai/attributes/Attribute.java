// Stand-in for the game: net.minecraft.entity.ai.attributes.Attribute.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;
    private final String descriptionId;
    private boolean syncable;

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
        this.descriptionId = descriptionId;
    }

    public double func_111110_b() {
        return defaultValue;
    }

    public boolean func_111111_c() {
        return syncable;
    }

    public Attribute func_233753_a_(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    public double func_111109_a(double value) {
        return value;
    }

    public String func_233754_c_() {
        return descriptionId;
    }
}
