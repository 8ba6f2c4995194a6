// Stand-in for the game: net.minecraft.entity.ai.attributes.AttributeModifierMap.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity type has, with their base values. */
public class AttributeModifierMap {
    private final Map<Attribute, Double> instances;

    public AttributeModifierMap(Map<Attribute, Double> instances) {
        this.instances = Collections.unmodifiableMap(new LinkedHashMap<>(instances));
    }

    public boolean func_233810_b_(Attribute attribute) {
        return instances.containsKey(attribute);
    }

    public double func_233804_a_(Attribute attribute) {
        Double d = instances.get(attribute);
        if (d == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
        }
        return d;
    }

    public Map<Attribute, Double> getInstances() {
        return instances;
    }

    public static MutableAttribute func_233803_a_() {
        return new MutableAttribute();
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> builder = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) {
            builder.put(attribute, attribute.func_111110_b());
            return this;
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            builder.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(builder);
        }
    }
}
