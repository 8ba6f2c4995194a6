/*
 * Stores a true/false poisoned flag in an item stack's NBT tag under the key "poisoned"; a stack
 * with no tag or no such key reads as not poisoned.
 */
package lotr.common.item;

import lotr.common.init.LOTRMaterial;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ExtendedDaggerItem extends DaggerItem {
    public static final String poisoned = "poisoned";
    public ExtendedDaggerItem(LOTRMaterial material) {
        super(material);

    }
    public static boolean isPoisoned(ItemStack itemStack) {
        CompoundNBT compoundnbt = itemStack.func_77978_p();
        if (compoundnbt != null) {
            if (compoundnbt.func_74764_b(poisoned)) {
                return compoundnbt.func_74767_n(poisoned);
            }
        }
        return false;
    }
    public static void setPoisoned(ItemStack itemStack, boolean setpoisioned) {
        // A stack without a tag gets a new empty one first, so the flag always has somewhere to
        // go.
        if (!itemStack.func_77942_o()) {
            itemStack.func_77982_d(new CompoundNBT());
        }
        itemStack.func_77978_p().func_74757_a(poisoned, setpoisioned);
    }
}
