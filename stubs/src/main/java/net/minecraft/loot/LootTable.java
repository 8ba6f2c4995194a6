// Stand-in for the game: net.minecraft.loot.LootTable.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.conditions.LootConditionManager;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.loot.functions.LootFunctionManager;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A loot table read from its JSON: pools, each rolled "rolls" times (a number or {min, max}) when its conditions
 * hold, each roll picking one of the entries whose conditions hold by weight; an entry is an item, an empty drop,
 * another table ("loot_table") or an item tag ("tag": all its items, or one of them with "expand"). Entry, pool and
 * table functions change the stacks in that order. The table first rolled with a context then passes its drops
 * through the loader's global loot modifiers.
 */
public class LootTable {
    public static final LootTable field_186464_a = new LootTable(Collections.emptyList(), new ILootFunction[0]);

    private final List<Pool> pools;
    private final ILootFunction[] functions;
    private ResourceLocation lootTableId;

    private LootTable(List<Pool> pools, ILootFunction[] functions) {
        this.pools = pools;
        this.functions = functions;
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
        return new LootTable(pools, readFunctions(json));
    }

    /** The loader names each table by its id, for the global loot modifiers. */
    public void setLootTableId(ResourceLocation id) {
        this.lootTableId = id;
    }

    public ResourceLocation getLootTableId() {
        return lootTableId;
    }

    /** getRandomItems: the rolled stacks, through the global loot modifiers for the table first rolled. */
    public List<ItemStack> func_216113_a(LootContext context) {
        List<ItemStack> out = new ArrayList<>();
        boolean first = context.getQueriedLootTableId() == null;
        context.setQueriedLootTableId(lootTableId);
        // Stacks go out as rolled and are never split to their maximum size, unlike the game,
        // which splits oversized stacks before returning them.
        rollRaw(context, out);
        return first && lootTableId != null ? ForgeHooks.modifyLoot(lootTableId, out, context) : out;
    }

    /** The pools' stacks with the table's functions, without the modifiers (as a table named by another is rolled). */
    void rollRaw(LootContext context, List<ItemStack> out) {
        List<ItemStack> rolled = new ArrayList<>();
        for (Pool pool : pools) {
            pool.roll(context, rolled);
        }
        for (ItemStack stack : rolled) {
            stack = apply(functions, stack, context);
            if (!stack.func_190926_b()) {
                out.add(stack);
            }
        }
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
            // Each stack fills one shuffled empty slot and extras are silently dropped; the game
            // instead splits stacks across spare slots and warns when the container overflows.
            container.func_70299_a(empty.remove(empty.size() - 1), stack);
        }
    }

    private static ILootFunction[] readFunctions(JsonObject json) {
        if (!json.has("functions")) {
            return new ILootFunction[0];
        }
        JsonArray array = JSONUtils.func_151214_t(json, "functions");
        ILootFunction[] functions = new ILootFunction[array.size()];
        for (int i = 0; i < functions.length; i++) {
            functions[i] = LootFunctionManager.fromJson(array.get(i).getAsJsonObject());
        }
        return functions;
    }

    private static ItemStack apply(ILootFunction[] functions, ItemStack stack, LootContext context) {
        for (ILootFunction function : functions) {
            stack = function.apply(stack, context);
        }
        return stack;
    }

    private static boolean holds(ILootCondition[] conditions, LootContext context) {
        for (ILootCondition condition : conditions) {
            if (!condition.test(context)) {
                return false;
            }
        }
        return true;
    }

    private static final class Pool {
        private final IRandomRange rolls;
        private final List<Entry> entries = new ArrayList<>();
        private final ILootCondition[] conditions;
        private final ILootFunction[] functions;

        Pool(JsonObject json) {
            // Without "rolls" the pool rolls once, whereas the game's reader requires the field.
            rolls = json.has("rolls") ? LootFunctionManager.range(json.get("rolls")) : ConstantRange.func_215835_a(1);
            for (JsonElement e : JSONUtils.func_151214_t(json, "entries")) {
                entries.add(new Entry(e.getAsJsonObject()));
            }
            conditions = LootConditionManager.fromJsonArray(json.get("conditions"));
            functions = readFunctions(json);
        }

        void roll(LootContext context, List<ItemStack> out) {
            if (!holds(conditions, context)) {
                return;
            }
            // Only "rolls" counts: "bonus_rolls" is neither read nor scaled by luck, unlike the
            // game, which adds floor(bonus × luck) further rolls.
            int count = rolls.func_186511_a(context.func_216032_b());
            for (int r = 0; r < count; r++) {
                List<Entry> open = new ArrayList<>();
                int totalWeight = 0;
                for (Entry entry : entries) {
                    if (holds(entry.conditions, context)) {
                        open.add(entry);
                        totalWeight += entry.weight(context);
                    }
                }
                if (totalWeight <= 0) {
                    continue;
                }
                int pick = context.func_216032_b().nextInt(totalWeight);
                for (Entry entry : open) {
                    pick -= entry.weight(context);
                    if (pick < 0) {
                        for (ItemStack stack : entry.generate(context)) {
                            out.add(apply(functions, apply(entry.functions, stack, context), context));
                        }
                        break;
                    }
                }
            }
        }
    }

    private static final class Entry {
        private final int weight;
        private final int quality;
        private final ILootCondition[] conditions;
        private final ILootFunction[] functions;
        private final Function<LootContext, List<ItemStack>> generator;

        Entry(JsonObject json) {
            weight = JSONUtils.func_151208_a(json, "weight", 1);
            quality = JSONUtils.func_151208_a(json, "quality", 0);
            conditions = LootConditionManager.fromJsonArray(json.get("conditions"));
            functions = readFunctions(json);
            ResourceLocation type = new ResourceLocation(JSONUtils.func_151219_a(json, "type", "minecraft:item"));
            switch (type.toString()) {
                case "minecraft:item": {
                    ResourceLocation name = new ResourceLocation(JSONUtils.func_151200_h(json, "name"));
                    if (!ForgeRegistries.ITEMS.containsKey(name)) {
                        throw new JsonSyntaxException("Unknown item " + name);
                    }
                    Item item = ForgeRegistries.ITEMS.getValue(name);
                    generator = c -> new ArrayList<>(List.of(new ItemStack(item)));
                    break;
                }
                case "minecraft:empty":
                    generator = c -> new ArrayList<>();
                    break;
                case "minecraft:loot_table": {
                    ResourceLocation table = new ResourceLocation(JSONUtils.func_151200_h(json, "name"));
                    generator = c -> {
                        List<ItemStack> stacks = new ArrayList<>();
                        c.func_202879_g().func_73046_m().func_200249_aQ().func_186521_a(table).rollRaw(c, stacks);
                        return stacks;
                    };
                    break;
                }
                case "minecraft:tag": {
                    ITag<Item> tag = ItemTags.REGISTRY.get(new ResourceLocation(JSONUtils.func_151200_h(json, "name")));
                    boolean expand = JSONUtils.func_151209_a(json, "expand", false);
                    // With "expand" one item is drawn uniformly inside this single entry, while
                    // the game turns the tag into one entry per item, each with the full weight;
                    // for example, three items of weight 1 beside another weight-1 entry are
                    // picked 1/2 of the time here but 3/4 in the game.
                    generator = c -> {
                        List<ItemStack> stacks = new ArrayList<>();
                        List<Item> items = tag.func_230236_b_();
                        if (expand && !items.isEmpty()) {
                            stacks.add(new ItemStack(items.get(c.func_216032_b().nextInt(items.size()))));
                        } else if (!expand) {
                            items.forEach(i -> stacks.add(new ItemStack(i)));
                        }
                        return stacks;
                    };
                    break;
                }
                // Only item, empty, loot_table and tag are known here; composite entries such as
                // alternatives, group and sequence, and dynamic ones, are rejected, though the
                // game reads them.
                default:
                    throw new JsonSyntaxException("Unknown loot entry type " + type);
            }
        }

        int weight(LootContext context) {
            return Math.max((int) Math.floor(weight + quality * context.getLuck()), 0);
        }

        List<ItemStack> generate(LootContext context) {
            return generator.apply(context);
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
