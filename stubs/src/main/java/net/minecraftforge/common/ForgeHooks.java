// Stand-in for the mod loader: net.minecraftforge.common.ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeHooks {
    /**
     * Whether a fall tramples farmland: a living entity (a player, or a mob when mob griefing is allowed) with a
     * chance that grows with the fall distance, unless a FarmlandTrampleEvent listener cancels it.
     */
    public static boolean onFarmlandTrample(World world, BlockPos pos, BlockState state, float fallDistance, Entity entity) {
        boolean tramples = world.field_73012_v.nextFloat() < fallDistance - 0.5F && entity instanceof LivingEntity
                && (entity instanceof PlayerEntity || ForgeEventFactory.getMobGriefingEvent(world, entity));
        if (!tramples) {
            return false;
        }
        BlockEvent.FarmlandTrampleEvent event = new BlockEvent.FarmlandTrampleEvent(world, pos, state, fallDistance, entity);
        return !MinecraftForge.EVENT_BUS.post(event);
    }

    private static final net.minecraftforge.common.loot.LootModifierManager LOOT_MODIFIERS = new net.minecraftforge.common.loot.LootModifierManager();

    /** The loader's global loot modifiers, read with each data reload. */
    public static net.minecraftforge.common.loot.LootModifierManager getLootModifierManager() {
        return LOOT_MODIFIERS;
    }

    /** The drops of a rolled table, passed through every global loot modifier in turn. */
    public static java.util.List<net.minecraft.item.ItemStack> modifyLoot(net.minecraft.util.ResourceLocation lootTableId,
            java.util.List<net.minecraft.item.ItemStack> generatedLoot, net.minecraft.loot.LootContext context) {
        context.setQueriedLootTableId(lootTableId);
        for (net.minecraftforge.common.loot.IGlobalLootModifier modifier : LOOT_MODIFIERS.getAllLootMods()) {
            generatedLoot = modifier.apply(generatedLoot, context);
        }
        return generatedLoot;
    }
}
