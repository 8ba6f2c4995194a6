// Stand-in for the game: net.minecraft.entity.ai.attributes.ModifiableAttributeInstance.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** An attribute's base value and modifiers; the value is base, plus additions, times the multipliers. */
public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Attribute func_111123_a() {
        return attribute;
    }

    public double func_111125_b() {
        return baseValue;
    }

    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    public java.util.Set<AttributeModifier> func_225505_c_() {
        return new java.util.HashSet<>(modifiers.values());
    }

    public AttributeModifier func_111127_a(UUID id) {
        return modifiers.get(id);
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return modifiers.containsKey(modifier.func_111167_a());
    }

    public void func_233767_b_(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_233769_c_(AttributeModifier modifier) {
        // This acts as a transient add here; the game also keeps the modifier as permanent, so it
        // is saved with the entity.
        func_233767_b_(modifier);
    }

    public void func_111121_a(AttributeModifier modifier) {
        func_233767_b_(modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.func_111167_a());
    }

    public void func_188479_b(UUID id) {
        modifiers.remove(id);
    }

    public double func_111126_e() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) {
                base += m.func_111164_d();
            }
        }
        double value = base;
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) {
                value += base * m.func_111164_d();
            }
        }
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                value *= 1.0D + m.func_111164_d();
            }
        }
        return attribute.func_111109_a(value);
    }
}
