/*
 * Empties the farmhand's output inventory into a chest once it is full enough. isTaskValidForNPC
 * decides when to go, and isValidPosForTask keeps only chests with room for at least one
 * depositable stack. Once handleChestOpenDone allows it, executeTask moves items in two passes:
 * first it tops up matching chest stacks, then it puts the remainder into an empty slot. Only
 * stacks that shouldDepositItem accepts are moved; the rest stay with the farmhand.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import com.github.belnetec.lotrrextended.common.utils.ExtendedItemStackUtils;

import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ExtendedFarmingDepositTask extends ExtendedFarmingAbstractChestTask{

    public ExtendedFarmingDepositTask(ExtendedFarmingGoalHolder goalHolder) {
        super(goalHolder);
    }

    @Override
    public boolean isTaskValidForNPC(ServerWorld pServerLevel) {
        Inventory outputInv = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandOutputInventory();
        int totalSlots = outputInv.func_70302_i_();
        // An inventory with no slots never triggers a deposit.
        if (totalSlots <= 0) { return false;
        }
        int occupiedSlots = 0;
        boolean hasNearingFullStack = false;
        int eligibleSlotsCount = 0; // Slots containing items we should deposit
        double totalFillRatio = 0.0;

        // Fill ratio is count over max stack size, so 48 of 64 gives 0.75 and marks a nearly full
        // stack.
        for (int i = 0; i < totalSlots; ++i) {
            ItemStack stack = outputInv.func_70301_a(i);
            if (shouldDepositItem(stack)) {
                eligibleSlotsCount++;
                if (!stack.func_190926_b()) {
                    occupiedSlots++;
                    double slotFillPercent = (double) stack.func_190916_E() / stack.func_77976_d();
                    totalFillRatio += slotFillPercent;
                    if (slotFillPercent >= 0.75d){
                        hasNearingFullStack = true;
                    }
                }
            }
        }

        if (eligibleSlotsCount == 0 || occupiedSlots == 0) { return false; }


        // Three slots or fewer: go when any depositable stack is at least 75% full or when
        // depositable items occupy every slot.
        if (totalSlots <= 3) {
            return hasNearingFullStack || (occupiedSlots >= totalSlots);
        }

        // With 10 eligible slots and 7 full stacks, occupancy is 0.7 and misses 0.75, but the
        // average fill of 7.0 / 10 = 0.7 still triggers.
        double slotOccupancyRate = (double) occupiedSlots / eligibleSlotsCount;
        double averageFillLevel = totalFillRatio / eligibleSlotsCount;

        return slotOccupancyRate >= 0.75d || averageFillLevel >= 0.7d;
    }

    @Override
    public boolean isValidPosForTask(BlockPos chestBlockPos, ServerWorld pServerLevel) {
        TileEntity blockEntity = pServerLevel.func_175625_s(chestBlockPos);
        if (!(blockEntity instanceof ChestTileEntity)) {
            return false;
        }

        BlockState chestState = blockEntity.func_195044_w();
        Inventory npcInv = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandOutputInventory();
        // The container from ChestBlock covers both halves of a double chest.
        IInventory inventory = ChestBlock.func_226916_a_((ChestBlock) chestState.func_177230_c(), chestState, pServerLevel, chestBlockPos, true);

        for (int i = 0; i < npcInv.func_70302_i_(); i++) {
            ItemStack stack = npcInv.func_70301_a(i);
            if (!stack.func_190926_b() && shouldDepositItem(stack)) {
                for (int j = 0; j < inventory.func_70302_i_(); j++) {
                    ItemStack itemstack = inventory.func_70301_a(j);
                    // Any empty chest slot is enough, whatever items it would receive.
                    if (itemstack.func_190926_b()) return true;
                    if (ExtendedItemStackUtils.isSameItemStackItemAndTag(itemstack, stack) && itemstack.func_190916_E() < itemstack.func_77976_d()) { return true; }
                }
            }
        }

        return false;
    }

    @Override
    public boolean executeTask(BlockPos chestBlockPos, ServerWorld pServerLevel) {
        TileEntity blockEntity = pServerLevel.func_175625_s(chestBlockPos);
        // A missing chest ends the step as done; a chest not yet open returns false so the call is
        // repeated.
        if (!(blockEntity instanceof ChestTileEntity)) { return true; }
        ChestTileEntity chest = (ChestTileEntity) blockEntity;
        if (!handleChestOpenDone(pServerLevel, chest)) { return false; }

        BlockState chestState = blockEntity.func_195044_w();
        Inventory farmhandOutputInv = goalHolder.farmhandData.getFarmhandInfo().getFarmhandOutputInventory();
        IInventory inventory = ChestBlock.func_226916_a_((ChestBlock)chestState.func_177230_c(), chestState, pServerLevel, chestBlockPos, true);

        // --- Main Deposit Loop ---
        for (int i = 0; i < farmhandOutputInv.func_70302_i_(); i++) {
            ItemStack outputStack = farmhandOutputInv.func_70301_a(i);

            // Skip empty slots and items we don't want to deposit
            if (outputStack.func_190926_b() || !shouldDepositItem(outputStack)) {
                continue;
            }

            // Attempt to merge with existing stacks in the chest
            for (int j = 0; j < inventory.func_70302_i_(); j++) {
                ItemStack chestStack = inventory.func_70301_a(j);

                // If the items are the same, stack on top of them
                if (!chestStack.func_190926_b() &&
                        ExtendedItemStackUtils.isSameItemStackItemAndTag(chestStack, outputStack)) {

                    // Example: 40 items against a matching chest stack of 50 with max 64 gives
                    // spaceLeft 14, moving 14 and leaving 26 for the empty-slot pass.
                    int spaceLeft = chestStack.func_77976_d() - chestStack.func_190916_E();
                    if (spaceLeft > 0) {
                        int remove = Math.min(outputStack.func_190916_E(), spaceLeft);

                        chestStack.func_190917_f(remove);
                        outputStack.func_190918_g(remove);

                        if (outputStack.func_190926_b()) {
                            break; // Move to the next item in farmhand inventory
                        }
                    }
                }
            }

            // If we still have items, find empty slots
            if (!outputStack.func_190926_b()) {
                // The whole remainder goes into the first empty slot as a copy and the farmhand's
                // stack is set to 0; with no empty slot the remainder stays with the farmhand.
                for (int j = 0; j < inventory.func_70302_i_(); j++) {
                    ItemStack chestStack = inventory.func_70301_a(j);

                    // put all it in
                    if (chestStack.func_190926_b()) {
                        inventory.func_70299_a(j, outputStack.func_77946_l());
                        outputStack.func_190920_e(0);
                        break;
                    }
                }
            }

            // Write the stack back to the farmhand inventory
            farmhandOutputInv.func_70299_a(i, outputStack);
        }

        // Mark chest as changed
        chest.func_70296_d();
        // Returns true after one pass even if some items found no room.
        return true;
    }
}
