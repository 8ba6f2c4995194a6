// Stand-in for the host mod: lotr.common.init.LOTRMaterial.
package lotr.common.init;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;

/** The host's materials the project names. Each keeps the durability its armour pieces get. */
public enum LOTRMaterial implements IArmorMaterial {
    /** Worn for looks (hats): no durability, so the piece never wears out. */
    COSMETIC(0),
    MORGUL(240),
    ANGMAR(240, 400),
    BONE(120, 150),
    GUNDABAD_URUK(260, 450),
    DOL_GULDUR(240, 400),
    FUR(120, 0),
    GALVORN(360, 500),
    /** Named by the older bow, which gives the bows of this material more uses. */
    RANGER_NORTH(0);

    private final int armorDurability;
    /** How many uses its tools and weapons have. */
    private final int uses;

    LOTRMaterial(int armorDurability) {
        this(armorDurability, 0);
    }

    LOTRMaterial(int armorDurability, int uses) {
        this.armorDurability = armorDurability;
        this.uses = uses;
    }

    /** getUses of its tools and weapons. */
    public int func_200926_a() {
        return uses;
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
