// Stand-in for the host mod: lotr.common.loot.functions.SetNPCDrinkPotency.
package lotr.common.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

/** Gives a dropped drink a potency an NPC may carry (named in tables; the drop is kept as it is here). */
public class SetNPCDrinkPotency extends LootFunction {
    /** Its kind, registered by the host as "lotr:set_npc_drink_potency". */
    public static LootFunctionType TYPE;

    private SetNPCDrinkPotency(ILootCondition[] conditions) {
        super(conditions);
    }

    public static LootFunction.Builder<?> setNPCDrinkPotencyBuilder() {
        return func_215860_a(SetNPCDrinkPotency::new);
    }

    @Override
    protected ItemStack func_215859_a(ItemStack stack, LootContext context) {
        return stack;
    }

    @Override
    public LootFunctionType func_230425_b_() {
        return TYPE;
    }

    public static class Serializer extends LootFunction.Serializer<SetNPCDrinkPotency> {
        @Override
        public SetNPCDrinkPotency func_186530_b(JsonObject object, JsonDeserializationContext context, ILootCondition[] conditions) {
            return new SetNPCDrinkPotency(conditions);
        }
    }
}
