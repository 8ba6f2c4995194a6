/*
 * A loot function that recolours warg fur drops. When the stack being built is LOTR's plain fur
 * and the loot context's entity is a warg, the stack is replaced by one of four coloured furs
 * chosen by the warg's type id, and its count is kept. Anything else passes through unchanged.
 * Loot tables build it with only conditions, either through the builder or through the nested
 * serializer, which reads and writes no extra JSON fields.
 */
package lotr.common.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import lotr.common.entity.npc.WargEntity;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.IItemProvider;

public class ExtendedSetWargFurType extends LootFunction {

    private ExtendedSetWargFurType(ILootCondition[] conditions) {
        super(conditions);
    }

    @Override
    public LootFunctionType func_230425_b_() {
        // Returns the type stored in ExtendedLootFunctions.WARG_FUR_TYPE, which stays null until
        // ExtendedLootFunctions.setup has run.
        return ExtendedLootFunctions.WARG_FUR_TYPE;
    }

    @Override
    public ItemStack func_215859_a(ItemStack itemStack, LootContext lootContext) {
        if (itemStack.func_77973_b() == LOTRItems.FUR.get()) {
            Entity entity = lootContext.func_216031_c(LootParameters.field_216281_a);
            if (entity != null && entity instanceof WargEntity) {
                WargEntity warg = (WargEntity)entity;
                // The count is saved first because the new ItemStack starts with its own count and
                // must be set back to it.
                int furSize = itemStack.func_190916_E();
                // Type ids 1 to 4 choose gray, black, silver or white fur. For example, a type-3
                // warg dropping 2 fur yields 2 silver fur. Any other id keeps the plain fur stack,
                // and its count is reassigned unchanged.
                if (warg.getWargType().getId() == 1){
                    itemStack = new ItemStack((IItemProvider) ExtendedItems.GRAY_FUR.get());
                } else if (warg.getWargType().getId() == 2){
                    itemStack = new ItemStack((IItemProvider) ExtendedItems.BLACK_FUR.get());
                } else if (warg.getWargType().getId() == 3){
                    itemStack = new ItemStack((IItemProvider) ExtendedItems.SILVER_FUR.get());
                } else if (warg.getWargType().getId() == 4){
                    itemStack = new ItemStack((IItemProvider) ExtendedItems.WHITE_FUR.get());
                }
                itemStack.func_190920_e(furSize);
            }
        }

        return itemStack;
    }

    public static LootFunction.Builder<?> setWargFurTypeBuilder(){
        // Passes the private constructor to the base builder, which supplies the condition array.
        return func_215860_a(ExtendedSetWargFurType::new);
    }

    public static class Serializer extends LootFunction.Serializer<lotr.common.loot.functions.ExtendedSetWargFurType> {

        @Override
        public lotr.common.loot.functions.ExtendedSetWargFurType func_186530_b(JsonObject object, JsonDeserializationContext context, ILootCondition[] conditions) {
            // Only the conditions parsed by the base serializer are needed, because this function
            // has no fields of its own.
            return new lotr.common.loot.functions.ExtendedSetWargFurType(conditions);
        }

        @Override
        public void func_230424_a_(JsonObject object, lotr.common.loot.functions.ExtendedSetWargFurType function, JsonSerializationContext context) {
            super.func_230424_a_(object, function, context);
        }
    }
}
