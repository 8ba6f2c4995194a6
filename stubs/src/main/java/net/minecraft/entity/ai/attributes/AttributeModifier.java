// Stand-in for the game: net.minecraft.entity.ai.attributes.AttributeModifier.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Lacks the game's UUID-based equals and hashCode, so modifiers compare by identity.
 */
public class AttributeModifier {
    private final double amount;
    private final Operation operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public UUID func_111167_a() {
        return id;
    }

    public String func_233757_b_() {
        return name;
    }

    public Operation func_220375_c() {
        return operation;
    }

    public double func_111164_d() {
        return amount;
    }

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }

    /** getName */
    public String func_111166_b() {
        return func_233757_b_();
    }
}
