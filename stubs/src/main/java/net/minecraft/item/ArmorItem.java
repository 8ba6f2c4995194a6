// Stand-in for the game: net.minecraft.item.ArmorItem.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** A piece of armour of one material, worn in one slot. */
public class ArmorItem extends Item {
    private final EquipmentSlotType slot;
    private final IArmorMaterial material;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties.func_200915_b(material.func_200896_a(slot)));
        this.material = material;
        this.slot = slot;
    }

    /** getSlot */
    public EquipmentSlotType func_185083_B_() {
        return slot;
    }

    /** getMaterial */
    public IArmorMaterial func_200880_d() {
        return material;
    }
}
