// Stand-in for the game: net.minecraft.data.loot.EntityLootTables.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

/** The entity tables of a data run: addTables adds them, by entity type or by id. */
public class EntityLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    /** ENTITY_ON_FIRE */
    protected static final EntityPredicate.Builder field_218586_a = EntityPredicate.Builder.func_203996_a().onFire(true);

    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected void addTables() {
    }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        map.forEach(consumer);
        map.clear();
    }

    /** add(type, table): the table at &lt;namespace&gt;:entities/&lt;path&gt; of the type. */
    protected void func_218582_a(EntityType<?> type, LootTable.Builder table) {
        ResourceLocation id = type.getRegistryName();
        func_218585_a(new ResourceLocation(id.func_110624_b(), "entities/" + id.func_110623_a()), table);
    }

    /** add(id, table) */
    protected void func_218585_a(ResourceLocation id, LootTable.Builder table) {
        if (map.put(id, table) != null) {
            throw new IllegalStateException("Duplicate loot table " + id);
        }
    }
}
