package com.github.belnetec.lotrrextended.common.modifiers;

import net.minecraft.item.ItemStack;

/**
 * One tier of one modifier type. Tiers below zero are the negative rolls; merging two of the
 * same tier gives the next tier of that type (ExtendedModifiers.MODIFIERS_BY_TYPE).
 */
public class ExtendedModifier {
    private final String localKey;
    private final ExtendedModifierType type;
    private final int teir;
    private final float effect;
    private final ExtendedModifierRarity rarity;

    public ExtendedModifier(String localKey, ExtendedModifierType type, int teir, float effect, ExtendedModifierRarity rarity) {
        this.localKey = localKey;
        this.type = type;
        this.teir = teir;
        this.effect = effect;
        this.rarity = rarity;
    }

    public String getLocalKey() {
        return localKey;
    }

    public ExtendedModifierType getModifierType() {
        return type;
    }

    public int getModifierTeir() {
        return teir;
    }

    public float getModifierEffect() {
        return effect;
    }

    public ExtendedModifierRarity getRarity() {
        return rarity;
    }

    /** The anvil cost of holding or adding it: rarity cost per positive tier. */
    public int getModifierValue() {
        return Math.max(0, teir) * rarity.getCost();
    }

    /** The highest tier of this type. */
    public int getMaxLevel() {
        return ExtendedModifiers.MODIFIERS_BY_TYPE.getOrDefault(type, java.util.Collections.emptyList()).stream()
                .mapToInt(ExtendedModifier::getModifierTeir).max().orElse(0);
    }

    public boolean isUnknown() {
        return this == ExtendedModifiers.UNKNOWN;
    }

    public boolean canApplyToItem(ItemStack stack) {
        return !isUnknown() && ExtendedModifierType.isItemApplicableWithModifier(stack, type);
    }

    public boolean isCompatableModifier(ExtendedModifierType other) {
        return type.isCompatibleWith(other);
    }

    @Override
    public String toString() {
        return localKey;
    }
}
