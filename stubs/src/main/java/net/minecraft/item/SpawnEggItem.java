// Stand-in for the game: net.minecraft.item.SpawnEggItem.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
    protected static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new IdentityHashMap<>();

    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<?> type, int background, int highlight, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
        this.backgroundColor = background;
        this.highlightColor = highlight;
        if (type != null) {
            field_195987_b.put(type, this);
        }
    }

    public static SpawnEggItem func_200889_b(EntityType<?> type) {
        return field_195987_b.get(type);
    }

    public int func_195983_a(int layer) {
        return layer == 0 ? backgroundColor : highlightColor;
    }

    /**
     * Ignores the tag and gives the default type, unlike the game, which takes an entity id from
     * the tag's EntityTag.
     */
    public EntityType<?> func_208076_b(CompoundNBT tag) {
        return defaultType;
    }
}
