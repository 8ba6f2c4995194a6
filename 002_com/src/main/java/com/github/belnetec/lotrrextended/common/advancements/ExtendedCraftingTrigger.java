/*
 * Defines the criterion for taking a crafted result, keyed on the block of the table used and,
 * optionally, the item made. Advancement JSON is parsed into an Instance, or code builds one with
 * crafted or craftedWithItem. The crafting code then calls trigger with the result stack and the
 * table block, and the base class awards each instance whose test passes. Serialization writes the
 * same keys the parser reads.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Criterion for taking a result from a faction crafting table or a forge: it matches on the
 * table's block ("block") and, if given, the item made ("item").
 */
public class ExtendedCraftingTrigger extends AbstractCriterionTrigger<ExtendedCraftingTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("lotrextended", "faction_crafting");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    public ExtendedCraftingTrigger.Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate playerPredicate, ConditionArrayParser conditionsParser) {
        // A missing or non-string "block" throws here, so "block" is required, unlike "item".
        ResourceLocation blockId = new ResourceLocation(JSONUtils.func_151200_h(json, "block"));
        Block block = ForgeRegistries.BLOCKS.getValue(blockId);
        // Either a null lookup or an id absent from the registry rejects the advancement with a
        // syntax error naming the raw string.
        if (block == null || !ForgeRegistries.BLOCKS.containsKey(blockId)) {
            throw new JsonSyntaxException("Unknown block type '" + JSONUtils.func_151200_h(json, "block") + "'");
        }
        // The item id is looked up without a check of its own; an absent key leaves item null,
        // which matches any item.
        Item item = json.has("item") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "item"))) : null;
        return new ExtendedCraftingTrigger.Instance(playerPredicate, item, block);
    }

    public void trigger(ServerPlayerEntity player, ItemStack stack, Block block) {
        // Blocks compare by identity. For example, crafted(table) matches any stack taken from
        // table, while craftedWithItem(sword, table) needs both that table and a stack whose item
        // is sword.
        this.func_235959_a_(player, instance -> instance.block == block && (instance.item == null || stack.func_77973_b() == instance.item));
    }

    public static class Instance extends CriterionInstance {
        @Nullable
        private final Item item;
        private final Block block;

        public Instance(EntityPredicate.AndPredicate playerPredicate, @Nullable Item item, Block block) {
            super(ExtendedCraftingTrigger.ID, playerPredicate);
            this.item = item;
            this.block = block;
        }

        public static ExtendedCraftingTrigger.Instance crafted(Block block) {
            return new ExtendedCraftingTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, null, block);
        }

        public static ExtendedCraftingTrigger.Instance craftedWithItem(Item item, Block block) {
            return new ExtendedCraftingTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, item, block);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject json = super.func_230240_a_(serializer);
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
            // Only a set item is written, so a reloaded instance keeps item null and still matches
            // any item.
            if (item != null) {
                json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            }
            return json;
        }
    }
}
