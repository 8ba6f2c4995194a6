package com.github.belnetec.lotrrextended.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.github.belnetec.lotrrextended.common.item.ExtendedModifierRepairTomeItem;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifier;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierType;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;

/**
 * Reads and writes an item's modifiers: a list of modifier keys under "ExtendedModifiers" in the
 * stack's tag. "ExtendedModifiersGenerated" marks a stack whose modifiers have been rolled.
 */
public class ExtendedModifierUtils {
    public static final String NBT_MODIFIERS = "ExtendedModifiers";
    public static final String NBT_GENERATED = "ExtendedModifiersGenerated";

    /** A new, changeable list of the known modifiers on the stack. */
    public static List<ExtendedModifier> getModifierList(ItemStack stack) {
        List<ExtendedModifier> list = new ArrayList<>();
        CompoundNBT tag = stack.func_77978_p();
        if (!stack.func_190926_b() && tag != null && tag.func_150297_b(NBT_MODIFIERS, 9)) {
            ListNBT keys = tag.func_150295_c(NBT_MODIFIERS, 8);
            for (int i = 0; i < keys.size(); i++) {
                ExtendedModifier modifier = ExtendedModifiers.byKey(keys.func_150307_f(i));
                if (!modifier.isUnknown()) {
                    list.add(modifier);
                }
            }
        }
        return list;
    }

    public static boolean hasModifiers(ItemStack stack) {
        return !getModifierList(stack).isEmpty();
    }

    /** Writes the list in place of the stack's modifiers; an empty list removes the entry. */
    public static void setModifiers(ItemStack stack, List<ExtendedModifier> modifiers) {
        if (stack.func_190926_b()) {
            return;
        }
        if (modifiers.isEmpty()) {
            if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o(NBT_MODIFIERS);
            }
            return;
        }
        ListNBT keys = new ListNBT();
        for (ExtendedModifier modifier : modifiers) {
            if (!modifier.isUnknown()) {
                keys.add(StringNBT.func_229705_a_(modifier.getLocalKey()));
            }
        }
        stack.func_196082_o().func_218657_a(NBT_MODIFIERS, keys);
    }

    public static void addModifier(ItemStack stack, ExtendedModifier modifier) {
        List<ExtendedModifier> list = getModifierList(stack);
        list.add(modifier);
        setModifiers(stack, list);
    }

    public static void removeModifier(ItemStack stack, ExtendedModifier modifier) {
        List<ExtendedModifier> list = getModifierList(stack);
        list.remove(modifier);
        setModifiers(stack, list);
    }

    /** Removes every modifier; false when there was none. */
    public static boolean clearModifiers(ItemStack stack) {
        if (!hasModifiers(stack)) {
            return false;
        }
        setModifiers(stack, new ArrayList<>());
        return true;
    }

    /** The stack's modifier of that type, or UNKNOWN. */
    public static ExtendedModifier getModifierByTypeSafe(ItemStack stack, ExtendedModifierType type) {
        return getModifierList(stack).stream().filter(m -> m.getModifierType() == type).findFirst().orElse(ExtendedModifiers.UNKNOWN);
    }

    public static void generateItemModifiersTagged(Random rand, ItemStack stack, boolean reforge, boolean noNegatives) {
        generateItemModifiersTagged(rand, stack, reforge, noNegatives, ItemStack.field_190927_a);
    }

    /**
     * Rolls up to three new limit-counting modifiers, one per type, keeping the applied ones (such
     * as true silver). A reforge rolls at least one. noNegatives leaves out tiers below one. A
     * repair tome in modifierItem narrows the roll to its types and always gives one. The stack
     * is then marked as generated.
     */
    public static void generateItemModifiersTagged(Random rand, ItemStack stack, boolean reforge, boolean noNegatives, ItemStack modifierItem) {
        if (stack.func_190926_b()) {
            return;
        }
        List<ExtendedModifier> result = getModifierList(stack).stream().filter(m -> !m.getRarity().countsTowardsLimit()).collect(Collectors.toList());
        List<ExtendedModifierType> tomeTypes = modifierItem.func_77973_b() instanceof ExtendedModifierRepairTomeItem
                ? ((ExtendedModifierRepairTomeItem) modifierItem.func_77973_b()).getModifierTypes() : null;
        List<ExtendedModifier> pool = ExtendedModifiers.MODIFIER_MAP.values().stream()
                .filter(m -> m.getRarity().countsTowardsLimit() && m.canApplyToItem(stack))
                .filter(m -> !noNegatives || m.getModifierTeir() > 0)
                .filter(m -> tomeTypes == null || tomeTypes.contains(m.getModifierType()))
                .collect(Collectors.toList());
        int count = rand.nextInt(4);
        if (reforge || tomeTypes != null) {
            count = Math.max(1, count);
        }
        for (int i = 0; i < count && !pool.isEmpty(); i++) {
            ExtendedModifier picked = pool.get(rand.nextInt(pool.size()));
            if (result.stream().allMatch(m -> picked.isCompatableModifier(m.getModifierType()))) {
                result.add(picked);
            }
            pool.removeIf(m -> m.getModifierType() == picked.getModifierType());
        }
        setModifiers(stack, result);
        stack.func_196082_o().func_74757_a(NBT_GENERATED, true);
    }
}
