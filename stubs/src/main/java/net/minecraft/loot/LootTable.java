// Stand-in for the game: net.minecraft.loot.LootTable.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A loot table read from its JSON: pools, each rolled "rolls" times (a number or {min, max}), each
 * roll picking one entry by weight; an entry is "minecraft:item" (its "name") or "minecraft:empty".
 */
public class LootTable {
    public static final LootTable field_186464_a = new LootTable(Collections.emptyList());

    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    /** lootTable: a builder of a table's JSON. */
    public static Builder func_216119_b() {
        return new Builder();
    }

    public static LootTable fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        if (json.has("pools")) {
            for (JsonElement p : JSONUtils.func_151214_t(json, "pools")) {
                pools.add(new Pool(p.getAsJsonObject()));
            }
        }
        return new LootTable(pools);
    }

    /** getRandomItems */
    public List<ItemStack> func_216113_a(LootContext context) {
        List<ItemStack> out = new ArrayList<>();
        for (Pool pool : pools) {
            pool.roll(context.func_216032_b(), out);
        }
        return out;
    }

    /** fill: the rolled stacks go into random empty slots of the container. */
    public void func_216118_a(IInventory container, LootContext context) {
        Random random = context.func_216032_b();
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < container.func_70302_i_(); i++) {
            if (container.func_70301_a(i).func_190926_b()) {
                empty.add(i);
            }
        }
        Collections.shuffle(empty, random);
        for (ItemStack stack : func_216113_a(context)) {
            if (empty.isEmpty()) {
                return;
            }
            container.func_70299_a(empty.remove(empty.size() - 1), stack);
        }
    }

    private static final class Pool {
        private final int minRolls;
        private final int maxRolls;
        private final List<Item> items = new ArrayList<>();
        private final List<Integer> weights = new ArrayList<>();
        private int totalWeight;

        Pool(JsonObject json) {
            JsonElement rolls = json.get("rolls");
            if (rolls != null && rolls.isJsonObject()) {
                minRolls = JSONUtils.func_151203_m(rolls.getAsJsonObject(), "min");
                maxRolls = JSONUtils.func_151203_m(rolls.getAsJsonObject(), "max");
            } else {
                minRolls = maxRolls = rolls == null ? 1 : rolls.getAsInt();
            }
            for (JsonElement e : JSONUtils.func_151214_t(json, "entries")) {
                JsonObject entry = e.getAsJsonObject();
                String type = JSONUtils.func_151219_a(entry, "type", "minecraft:item");
                Item item = null;
                if (type.equals("minecraft:item") || type.equals("item")) {
                    item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(entry, "name")));
                } else if (!type.equals("minecraft:empty") && !type.equals("empty")) {
                    throw new IllegalArgumentException("Unknown loot entry type " + type);
                }
                int weight = JSONUtils.func_151208_a(entry, "weight", 1);
                items.add(item);
                weights.add(weight);
                totalWeight += weight;
            }
        }

        void roll(Random random, List<ItemStack> out) {
            int rolls = minRolls + (maxRolls > minRolls ? random.nextInt(maxRolls - minRolls + 1) : 0);
            for (int r = 0; r < rolls && totalWeight > 0; r++) {
                int pick = random.nextInt(totalWeight);
                for (int i = 0; i < items.size(); i++) {
                    pick -= weights.get(i);
                    if (pick < 0) {
                        if (items.get(i) != null) {
                            out.add(new ItemStack(items.get(i)));
                        }
                        break;
                    }
                }
            }
        }
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();

        /** withPool */
        public Builder func_216040_a(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            pools.forEach(p -> a.add(p.toJson()));
            o.add("pools", a);
            return o;
        }
    }
}
