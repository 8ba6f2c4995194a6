// Stand-in for the game: net.minecraft.data.loot.ChestLootTables.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

/** The chest tables of a data run (the game's own are not made here). */
public class ChestLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
    }
}
