// Stand-in for the host mod: lotr.common.item.LOTRSpawnEggItem.
package lotr.common.item;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

/** The host's spawn egg for its own entity types; the entity type is looked up when the egg is used. */
public class LOTRSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<?>> entityType;

    public LOTRSpawnEggItem(Supplier<? extends EntityType<?>> entityType, Item.Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    public EntityType<?> getEntityType() {
        return entityType.get();
    }
}
