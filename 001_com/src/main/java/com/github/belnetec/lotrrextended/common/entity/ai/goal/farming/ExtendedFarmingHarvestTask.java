package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import com.github.belnetec.lotrrextended.common.block.ExtendedBerryBushBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import lotr.common.entity.npc.data.ExtendedNpcFarmhandInfoHolder;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.StemBlock;
import net.minecraft.block.StemGrownBlock;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Harvests ripe plants that match the seed item. The block work happens on the first execute call;
 * the task reports success on the 10th.
 */
public class ExtendedFarmingHarvestTask extends ExtendedFarmingAbstractTask {
	private static final int TICKTIME = 10;
	private int harvestTick = 0;

	// Inventory space exhaustion tracking to prevent spam when full
	private int fullInventoryHits = 0;
	/**
	 * The counter stops at 200. It counts failed validity checks, not ticks.
	 */
	private static final int FULL_INVENTORY_THRESHOLD = 200; // Alert after 200 failed checks

	public ExtendedFarmingHarvestTask(ExtendedFarmingGoalHolder goalHolder) {
		super(goalHolder);
	}
	
	@Override
	public boolean isTaskValidForNPC(ServerWorld level) {
		// Check whether npc inventory has a place for its harvested plants
		ItemStack seedsStack = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem();
		
        // Without a seed item there is nothing to match crops against, so harvesting is off.
        if(seedsStack.func_190926_b()){ return false; }

        // Space is checked for the seed stack, not for the actual drops.
        boolean canAddItem = this.goalHolder.farmhandData
                .getFarmhandInfo()
                .getFarmhandOutputInventory()
                .func_233541_b_(seedsStack);

        if(!canAddItem) {
            // Track exhaustion - only set the warning after threshold reached
            if(fullInventoryHits >= FULL_INVENTORY_THRESHOLD) {
                this.goalHolder.farmhandData.getFarmhandInfo().setWarning(
                        ExtendedNpcFarmhandInfoHolder.FarmingWarning.INVENTORY_FULL, true);
            } else {
                fullInventoryHits++;
            }
            return false;
        }

        // Clear warning when space is available
        if(fullInventoryHits > 0) {
            fullInventoryHits = 0;
            this.goalHolder.farmhandData.getFarmhandInfo().setWarning(
                    ExtendedNpcFarmhandInfoHolder.FarmingWarning.INVENTORY_FULL, false);
        }
        return true;
	}
	
	@Override
    public boolean isValidPosForTaskMutable(BlockPos.Mutable cropPosition, ServerWorld level) {
		if(isValidPosForTask(cropPosition,level)){
            BlockState plantState = level.func_180495_p(cropPosition);
			 // If crop is sugarcane, search for the lowest block in the cane tower
            if(plantState.func_177230_c() instanceof SugarCaneBlock) {
                // The stored target becomes the lowest cane block. Execution breaks only the cane
                // above it, so the base is left standing.
                while (level.func_180495_p(cropPosition.func_177977_b()).func_177230_c() instanceof SugarCaneBlock) {
                    cropPosition.func_196234_d(0, -1, 0);
                }
            }
			return true;
	    }
	    return false;
	}
	

    @Override
    public boolean isValidPosForTask(BlockPos cropPosition,  ServerWorld level) {
        // Do not re-check if current plot is already determined to be harvestable
        if (harvestTick > 0) return true;

        Item plantItem = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_77973_b();
        // The casts below rely on the seed item being a BlockItem.
        if(!(plantItem instanceof BlockItem)) return false;

        BlockState plantState = level.func_180495_p(cropPosition);
        Block plantBlock = plantState.func_177230_c();

        // --- Harvest crops, when it has the optimal age ------------
        if(plantBlock instanceof CropsBlock) {
            // Conditions: seeds must be blockitem, block to be harvested must match the seed item and the crops must be ready to harvest
            if(((BlockItem)plantItem).func_179223_d() == plantBlock && ((CropsBlock)plantBlock).func_185525_y(plantState)) {
            	return true;
            }
        }
        // --- Harvest block, based on its stem growing block -----
        else if(plantBlock instanceof StemGrownBlock) {
            // Conditions: seed item must place a stem block whose grown block matches the block to be checked
            if(((BlockItem)plantItem).func_179223_d() instanceof StemBlock
                    && (((StemBlock) ((BlockItem)plantItem).func_179223_d()).func_208486_d() == plantBlock)){
            	return true;
            }
        }
        // --- Harvest sugar cane, based on a base block from which it can grow.
        // If its above it are sugar cane blocks and the item to be seeded is also a sugar cane, then the sugar cane can be harvest
		else if(plantBlock instanceof SugarCaneBlock && ((BlockItem)plantItem).func_179223_d() == plantBlock) {
            // Conditions: the block above is cane and either the block below or the block two above is cane too
            BlockState aboveState = level.func_180495_p(cropPosition.func_177984_a());
            if(aboveState.func_177230_c() instanceof SugarCaneBlock && level.func_180495_p(cropPosition.func_177977_b()).func_177230_c() instanceof  SugarCaneBlock) {
            	return true;
            }
            BlockState aboveTwoState = level.func_180495_p(cropPosition.func_177981_b(2));
            if(aboveState.func_177230_c() instanceof SugarCaneBlock && aboveTwoState.func_177230_c() instanceof SugarCaneBlock) {
            	return true;
            }
        } else if (plantBlock instanceof SweetBerryBushBlock && ((BlockItem) plantItem).func_179223_d() == plantBlock && plantState.func_177229_b(SweetBerryBushBlock.field_220125_a) >= 3) {
            return true;
        }

    	return false;
    }

    @Override
	public boolean executeTask(BlockPos cropPosition, ServerWorld level) {
			// Only the first call changes blocks. Later calls just count toward TICKTIME, and true
			// is returned exactly once, on the 10th call.
			if(harvestTick == 0) {
		this.goalHolder.getEntity().func_184609_a(Hand.MAIN_HAND);
        // If the plant is sugarcane, than it includes the blocks above it until there isnt any
        BlockState targetState = level.func_180495_p(cropPosition);
        if(targetState.func_177230_c() instanceof SugarCaneBlock) {
        	List<BlockPos> canePositionsToBreak = new ArrayList<BlockPos>();
            BlockPos checkPos = cropPosition.func_177984_a();
            while(level.func_180495_p(checkPos).func_177230_c() instanceof SugarCaneBlock) {
            	canePositionsToBreak.add(checkPos);
                checkPos = checkPos.func_177984_a();
            }
            // Top-down order means each cane is removed by destroyBlock before the block holding
            // it up, so its drops are tagged with the farmhand.
            Collections.reverse(canePositionsToBreak);

            // Break the sugar cane blocks, from the top down
            for(BlockPos canePos : canePositionsToBreak) {
            	destroyBlock(canePos, level, goalHolder.getEntity());
            }
            // Counts only the broken blocks, not the base. A 3-high tower counts 2.
            goalHolder.farmhandData.getFarmhandInfo().addCropsHarvested(canePositionsToBreak.size(), 1);
        } else if (targetState.func_177230_c() instanceof SweetBerryBushBlock) {
            // Resolve berry type for the npc inventory
            ItemStack popStack;
            if (targetState.func_177230_c() instanceof ExtendedBerryBushBlock) {
                // nextInt(2) is 0 or 1, so 2 or 3 berries.
                popStack = new ItemStack(((ExtendedBerryBushBlock) targetState.func_177230_c()).getBerryItem(), 2 + level.field_73012_v.nextInt(2)); // 2 ~ 3
            } else {
                popStack = new ItemStack(Items.field_222112_pR, 2 + level.field_73012_v.nextInt(2)); // 2 ~ 3
            }

            // Pop resource & mimic berry harvesting
            popResourceOwning(level, cropPosition, popStack, goalHolder.getEntity());
            level.func_184133_a((PlayerEntity)null, cropPosition, SoundEvents.field_219693_lB, SoundCategory.BLOCKS, 1.0F, 0.8F + level.field_73012_v.nextFloat() * 0.4F);
            // The bush is kept and its property set back to 1, so it can be harvested again later.
            level.func_180501_a(cropPosition, targetState.func_206870_a((Property) ExtendedBerryBushBlock.field_220125_a, 1), 2);
            goalHolder.farmhandData.getFarmhandInfo().addCropsHarvested(1, 1);
        } else {
        	// Base goal, any harvestable crops are popped from block position different from sugarcane
        	destroyBlock(cropPosition, level, goalHolder.getEntity());
        	goalHolder.farmhandData.getFarmhandInfo().addCropsHarvested(1, 1);
        }
	}
		harvestTick++;
		return harvestTick == TICKTIME;
	}
	
	// Breaks the block like World#destroyBlock, but drops are owned by the given entity
	public boolean destroyBlock(BlockPos cropPosition, ServerWorld level, Entity entity){
		BlockState blockState = level.func_180495_p(cropPosition);
	    
	    if (blockState.func_196958_f()) {
	        return false;
	    } else {
	        FluidState fluidState = level.func_204610_c(cropPosition);
	        if (!(blockState.func_177230_c() instanceof AbstractFireBlock)) {
	            level.func_217379_c(2001, cropPosition, Block.func_196246_j(blockState));
	        }
	        
	        TileEntity tileEntity = blockState.hasTileEntity() ? level.func_175625_s(cropPosition) : null;
	        
	        dropResourcesOwning(blockState, level, cropPosition, tileEntity, entity, ItemStack.field_190927_a);
	        
	        return level.func_241211_a_(cropPosition, fluidState.func_206883_i(), 3, 512);
	    }
	}

	// Drops the block's loot with the given entity as owner
	public static void dropResourcesOwning(BlockState state, ServerWorld level, BlockPos cropPosition, @Nullable TileEntity blockEntity, Entity entity, ItemStack tool) {
       // Loot is computed with an empty tool, and each stack is dropped tagged with the entity.
       Block.func_220077_a(state, level, cropPosition, blockEntity, entity, tool).forEach((itemStack) -> {
          popResourceOwning(level, cropPosition, itemStack, entity);
       });
       state.func_215706_a(level, cropPosition, tool);
	}
	
    public static void popResourceOwning(World level, BlockPos cropPosition, ItemStack stack, Entity entity) {
        // Nothing spawns on the client, for an empty stack, when the drop game rule is off, or
        // while snapshots are being restored.
        if (!level.field_72995_K && !stack.func_190926_b() && level.func_82736_K().func_223586_b(GameRules.field_223603_f) && !level.restoringBlockSnapshots) {
            float spread = 0.5F;
            // Each offset is 0.25 to 0.75, so the item appears inside the block's space.
            double offsetX = (double)(level.field_73012_v.nextFloat() * spread) + 0.25D;
            double offsetY = (double)(level.field_73012_v.nextFloat() * spread) + 0.25D;
            double offsetZ = (double)(level.field_73012_v.nextFloat() * spread) + 0.25D;
            ItemEntity itemEntity = new ItemEntity(level, (double)cropPosition.func_177958_n() + offsetX, (double)cropPosition.func_177956_o() + offsetY, (double)cropPosition.func_177952_p() + offsetZ, stack);
            itemEntity.func_174869_p();
            itemEntity.func_200217_b(entity.func_110124_au());
            level.func_217376_c(itemEntity);
        }

     }
    
	@Override
    public boolean closeEnoughToExecuteTask(Entity farmer, BlockPos targetPos) {
		// Slightly larger reach for this plant item
        Item plantItem = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_77973_b();
        if (plantItem == Items.field_222065_kN) {
            return targetPos.func_218137_a(farmer.func_213303_ch(), 2);
        }
        return targetPos.func_218137_a(farmer.func_213303_ch(), 1.5);
    }

    @Override
    public void startTask() {
      super.startTask();
	  // Also turns off the re-check shortcut in isValidPosForTask until the first execute call.
	  harvestTick = 0;
    }

    @Override
  	public void stopTask() {
    	super.stopTask();
        harvestTick = 0;
	}
}
