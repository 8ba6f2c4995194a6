// Stand-in for the game: net.minecraft.loot.conditions.EntityHasProperty.
package net.minecraft.loot.conditions;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.loot.LootContext;

public class EntityHasProperty {
    public static ILootCondition.IBuilder func_215999_a(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        EntityPredicate p = predicate.func_204000_b();
        JsonObject f = new JsonObject();
        f.add("predicate", p.func_204006_c());
        f.addProperty("entity", target.name().toLowerCase(Locale.ROOT));
        return () -> new SimpleCondition("minecraft:entity_properties", f, c -> target != LootContext.EntityTarget.THIS || p.func_217993_a(c.getThisEntity()));
    }
}
