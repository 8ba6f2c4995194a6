// Stand-in for the host mod: lotr.common.entity.npc.data.NPCFoodPool.
package lotr.common.entity.npc.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/**
 * The foods (or drinks) an NPC picks from when it eats or drinks. Entries are items, item stacks or suppliers of
 * either (such as registry objects), read when a food is picked.
 */
public class NPCFoodPool {
    private final List<Object> entries;

    private NPCFoodPool(List<Object> entries) {
        this.entries = entries;
    }

    public static NPCFoodPool of(Object... entries) {
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, entries);
        return new NPCFoodPool(list);
    }

    /** A new stack of one entry picked at random; empty when the pool is empty. */
    public ItemStack getRandomFood(Random random) {
        if (entries.isEmpty()) {
            return ItemStack.field_190927_a;
        }
        return toStack(entries.get(random.nextInt(entries.size())));
    }

    private static ItemStack toStack(Object entry) {
        if (entry instanceof Supplier) {
            return toStack(((Supplier<?>) entry).get());
        }
        if (entry instanceof ItemStack) {
            return ((ItemStack) entry).func_77946_l();
        }
        if (entry instanceof IItemProvider) {
            return new ItemStack((IItemProvider) entry);
        }
        throw new IllegalArgumentException("Not a food: " + entry);
    }
}
