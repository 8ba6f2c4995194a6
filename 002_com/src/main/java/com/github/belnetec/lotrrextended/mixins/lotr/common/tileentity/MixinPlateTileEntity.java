/*
 * Lets a plate carry a pending loot table that fills its food item once, on the server. The table
 * id and seed are appended to saved data and restored on load. Unpacking is triggered by the first
 * eligible tick, by getFoodItem on the server, and by writeFood before serialising. Whichever
 * comes first consumes the table. The loot's first item may have its count cut to 1 to 3 before it
 * becomes the plate's food. Nothing is unpacked while the dev-mode server option is on.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.tileentity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import java.util.Random;

import javax.annotation.Nullable;

import lotr.common.inventory.ExtendedSingleItemDataHolderIInventory;
import lotr.common.tileentity.PlateTileEntity;
import lotr.common.util.tileentity.ExtendedLootTableAccessor;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PlateTileEntity.class)
public class MixinPlateTileEntity implements ExtendedLootTableAccessor, ITickableTileEntity {

	@Nullable
	public ResourceLocation lootTable;
	protected long lootTableSeed;
	/**
	 * Ensures the tick-driven unpack is attempted only once per table; setLootTable resets it so a
	 * newly set table gets its own attempt.
	 */
	private boolean ticked = false;
	
	@Shadow(remap = false)
	private ItemStack foodItem;
	
	/**
	 * The tick method only tries to unpack when a table is pending, a world is present and
	 * func_201670_d() is false. Later ticks cost only these checks.
	 */
	public void func_73660_a() {
		if (!ExtendedServerConfig.enableDevMode.get()) {
			PlateTileEntity entity = (PlateTileEntity)(Object) this;
			if (this.lootTable != null && entity.func_145831_w() != null && !entity.func_145831_w().func_201670_d()) {
				if (!this.ticked) {
					this.ticked = true;
					this.unpackLootTablePlate((PlayerEntity)null);
				}
			}
		}
	}
	
	@Inject(at = @At("TAIL"), method = "save(Lnet/minecraft/nbt/CompoundNBT;)Lnet/minecraft/nbt/CompoundNBT;")
	public void injectedSave(CompoundNBT nbt, CallbackInfoReturnable<CompoundNBT> info) {
		if (this.lootTable != null) {
			nbt.func_74778_a("LootTable", this.lootTable.toString());
			if (this.lootTableSeed != 0L) {
				nbt.func_74772_a("LootTableSeed", this.lootTableSeed);
			}
		}
	}
	@Inject(at = @At("TAIL"), method = "load(Lnet/minecraft/block/BlockState;Lnet/minecraft/nbt/CompoundNBT;)V")
	public void load(BlockState state, CompoundNBT nbt, CallbackInfo info) {
		if (nbt.func_150297_b("LootTable", 8)) {
			this.lootTable = new ResourceLocation(nbt.func_74779_i("LootTable"));
			this.lootTableSeed = nbt.func_74763_f("LootTableSeed");
		}
	}
    
	/**
	 * Unpacks only when func_145830_o() holds and func_201670_d() is false, so client-side reads
	 * return the current foodItem unchanged.
	 */
	@Overwrite(remap = false)
	public ItemStack getFoodItem() {
		PlateTileEntity entity = (PlateTileEntity)(Object) this;
		if (entity.func_145830_o() && !entity.func_145831_w().func_201670_d()) {
			this.unpackLootTablePlate((PlayerEntity)null);
		}
		return this.foodItem;
	}
    
	@Overwrite(remap = false)
	private void writeFood(CompoundNBT nbt) {
		this.unpackLootTablePlate((PlayerEntity)null);
		nbt.func_218657_a("FoodItem", this.foodItem.func_77955_b(new CompoundNBT()));
	}
	
	/**
	 * Uses the same guards as the tick, plus a non-null func_73046_m(). The table is cleared
	 * before generation, so a re-entrant getFoodItem or writeFood during setFoodItem does not
	 * unpack again.
	 */
	private void unpackLootTablePlate(@Nullable PlayerEntity player) {
		PlateTileEntity entity = (PlateTileEntity)(Object) this;
		try {
			if (!ExtendedServerConfig.enableDevMode.get()) {
				if (this.lootTable != null && entity.func_145831_w() != null && !entity.func_145831_w().func_201670_d() && (entity.func_145831_w().func_73046_m()) != null) {
					LootTable loottable = entity.func_145831_w().func_73046_m().func_200249_aQ().func_186521_a(this.lootTable);
					if (player instanceof ServerPlayerEntity) {
						CriteriaTriggers.field_232608_N_.func_235478_a_((ServerPlayerEntity)player, this.lootTable);
					}

					this.lootTable = null;
					LootContext.Builder lootcontext$builder = (new LootContext.Builder((ServerWorld)entity.func_145831_w())).func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(entity.func_174877_v())).func_216016_a(this.lootTableSeed);
					if (player != null) {
						lootcontext$builder.func_186469_a(player.func_184817_da()).func_216015_a(LootParameters.field_216281_a, player);
					}

					ExtendedSingleItemDataHolderIInventory placeHolder = new ExtendedSingleItemDataHolderIInventory();
					// The loot output is collected in a single-item holder, and only its slot 0 is
					// used as the food.
					loottable.func_216118_a(placeHolder, lootcontext$builder.func_216022_a(LootParameterSets.field_216261_b));
					ItemStack item = placeHolder.func_70301_a(0);
					Random ran = new Random();
					// One roll in four (nextInt(4) == 0) cuts the count, and only when
					// func_77976_d() is above 1. The new count is 1 + nextInt(3), giving 1, 2 or
					// 3. These rolls use a fresh Random, not lootTableSeed.
					if (ran.nextInt(4) == 0 && item.func_77976_d() > 1) {
						item.func_190920_e(1 + ran.nextInt(3));
					}
					entity.setFoodItem(item);
				}
			}
		} catch (NullPointerException e) {
			// The error is logged and the table is not retried. If the failure came after
			// clearing, the logged location is null.
			ExtendedLog.error("Caught a null-pointer exception while unpacking plate loot-table");
			ExtendedLog.error("Location: " + this.lootTable + ", Pos: " + entity.func_174877_v().toString());
			e.printStackTrace();
			ExtendedLog.error("Please report this if it happens!");
		}
	}
	
	@Override
	public void setLootTable(ResourceLocation table, long seed) {
		this.lootTable = table;
		this.lootTableSeed = seed;
		this.ticked = false;
	}
	
	@Override
	public ResourceLocation getLootTable() {
		return this.lootTable;
	}
	
}
