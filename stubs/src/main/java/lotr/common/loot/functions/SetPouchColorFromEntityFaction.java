// Stand-in for the host mod: lotr.common.loot.functions.SetPouchColorFromEntityFaction.
package lotr.common.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;

/** Colours a dropped pouch after the faction of the entity, with a chance (named in tables; the drop is kept as it is here). */
public class SetPouchColorFromEntityFaction extends LootFunction {
    /** Its kind, registered by the host as "lotr:set_pouch_color_from_entity_faction". */
    public static LootFunctionType TYPE;

    /**
     * Only carried through JSON as "chance"; nothing here rolls it, because the stack passes
     * through unchanged.
     */
    private final float chance;

    private SetPouchColorFromEntityFaction(ILootCondition[] conditions, float chance) {
        super(conditions);
        this.chance = chance;
    }

    public static LootFunction.Builder<?> setPouchColorFromEntityFactionBuilder(float chance) {
        return func_215860_a(conditions -> new SetPouchColorFromEntityFaction(conditions, chance));
    }

    @Override
    protected ItemStack func_215859_a(ItemStack stack, LootContext context) {
        return stack;
    }

    @Override
    public LootFunctionType func_230425_b_() {
        return TYPE;
    }

    public static class Serializer extends LootFunction.Serializer<SetPouchColorFromEntityFaction> {
        @Override
        public void func_230424_a_(JsonObject object, SetPouchColorFromEntityFaction function, JsonSerializationContext context) {
            super.func_230424_a_(object, function, context);
            object.addProperty("chance", function.chance);
        }

        @Override
        public SetPouchColorFromEntityFaction func_186530_b(JsonObject object, JsonDeserializationContext context, ILootCondition[] conditions) {
            return new SetPouchColorFromEntityFaction(conditions, JSONUtils.func_151217_k(object, "chance"));
        }
    }
}
