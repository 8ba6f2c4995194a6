// Stand-in for the game: helper of the recipe builders below (a made recipe from its JSON and unlock criteria).
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.util.ResourceLocation;

/** A recipe with its JSON and the criteria of its unlocking advancement. */
final class FinishedRecipe implements IFinishedRecipe {
    private final ResourceLocation id;
    private final JsonObject json;
    private final Advancement.Builder criteria;
    private final ResourceLocation advancementId;

    FinishedRecipe(ResourceLocation id, JsonObject json, Advancement.Builder criteria, String folder) {
        this.id = id;
        this.json = json;
        this.criteria = criteria;
        this.advancementId = IFinishedRecipe.advancementId(id, folder);
    }

    @Override
    public JsonObject func_200441_a() {
        return json;
    }

    @Override
    public ResourceLocation func_200442_b() {
        return id;
    }

    @Override
    public JsonObject func_200440_a() {
        return IFinishedRecipe.unlockAdvancement(criteria, id);
    }

    @Override
    public ResourceLocation func_200443_d() {
        return advancementId;
    }

    /** An item stack result: {"item": id, "count": n} (count left out when 1). */
    static JsonObject result(net.minecraft.item.Item item, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("item", String.valueOf(item.getRegistryName()));
        if (count > 1) {
            o.addProperty("count", count);
        }
        return o;
    }
}
