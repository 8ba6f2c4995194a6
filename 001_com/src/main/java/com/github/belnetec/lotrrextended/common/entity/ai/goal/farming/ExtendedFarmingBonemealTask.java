/*
 * Applies bone meal to growing crops of the farmhand's configured seed type. The task is offered
 * only when that seed's plant can take bone meal and the farmhand's bone meal slot holds vanilla
 * bone meal. A position qualifies only if its block is exactly the one the seed item places and it
 * still accepts bone meal. Each executeTask call tries once on the target, while startTask and
 * stopTask swap a bone meal into the main hand for show and back.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import com.github.belnetec.lotrrextended.common.utils.ExtendedItemStackUtils;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BoneMealItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

public class ExtendedFarmingBonemealTask extends ExtendedFarmingAbstractTask {

    private ItemStack previousHeldItem;
    public ExtendedFarmingBonemealTask(ExtendedFarmingGoalHolder goalHolder) {
        super(goalHolder);
    }

    @Override
    public boolean isTaskValidForNPC(ServerWorld pServerLevel) {
        // Checks the crop first, then needs a non-empty bone meal stack of the vanilla bone meal
        // item; an empty slot gives false.
        if (!doesCropSupportBonemeal(this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem())) return false;
        //Is the bonemeal acceptable
        if (!this.goalHolder.farmhandData.getFarmhandInfo().getBonemealItem().func_190926_b()){
            return this.goalHolder.farmhandData.getFarmhandInfo().getBonemealItem().func_77973_b().equals(Items.field_196106_bc);
        }

        return false;
    }

    @Override
    public boolean isValidPosForTask(BlockPos pAboveBlockPos, ServerWorld pServerLevel) {
        BlockState plantState = pServerLevel.func_180495_p(pAboveBlockPos);
        if (plantState.func_177230_c() instanceof IGrowable) {
            Item plantItem = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_77973_b();
            if (plantItem instanceof BlockItem) {
                // Matching on the placed block skips growable blocks of any other kind.
                if (((BlockItem)plantItem).func_179223_d() == plantState.func_177230_c()) {
                    IGrowable growable = (IGrowable) plantState.func_177230_c();
                    if (growable.func_176473_a(pServerLevel, pAboveBlockPos, plantState, pServerLevel.field_72995_K)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean executeTask(BlockPos pAboveBlockPos, ServerWorld pServerLevel) {

        // The stack from the farmhand info is the one spent, not the display stack set in
        // startTask.
        ItemStack boneMeal = this.goalHolder.farmhandData.getFarmhandInfo().getBonemealItem();

        if (!boneMeal.func_190926_b() && BoneMealItem.func_195966_a(boneMeal, pServerLevel, pAboveBlockPos)) {
            this.goalHolder.getEntity().func_184609_a(Hand.MAIN_HAND);
            // func_195966_a has already used up the bone meal.
            pServerLevel.func_217379_c(2005, pAboveBlockPos, 0);
        }
        // Returns true even when nothing was applied, so a failed attempt still ends this step.
        return true;
    }

    @Override
    public void startTask() {
        super.startTask();
        previousHeldItem = goalHolder.getEntity().func_184614_ca();
        goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_196106_bc));
    }

    @Override
    public void stopTask() {
        super.stopTask();
        goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND, previousHeldItem);
    }

    /**
     * True only when the seed maps to a non-null plant that also implements IGrowable.
     */
    public static boolean doesCropSupportBonemeal(ItemStack pStack) {
        IPlantable plant = ExtendedItemStackUtils.getPlantFromItem(pStack);
        if (plant != null && plant instanceof IGrowable) {
            return true;
        }
        return false;
    }
}
