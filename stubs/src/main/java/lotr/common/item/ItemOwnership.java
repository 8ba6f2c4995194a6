// Stand-in for the host mod: lotr.common.item.ItemOwnership.
package lotr.common.item;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/** Who an item belongs to (engraved on it), kept in the item's tag. */
public class ItemOwnership {
    private static final String KEY = "LOTROwnership";

    public static ITextComponent getCurrentOwner(ItemStack stack) {
        CompoundNBT tag = stack.func_179543_a(KEY);
        return tag != null && tag.func_150297_b("CurrentOwner", 8) ? new StringTextComponent(tag.func_74779_i("CurrentOwner")) : null;
    }

    public static void setCurrentOwner(ItemStack stack, ITextComponent owner) {
        stack.func_190925_c(KEY).func_74778_a("CurrentOwner", owner.getString());
    }
}
