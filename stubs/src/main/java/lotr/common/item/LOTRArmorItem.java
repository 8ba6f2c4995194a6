// Stand-in for the host mod: lotr.common.item.LOTRArmorItem.
package lotr.common.item;

import lotr.common.init.LOTRMaterial;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;

/** The host's armour piece of a LOTRMaterial; specialTex names a texture of its own, or null. */
public class LOTRArmorItem extends ArmorItem {
    private final String specialTex;

    public LOTRArmorItem(LOTRMaterial material, EquipmentSlotType slot) {
        this(material, slot, null);
    }

    public LOTRArmorItem(LOTRMaterial material, EquipmentSlotType slot, String specialTex) {
        super(material.asArmor(), slot, new Item.Properties());
        this.specialTex = specialTex;
    }
}
