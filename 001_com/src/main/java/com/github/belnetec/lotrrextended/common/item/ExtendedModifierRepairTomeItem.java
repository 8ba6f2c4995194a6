package com.github.belnetec.lotrrextended.common.item;

import java.util.Arrays;
import java.util.List;

import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierType;

import net.minecraft.item.Item;

/**
 * A tome laid in the anvil's second slot while reforging: the new modifiers are drawn only from
 * its types (combat, artisan or smith).
 */
public class ExtendedModifierRepairTomeItem extends Item {
    private final List<ExtendedModifierType> modifierTypes;

    public ExtendedModifierRepairTomeItem(Item.Properties properties, ExtendedModifierType... modifierTypes) {
        super(properties);
        this.modifierTypes = Arrays.asList(modifierTypes);
    }

    public List<ExtendedModifierType> getModifierTypes() {
        return modifierTypes;
    }
}
