package com.github.belnetec.lotrrextended.common.modifiers;

import java.util.function.Predicate;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

/**
 * What a modifier changes, which items take it, and how its effect reads in a tooltip: the front
 * value ("+" for an added amount, "x" for a factor, "" for no number) and the translation key.
 */
public enum ExtendedModifierType {
    DAMAGE("+", ExtendedModifierType::isMeleeWeapon),
    ATTACK_SPEED("x", ExtendedModifierType::isMeleeWeapon),
    KNOCKBACK("+", ExtendedModifierType::isMeleeWeapon),
    BANE("+", ExtendedModifierType::isMeleeWeapon),
    TRUE_SILVER("", ExtendedModifierType::isMeleeWeapon),
    RANGED_SPEED("x", stack -> stack.func_77973_b() instanceof BowItem || stack.func_77973_b() instanceof CrossbowItem),
    ARMOR("+", stack -> stack.func_77973_b() instanceof ArmorItem),
    TOOL_SPEED("x", stack -> stack.func_77973_b() instanceof ToolItem || stack.func_77973_b() instanceof ShearsItem),
    DURABILITY("x", ItemStack::func_77984_f),
    UNKNOWN("", stack -> false);

    private final String frontValue;
    private final Predicate<ItemStack> applicable;

    ExtendedModifierType(String frontValue, Predicate<ItemStack> applicable) {
        this.frontValue = frontValue;
        this.applicable = applicable;
    }

    public String getFrontValue() {
        return frontValue;
    }

    public String getKeyLocal() {
        return "enchant.lotrextended.type." + name().toLowerCase();
    }

    /** A weapon takes one bane or true-silver modifier, not both. */
    public boolean isCompatibleWith(ExtendedModifierType other) {
        return !((this == BANE && other == TRUE_SILVER) || (this == TRUE_SILVER && other == BANE));
    }

    public static boolean isItemApplicableWithModifier(ItemStack stack, ExtendedModifierType type) {
        return !stack.func_190926_b() && type.applicable.test(stack);
    }

    private static boolean isMeleeWeapon(ItemStack stack) {
        return stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof ToolItem;
    }
}
