/*
 * Replaces plain fur in a warg's drops with a colored fur item chosen by the warg's type id.
 * doApply reads an entity from the loot context, totals the counts of the fur stacks, removes
 * them, and adds one stack of the matching colored fur. Serializer builds and saves the modifier
 * from its loot conditions alone and reads no other JSON fields.
 */
package com.github.belnetec.lotrrextended.common.loot;

import com.google.gson.JsonObject;

import java.util.List;

import lotr.common.entity.npc.WargEntity;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

public class WargFurColorizer extends LootModifier {
    public WargFurColorizer(ILootCondition[] conds) {
        super(conds);
    }

    @Override
    public List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context)  {
        Entity entity = context.func_216031_c(LootParameters.field_216281_a);
        // Drops of any entity that is not a WargEntity, or of a context with no entity, are
        // returned unchanged.
        if (entity instanceof WargEntity) {
            WargEntity warg = (WargEntity) entity;
            // Type id 0 keeps the loot as it is, plain fur included.
            if(warg.getWargType().getId() == 0){
                return generatedLoot;
            }
            // Counts are totaled before the fur is removed, so several fur stacks merge into one:
            // fur stacks of 1 and 2 give one colored stack of 3. The list is changed in place and
            // then returned.
            int numFur = 0;
            for (ItemStack stack : generatedLoot){
                if (stack.func_77973_b() == LOTRItems.FUR.get()) {
                    numFur+=(stack.func_190916_E());
                }
            }
            generatedLoot.removeIf(x -> x.func_77973_b()==LOTRItems.FUR.get());
            // Ids 1 to 4 each map to one colored fur. For any other id the plain fur has already
            // been removed and nothing is added.
            if (warg.getWargType().getId() == 1) {
                generatedLoot.add(new ItemStack((IItemProvider) ExtendedItems.GRAY_FUR.get(), numFur));
            } else if(warg.getWargType().getId() == 2){
                generatedLoot.add(new ItemStack((IItemProvider) ExtendedItems.BLACK_FUR.get(), numFur));
            } else if(warg.getWargType().getId() == 3){
                generatedLoot.add(new ItemStack((IItemProvider) ExtendedItems.SILVER_FUR.get(), numFur));
            } else if(warg.getWargType().getId() == 4){
                generatedLoot.add(new ItemStack((IItemProvider) ExtendedItems.WHITE_FUR.get(), numFur));
            }
        }
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<WargFurColorizer> {
        @Override
        public WargFurColorizer read(ResourceLocation name, JsonObject obj, ILootCondition[] conditions) {
            return new WargFurColorizer(conditions);
        }

        @Override
        public JsonObject write(WargFurColorizer instance) {
            return this.makeConditions(instance.conditions);
        }
    }
}
