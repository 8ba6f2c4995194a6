/*
 * Defines the drinking criterion's data: a minimum strength, a tolerance level and an optional
 * item, each parsed from advancement JSON or set through one of the static factories. Zero and
 * null mean a field is unset. This is why the factories fill the other fields with 0 and null, and
 * why serialization leaves out zero and null fields.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.item.Item;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Criterion for drinking: any drink, a drink of at least a strength ("strength"), reaching a
 * drink tolerance ("tolerance"), or one drink item ("item"). The generated advancements name it.
 */
public class ExtendedDrinkingTrigger extends AbstractCriterionTrigger<ExtendedDrinkingTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("lotrextended", "drinking");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    public ExtendedDrinkingTrigger.Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate playerPredicate, ConditionArrayParser conditionsParser) {
        // item stays null when "item" is absent, meaning no particular item is required.
        Item item = null;
        if (json.has("item")) {
            item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "item")));
            // A lookup that yields null stops loading, with the unknown id in the message.
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + JSONUtils.func_151200_h(json, "item") + "'");
            }
        }
        // strength and tolerance default to 0 when absent, so {"strength": 3} gives strength 3,
        // tolerance 0 and item null.
        return new ExtendedDrinkingTrigger.Instance(playerPredicate, JSONUtils.func_151208_a(json, "strength", 0), JSONUtils.func_151208_a(json, "tolerance", 0), item);
    }

    public static class Instance extends CriterionInstance {
        /**
         * 0 means unset for strength and tolerance alike, matching the defaults the parser uses.
         */
        private final int strength;
        private final int tolerance;
        @Nullable
        private final Item item;

        public Instance(EntityPredicate.AndPredicate playerPredicate, int strength, int tolerance, @Nullable Item item) {
            super(ExtendedDrinkingTrigger.ID, playerPredicate);
            this.strength = strength;
            this.tolerance = tolerance;
            this.item = item;
        }

        /**
         * Each factory sets one field and leaves the rest unset; any() sets none.
         */
        public static ExtendedDrinkingTrigger.Instance drinkStrengeth(int strength) {
            return new ExtendedDrinkingTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, strength, 0, null);
        }

        public static ExtendedDrinkingTrigger.Instance tolerance(int tolerance) {
            return new ExtendedDrinkingTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, 0, tolerance, null);
        }

        public static ExtendedDrinkingTrigger.Instance item(Item item) {
            return new ExtendedDrinkingTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, 0, 0, item);
        }

        public static ExtendedDrinkingTrigger.Instance any() {
            return new ExtendedDrinkingTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, 0, 0, null);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject json = super.func_230240_a_(serializer);
            // Only positive values are written, so a zero or negative strength is dropped and
            // reloads as 0.
            if (strength > 0) {
                json.addProperty("strength", strength);
            }
            if (tolerance > 0) {
                json.addProperty("tolerance", tolerance);
            }
            if (item != null) {
                json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            }
            return json;
        }
    }
}
