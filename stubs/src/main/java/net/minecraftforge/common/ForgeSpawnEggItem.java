// Stand-in for the mod loader: net.minecraftforge.common.ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;

/** A spawn egg whose entity type is given late (by a supplier, e.g. a RegistryObject). */
public class ForgeSpawnEggItem extends SpawnEggItem {
    private static final List<ForgeSpawnEggItem> MOD_EGGS = new ArrayList<>();

    private final Supplier<? extends EntityType<?>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int backgroundColor, int highlightColor,
            Item.Properties properties) {
        super(null, backgroundColor, highlightColor, properties);
        this.typeSupplier = type;
        synchronized (MOD_EGGS) {
            MOD_EGGS.add(this);
        }
    }

    public EntityType<?> getDefaultType() {
        return typeSupplier.get();
    }

    /** The spawn egg of an entity type (a loader egg or a game egg), or null when it has none. */
    public static SpawnEggItem fromEntityType(EntityType<?> type) {
        synchronized (MOD_EGGS) {
            for (ForgeSpawnEggItem egg : MOD_EGGS) {
                if (egg.typeSupplier.get() == type) {
                    return egg;
                }
            }
        }
        return SpawnEggItem.func_200889_b(type);
    }
}
