/*
 * Sends the farmhand to items it dropped itself, such as the bone meal thrown by
 * ExtendedFarmingBonemealCraftTask. An item counts only if it is alive and non-empty, has no
 * pickup delay left, and carries the farmhand's UUID as thrower. The search covers the farmhand's
 * bounding box grown by 8 blocks sideways and 3 up and down. executeTask does no work and only
 * reports done.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ExtendedFarmingCollectTask extends ExtendedFarmingAbstractTask {
    private static ItemStack dummyPickupItem = new ItemStack(Items.field_221803_eL);

    private ItemStack previousHeldItem;

    public ExtendedFarmingCollectTask(ExtendedFarmingGoalHolder goalHolder) {
        super(goalHolder);
    }

    @Override
    public boolean isTaskValidForNPC(ServerWorld pServerLevel) {
        List<ItemEntity> nearbyOwnedItems = pServerLevel.func_175647_a(ItemEntity.class, this.goalHolder.getEntity().func_174813_aQ().func_72314_b(8, 3, 8), this::isItemEntityApplicable);
        return !nearbyOwnedItems.isEmpty();
    }

    @Override
    public void setRandomBlockByTask(BlockPos.Mutable taskPosition, ServerWorld pServerLevel) {
        // Takes the first applicable item in the search box; if none is found, taskPosition is
        // left as it was.
        List<ItemEntity> items = pServerLevel.func_217357_a(ItemEntity.class, this.goalHolder.getEntity().func_174813_aQ().func_72314_b(8, 3, 8));
        for (ItemEntity itemEntity : items) {
            if (isItemEntityApplicable(itemEntity)) {
                taskPosition.func_189533_g(itemEntity.func_233580_cy_());
                return;
            }
        }
    }

    @Override
    public boolean isValidPosForTask(BlockPos pAboveBlockPos, ServerWorld pServerLevel) {
        // Looks only in the one-block box at the position, so an item that has moved off it no
        // longer makes the position valid.
        for (ItemEntity itemEntity : pServerLevel.func_217357_a(ItemEntity.class, new AxisAlignedBB(pAboveBlockPos))) {
            if (isItemEntityApplicable(itemEntity)) {
                return true;
            }
        }
        return false;
    }

    private boolean isItemEntityApplicable(ItemEntity item) {
        if (item.func_70089_S() && !item.func_92059_d().func_190926_b() && !item.func_174874_s()){
            // An item with no recorded thrower never matches, because the farmhand's UUID is the
            // receiver of the comparison.
            if (this.goalHolder.getEntity().func_110124_au().equals(item.func_200215_l()))
                return true;
        }
        return false;
    }

    @Override
    public boolean executeTask(BlockPos pAboveBlockPos, ServerWorld pServerLevel) {
        return true;
    }

    @Override
    public void startTask() {
        super.startTask();
        previousHeldItem = goalHolder.getEntity().func_184614_ca();
        // The main hand is emptied for the task's duration; stopTask restores the saved item.
        goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
    }

    @Override
    public void stopTask() {
        super.stopTask();
        goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND, previousHeldItem);
    }

    @Override
    public boolean closeEnoughToExecuteTask(Entity farmer, BlockPos targetPos) {
        // Within a block of the item, where the farmhand picks it up.
        return targetPos.func_218137_a(farmer.func_213303_ch(), 1.0);
    }

}
