// Stand-in for the game: net.minecraft.util.WeightedRandom.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

/** Picks one item from a list with a chance proportional to each item's weight. */
public class WeightedRandom {

    /** getRandomItem(random, items): a weighted pick; the list's total weight must be positive. */
    public static <T extends Item> T func_76271_a(Random random, List<T> items) {
        int total = 0;
        for (T item : items) {
            total += item.field_76292_a;
        }
        if (total <= 0) {
            throw new IllegalArgumentException("Total weight must be positive, was " + total);
        }
        int roll = random.nextInt(total);
        for (T item : items) {
            roll -= item.field_76292_a;
            if (roll < 0) {
                return item;
            }
        }
        throw new IllegalStateException("No item picked");
    }

    public static class Item {
        protected final int field_76292_a;

        public Item(int weight) {
            this.field_76292_a = weight;
        }
    }
}
