// Stand-in for the mod loader: net.minecraftforge.common.loot.GlobalLootModifierSerializer.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Reads and writes one kind of global loot modifier from/to its JSON file. */
public abstract class GlobalLootModifierSerializer<T extends IGlobalLootModifier>
        extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>> {

    public abstract T read(ResourceLocation location, JsonObject object, ILootCondition[] conditions);

    public abstract JsonObject write(T instance);

    /** A JSON object holding the "conditions" array. */
    public JsonObject makeConditions(ILootCondition[] conditions) {
        JsonArray array = new JsonArray();
        for (ILootCondition condition : conditions) {
            array.add(condition.toJson());
        }
        JsonObject json = new JsonObject();
        json.add("conditions", array);
        return json;
    }
}
