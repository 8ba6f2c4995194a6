// Stand-in for the game: net.minecraft.entity.ai.attributes.AttributeModifierManager.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** An entity's attribute instances, made from its type's attribute map. */
public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new LinkedHashMap<>();
    private final AttributeModifierMap supplier;

    public AttributeModifierManager(AttributeModifierMap supplier) {
        this.supplier = supplier;
        // Each attribute in the map gets its instance here at once, whereas the game creates one
        // on the first lookup.
        for (Map.Entry<Attribute, Double> e : supplier.getInstances().entrySet()) {
            attributes.put(e.getKey(), new ModifiableAttributeInstance(e.getKey(), e.getValue()));
        }
    }

    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public boolean func_233790_b_(Attribute attribute) {
        return attributes.containsKey(attribute);
    }

    public double func_233795_c_(Attribute attribute) {
        ModifiableAttributeInstance i = attributes.get(attribute);
        if (i == null) {
            return supplier.func_233804_a_(attribute);
        }
        return i.func_111126_e();
    }
}
