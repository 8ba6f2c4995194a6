/*
 * Defines an advancement criterion that is completed by name: game code calls trigger with an
 * event name, and each listening instance whose stored "trigger" string equals that name is
 * awarded. Instances come either from advancement JSON through the parse method or from
 * stringTrigger in code, and serialization writes the same "trigger" key back, so both paths
 * agree.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/**
 * Criterion for a named event ("reforged", "bannerPlaced", "fastTraveled" ...): it matches when
 * the event's name equals its "trigger" string.
 */
public class ExtendedAbstractStringTrigger extends AbstractCriterionTrigger<ExtendedAbstractStringTrigger.Instance> {
    /**
     * Registry id under which this criterion is looked up; each Instance passes it to its base so
     * that written JSON names this trigger.
     */
    private static final ResourceLocation ID = new ResourceLocation("lotrextended", "string_trigger");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    public ExtendedAbstractStringTrigger.Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate playerPredicate, ConditionArrayParser conditionsParser) {
        // The "trigger" string is required; the JSON helper throws if it is missing or is not a
        // string, so the advancement fails to load.
        return new ExtendedAbstractStringTrigger.Instance(playerPredicate, JSONUtils.func_151200_h(json, "trigger"));
    }

    public void trigger(ServerPlayerEntity player, String triggerName) {
        // The match is exact and case-sensitive: trigger(player, "reforged") awards instances
        // holding "reforged" but not "Reforged". The base call also applies each instance's player
        // predicate.
        this.func_235959_a_(player, instance -> instance.triggerName.equals(triggerName));
    }

    public static class Instance extends CriterionInstance {
        private final String triggerName;

        public Instance(EntityPredicate.AndPredicate playerPredicate, String triggerName) {
            super(ExtendedAbstractStringTrigger.ID, playerPredicate);
            this.triggerName = triggerName;
        }

        public static ExtendedAbstractStringTrigger.Instance stringTrigger(String triggerName) {
            return new ExtendedAbstractStringTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, triggerName);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject json = super.func_230240_a_(serializer);
            json.addProperty("trigger", triggerName);
            return json;
        }
    }
}
