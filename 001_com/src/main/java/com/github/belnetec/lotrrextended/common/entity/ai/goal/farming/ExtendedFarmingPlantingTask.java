/*
 * Planting task for a farmhand goal: it picks empty spots above ground that can sustain the plant
 * from the farmhand's seed item and places one plant there. The goal holder checks
 * isTaskValidForNPC, then tests candidate spots with isValidPosForTask, calls startTask when the
 * goal begins and stopTask when it ends. These two swap the held item to the seed and back, so
 * they must run in pairs.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import com.github.belnetec.lotrrextended.common.utils.ExtendedItemStackUtils;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class ExtendedFarmingPlantingTask extends ExtendedFarmingAbstractTask {

    /**
     * Item held before startTask; stopTask puts it back in the main hand.
     */
    private ItemStack previousHeldItem;
	
	public ExtendedFarmingPlantingTask(ExtendedFarmingGoalHolder goalHolder){
		super(goalHolder);
	}
	
	@Override
	public boolean isTaskValidForNPC(ServerWorld level) {
		if(goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_190926_b()){
			return false;
		}

		// Planting needs more than one seed, so at least one always stays in the stack
		return goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_190916_E() > 1;
	}
	
	@Override
    public boolean isValidPosForTask(BlockPos cropPosition,  ServerWorld level) {
		BlockPos groundPos = cropPosition.func_177977_b();
        BlockState farmland = level.func_180495_p(groundPos);
		
		// Ground of this one block type is rejected before any plant lookup is done.
		if (farmland.func_203425_a(Blocks.field_196608_cF)) {
			return false;
		}

        IPlantable plant = ExtendedItemStackUtils.getPlantFromItem(goalHolder.farmhandData.getFarmhandInfo().getSeedsItem());

        // Order matters: isSupportedPlantType returns false for a null plant, which stops the
        // chain before plant.getPlantType is called. Fertile ground is only required for crop-type
        // plants, and the block two below the spot must not carry this block tag.
        return isRePlaceablePos(cropPosition, level)
                && isSupportedPlantType(plant, level, cropPosition, goalHolder)
        		&& (!(plant.getPlantType(level, cropPosition) == PlantType.CROP) || farmland.isFertile(level, cropPosition))
        		&& farmland.canSustainPlant(level, groundPos, Direction.UP, plant)
        		&& !level.func_180495_p(groundPos.func_177977_b()).func_235714_a_(BlockTags.field_203436_u);
    }
	
	@Override
	public boolean executeTask(BlockPos aboveBlockPos, ServerWorld level) {
		ItemStack seedsStack = goalHolder.farmhandData.getFarmhandInfo().getSeedsItem();
        IPlantable plant = ExtendedItemStackUtils.getPlantFromItem(seedsStack);
		
		// Returns true even when no plant could be resolved, so the run ends after a single call
		// either way.
		if (plant != null) {
			goalHolder.getEntity().func_184609_a(Hand.MAIN_HAND);
			BlockState plantState = plant.getPlant(level, aboveBlockPos);
			level.func_180501_a(aboveBlockPos, plantState, 3);
			level.func_184133_a(null, aboveBlockPos, SoundEvents.field_219626_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
			// Takes one seed from the stored stack; because isTaskValidForNPC needs more than one,
			// a stack of 2 drops to 1 and never empties here.
			seedsStack.func_190918_g(1);
		}
		return true;
	}

    @Override
    public void startTask() {
        super.startTask();
        previousHeldItem = goalHolder.getEntity().func_184614_ca();
        // The hand gets a new stack of the seed item, not the stored stack that planting consumes.
        goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND, new ItemStack(goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_77973_b()));
    }

    @Override
    public void stopTask() {
        super.stopTask();
        goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND, previousHeldItem);
    }

    // ------------- STATIC HELPER METHODS ---------------------------------------------------------------

    public static boolean isSupportedPlantType(@Nullable IPlantable plant, @Nullable World level, @Nullable BlockPos pos, ExtendedFarmingGoalHolder goalHolder) {
    	// Sugar cane is always accepted, sweet berry bushes only for WILDS farmhands, and every
    	// other plant only if its type is CROP.
    	if (plant != null) {
    		if (plant instanceof SugarCaneBlock) {
    			return true;
    		}
            else if (goalHolder.getFarmingType() == ExtendedFarmingGoalHolder.FarmingType.WILDS && plant instanceof SweetBerryBushBlock) {
    			return true;
    		}
            else {
    			// A null level or position may make getPlantType throw, which counts as
    			// unsupported.
    			try {
    				return plant.getPlantType(level, pos) == PlantType.CROP;
    			} catch(NullPointerException e) {
    				return false;
    			}
    		
    		}
    			
		}
    	return false;
    }
}
