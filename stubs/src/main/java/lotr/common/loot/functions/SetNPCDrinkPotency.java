// Stand-in for the host mod: lotr.common.loot.functions.SetNPCDrinkPotency.
package lotr.common.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

/** Gives a dropped drink a potency an NPC may carry (named in tables; the drop is kept as it is here). */
public class SetNPCDrinkPotency extends LootFunction {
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
        return null;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("function", "lotr:set_npc_drink_potency");
        writeConditions(o, getConditions());
        return o;
    }
}
