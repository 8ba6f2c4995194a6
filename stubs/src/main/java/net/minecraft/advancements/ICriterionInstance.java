// Stand-in for the game: net.minecraft.advancements.ICriterionInstance.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public interface ICriterionInstance {
    ResourceLocation func_192244_a();

    JsonObject func_230240_a_(ConditionArraySerializer serializer);
}
