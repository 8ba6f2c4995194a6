/*
 * Stores and reads one modifier on a scroll stack as a key string in its tag. Reading falls back
 * to UNKNOWN when the stack has no tag, and hasModifier counts UNKNOWN as no modifier.
 */
package com.github.belnetec.lotrrextended.common.item;

import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifier;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A scroll carrying one modifier (its key under "ScrollModifier"), applied on the anvil. */
public class ExtendedModifierScrollItem extends Item {
    public static final String NBT_MODIFIER = "ScrollModifier";

    public ExtendedModifierScrollItem(Item.Properties properties) {
        super(properties);
    }

    public static boolean hasModifier(ItemStack stack) {
        // Requires both the scroll item and a known modifier, so other items never count.
        return stack.func_77973_b() instanceof ExtendedModifierScrollItem && !getModifier(stack).isUnknown();
    }

    public static ExtendedModifier getModifier(ItemStack stack) {
        return stack.func_77978_p() == null ? ExtendedModifiers.UNKNOWN : ExtendedModifiers.byKey(stack.func_77978_p().func_74779_i(NBT_MODIFIER));
    }

    public static ItemStack setModifier(ItemStack stack, ExtendedModifier modifier) {
        // Creates the tag if needed and returns the same stack so the call can be chained.
        stack.func_196082_o().func_74778_a(NBT_MODIFIER, modifier.getLocalKey());
        return stack;
    }
}
