// Stand-in for the host mod: lotr.common.item.VesselType.
package lotr.common.item;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lotr.common.init.LOTRItems;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** What a drink is held in: the empty vessel item, its code name (saved with drinks) and whether it can be placed. */
public enum VesselType {
    WOODEN_MUG(() -> LOTRItems.WOODEN_MUG.get(), "wooden_mug", "wooden_mug_drink", true),
    CERAMIC_MUG(() -> LOTRItems.CERAMIC_MUG.get(), "ceramic_mug", "ceramic_mug_drink", true);

    private static final Map<String, VesselType> NAME_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(VesselType::getCodeName, Function.identity()));

    private final Supplier<IItemProvider> item;
    private final String name;
    private final String iconName;
    private final boolean place;

    VesselType(Supplier<IItemProvider> item, String name, String iconName, boolean place) {
        this.item = item;
        this.name = name;
        this.iconName = iconName;
        this.place = place;
    }

    public String getCodeName() {
        return name;
    }

    public ItemStack createEmpty() {
        return new ItemStack(item.get());
    }

    /** The vessel of that code name; a wooden mug for an unknown one. */
    public static VesselType forName(String name) {
        return NAME_LOOKUP.getOrDefault(name, WOODEN_MUG);
    }
}
