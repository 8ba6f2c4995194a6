// Stand-in for the game: net.minecraft.loot.conditions.EntityHasProperty.
package net.minecraft.loot.conditions;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.loot.LootContext;

/** Holds when the entity of the context it names ("this", the killer, ...) matches the predicate. */
public class EntityHasProperty {
    public static ILootCondition.IBuilder func_215999_a(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        return of(target, predicate.func_204000_b());
    }

    static ILootCondition.IBuilder of(LootContext.EntityTarget target, EntityPredicate p) {
        JsonObject f = new JsonObject();
        f.add("predicate", p.func_204006_c());
        f.addProperty("entity", target.name().toLowerCase(Locale.ROOT));
        return () -> new SimpleCondition("minecraft:entity_properties", f, c -> p.func_217993_a(c.getEntity(target)));
    }
}
