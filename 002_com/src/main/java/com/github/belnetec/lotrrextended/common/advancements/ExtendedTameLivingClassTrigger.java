/*
 * Defines the advancement criterion "lotrextended:tame_living", fired with a server player and the
 * living entity they tamed. trigger builds a single loot context for that entity seen from the
 * player. Every registered Instance then tests its entity predicate against that context, while
 * the base trigger applies the player predicate. The "entity" JSON entry is parsed into a
 * predicate and written back unchanged on serialization.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;

public class ExtendedTameLivingClassTrigger extends AbstractCriterionTrigger<ExtendedTameLivingClassTrigger.Instance> {
  private static final ResourceLocation ID = new ResourceLocation("lotrextended", "tame_living");
  
  @Override
  public ResourceLocation func_192163_a() {
    return ID;
  }
  
  @Override
  public Instance func_230241_b_(JsonObject pJson, EntityPredicate.AndPredicate pEntityPredicate, ConditionArrayParser pConditionsParser) {
    // The "entity" object is read through the vanilla entity predicate parser. When the key is
    // absent, that parser yields the empty predicate, which accepts any tamed entity.
    EntityPredicate.AndPredicate entitypredicate$andpredicate = EntityPredicate.AndPredicate.func_234587_a_(pJson, "entity", pConditionsParser);
    return new ExtendedTameLivingClassTrigger.Instance(pEntityPredicate, entitypredicate$andpredicate);
  }
  
  public void trigger(ServerPlayerEntity pPlayer, LivingEntity pEntity) {
    // The context is built once per call and shared by all instances tested in the lambda, instead
    // of being rebuilt for each one.
    LootContext lootcontext = EntityPredicate.func_234575_b_(pPlayer, pEntity);
    this.func_235959_a_(pPlayer, (t) -> {
      return t.matches(lootcontext);
    });
  }
  
  public static class Instance extends CriterionInstance {
    private final EntityPredicate.AndPredicate entity;
    
    public Instance(EntityPredicate.AndPredicate playerPredicate, EntityPredicate.AndPredicate entityPredicate) {
      super(ExtendedTameLivingClassTrigger.ID, playerPredicate);
      this.entity = entityPredicate;
    }
    
    /**
     * Both predicates are empty, so this matches any player taming any living entity.
     */
    public static ExtendedTameLivingClassTrigger.Instance tamedLiving() {
      return new ExtendedTameLivingClassTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, EntityPredicate.AndPredicate.field_234582_a_);
    }
    
    /**
     * Wraps a single entity condition as an and-predicate, with no restriction on the player.
     */
    public static ExtendedTameLivingClassTrigger.Instance tamedLiving(EntityPredicate entityCondition) {
      return new ExtendedTameLivingClassTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, EntityPredicate.AndPredicate.func_234585_a_(entityCondition));
    }
    
    /**
     * Only the entity is tested here, because the player predicate is handled by the base trigger
     * before this is called.
     */
    public boolean matches(LootContext pContext) {
      return this.entity.func_234588_a_(pContext);
    }
    
    @Override
    public JsonObject func_230240_a_(ConditionArraySerializer pConditions) {
      JsonObject jsonobject = super.func_230240_a_(pConditions);
      // The entity predicate is serialized with the same condition serializer as the base fields,
      // so it reloads under the "entity" key.
      jsonobject.add("entity", this.entity.func_234586_a_(pConditions));
      return jsonobject;
    }
  }
}
