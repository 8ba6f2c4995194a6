// Stand-in for the game: net.minecraft.advancements.criterion.EntityTypePredicate.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Any type, or one entity type by its registry name. */
public abstract class EntityTypePredicate {
    public static final EntityTypePredicate field_209371_a = new EntityTypePredicate() {
        @Override
        public boolean func_209368_a(EntityType<?> type) {
            return true;
        }

        @Override
        public JsonElement func_209369_a() {
            return JsonNull.INSTANCE;
        }
    };

    public abstract boolean func_209368_a(EntityType<?> type);

    public abstract JsonElement func_209369_a();

    public static EntityTypePredicate func_209370_a(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return field_209371_a;
        }
        String s = json.getAsString();
        // The game reads a "#" name as an entity type tag, while this stub throws instead.
        if (s.startsWith("#")) {
            throw new JsonSyntaxException("Entity type tags are not supported here: " + s);
        }
        ResourceLocation id = new ResourceLocation(s);
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
        if (type == null) {
            throw new JsonSyntaxException("Unknown entity type '" + id + "'");
        }
        return func_217999_b(type);
    }

    public static EntityTypePredicate func_217999_b(EntityType<?> type) {
        return new EntityTypePredicate() {
            @Override
            public boolean func_209368_a(EntityType<?> other) {
                return type == other;
            }

            @Override
            public JsonElement func_209369_a() {
                ResourceLocation name = ForgeRegistries.ENTITIES.getKey(type);
                return new JsonPrimitive(String.valueOf(name != null ? name : type.getRegistryName()));
            }
        };
    }
}
