// Stand-in for the game: net.minecraft.loot.conditions.ILootCondition.
package net.minecraft.loot.conditions;

import java.util.function.Predicate;

import net.minecraft.loot.LootContext;

public interface ILootCondition extends Predicate<LootContext> {
}
