// Stand-in for the game: net.minecraft.advancements.criterion.CriterionInstance.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public abstract class CriterionInstance implements ICriterionInstance {
    private final ResourceLocation criterion;
    private final EntityPredicate.AndPredicate player;

    public CriterionInstance(ResourceLocation criterion, EntityPredicate.AndPredicate player) {
        this.criterion = criterion;
        this.player = player;
    }

    @Override
    public ResourceLocation func_192244_a() {
        return criterion;
    }

    protected EntityPredicate.AndPredicate func_235986_c_() {
        return player;
    }

    @Override
    public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
        JsonObject json = new JsonObject();
        json.add("player", player.func_234586_a_(serializer));
        return json;
    }

    @Override
    public String toString() {
        return "AbstractCriterionInstance{criterion=" + criterion + "}";
    }
}
