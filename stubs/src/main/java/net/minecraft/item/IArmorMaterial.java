// Stand-in for the game: net.minecraft.item.IArmorMaterial.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** What armour is made of. */
public interface IArmorMaterial {
    /** getDurabilityForSlot: the durability of the piece worn in that slot. */
    int func_200896_a(EquipmentSlotType slot);
}
