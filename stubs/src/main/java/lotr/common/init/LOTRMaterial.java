// Stand-in for the host mod: lotr.common.init.LOTRMaterial.
package lotr.common.init;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;

/** The host's materials the project names. Each keeps the durability its armour pieces get. */
public enum LOTRMaterial implements IArmorMaterial {
    /** Worn for looks (hats): no durability, so the piece never wears out. */
    COSMETIC(0),
    MORGUL(240);

    private final int armorDurability;

    LOTRMaterial(int armorDurability) {
        this.armorDurability = armorDurability;
    }

    /** The material as an armour material. */
    public IArmorMaterial asArmor() {
        return this;
    }

    @Override
    public int func_200896_a(EquipmentSlotType slot) {
        return armorDurability;
    }
}
