// Stand-in for the host mod: lotr.common.loot.functions.SetPouchColorFromEntityFaction.
package lotr.common.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

/** Colours a dropped pouch after the faction of the entity, with a chance (named in tables; the drop is kept as it is here). */
public class SetPouchColorFromEntityFaction extends LootFunction {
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
        return null;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("function", "lotr:set_pouch_color_from_entity_faction");
        o.addProperty("chance", chance);
        writeConditions(o, getConditions());
        return o;
    }
}
