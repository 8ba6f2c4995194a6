// Stand-in for the game: net.minecraft.item.ItemGroup.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
    public static final List<ItemGroup> GROUPS = new ArrayList<>();

    private final String langId;

    public ItemGroup(String label) {
        this.langId = label;
        // The game instead adds each tab to a fixed array, with an index.
        GROUPS.add(this);
    }

    public String func_200300_c() {
        return langId;
    }

    /** makeIcon */
    public abstract ItemStack func_78016_d();
}
