// Stand-in for the host mod: lotr.common.entity.npc.SpawnEquipmentTable.
package lotr.common.entity.npc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/**
 * A list of items an NPC may be given when it spawns. Entries are items, item stacks or suppliers of either (such
 * as registry objects); suppliers are read only when an item is picked, after the registries are filled.
 */
public class SpawnEquipmentTable {
    private final List<Object> entries;

    private SpawnEquipmentTable(List<Object> entries) {
        this.entries = entries;
    }

    public static SpawnEquipmentTable of(Object... entries) {
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, entries);
        return new SpawnEquipmentTable(list);
    }

    /** A new stack of one entry picked at random; empty when the table is empty. */
    public ItemStack getRandomItem(Random random) {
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
        throw new IllegalArgumentException("Not an item: " + entry);
    }
}
