// Stand-in for the mod loader: net.minecraftforge.common.loot.LootModifier.
package net.minecraftforge.common.loot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

/** A global loot modifier that runs doApply when all its conditions hold. */
public abstract class LootModifier implements IGlobalLootModifier {
    protected final ILootCondition[] conditions;

    protected LootModifier(ILootCondition[] conditions) {
        this.conditions = conditions;
    }

    @Override
    public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context) {
        for (ILootCondition condition : conditions) {
            if (!condition.test(context)) {
                return generatedLoot;
            }
        }
        return doApply(generatedLoot, context);
    }

    protected abstract List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context);
}
