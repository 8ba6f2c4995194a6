// Stand-in for the host mod: lotr.common.init.LOTRItemGroups.
package lotr.common.init;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/** The host's creative tabs the project names. */
public class LOTRItemGroups {
    public static final ItemGroup COMBAT = group("lotr.combat");
    public static final ItemGroup MISC = group("lotr.misc");

    private static ItemGroup group(String label) {
        return new ItemGroup(label) {
            @Override
            public ItemStack func_78016_d() {
                return ItemStack.field_190927_a;
            }
        };
    }
}
