// Stand-in for the game: net.minecraft.advancements.criterion.PlayerGeneratesContainerLootTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/** Granted when a player opens a container whose loot table ("loot_table") is then rolled. */
public class PlayerGeneratesContainerLootTrigger extends AbstractCriterionTrigger<PlayerGeneratesContainerLootTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("player_generates_container_loot");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser) {
        return new Instance(player, new ResourceLocation(JSONUtils.func_151200_h(json, "loot_table")));
    }

    /** trigger */
    public void func_235478_a_(ServerPlayerEntity player, ResourceLocation lootTable) {
        func_235959_a_(player, instance -> instance.lootTable.equals(lootTable));
    }

    /**
     * Unlike the game's instance, this one has no JSON writer of its own, so a written criterion
     * lacks "loot_table".
     */
    public static class Instance extends CriterionInstance {
        private final ResourceLocation lootTable;

        public Instance(EntityPredicate.AndPredicate player, ResourceLocation lootTable) {
            super(ID, player);
            this.lootTable = lootTable;
        }
    }
}
