package lotr.common.block;

import java.util.List;
import java.util.function.Consumer;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.WoodType;

/**
 * Wood types of the mod's signs. Each name carries the "lotr" namespace, so the client finds the
 * sign texture at lotr:entity/signs/<wood>.
 */
public class ExtendedSignTypes {
    public static final WoodType CHESTNUT = WoodType.create("lotr:chestnut");
    public static final WoodType BANANA = WoodType.create("lotr:banana");
    public static final WoodType PLUM = WoodType.create("lotr:plum");
    public static final WoodType WILLOW = WoodType.create("lotr:willow");
    public static final WoodType EBONY = WoodType.create("lotr:ebony");

    private static final List<WoodType> TYPES = ImmutableList.of(CHESTNUT, BANANA, PLUM, WILLOW, EBONY);

    public static void forEach(Consumer<WoodType> action) {
        TYPES.forEach(action);
    }
}
