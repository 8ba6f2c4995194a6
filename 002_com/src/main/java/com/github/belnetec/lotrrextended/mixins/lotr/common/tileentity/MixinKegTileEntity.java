/*
 * Lets a keg carry a pending loot table that fills it with a drink the first time the keg is used.
 * The table id and seed are appended to the keg's saved data and read back on load. Every slot
 * accessor and the container factory call unpackLootTableKeg first, so a pending table is always
 * turned into contents before any read or write. The method that refreshes the brewing recipe is
 * replaced: while the keg is EMPTY, it matches the nine ingredient and water slots against
 * DRINK_BREWING recipes and puts a preview result in slot 9. Unpacking is skipped while the
 * dev-mode server option is on.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.tileentity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import lotr.common.inv.KegContainer;
import lotr.common.inventory.ExtendedSingleItemDataHolderIInventory;
import lotr.common.item.VesselDrinkItem;
import lotr.common.recipe.DrinkBrewingRecipe;
import lotr.common.recipe.LOTRRecipes;
import lotr.common.tileentity.KegTileEntity;
import lotr.common.util.DrinkUtils;
import lotr.common.util.tileentity.ExtendedLootTableAccessor;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = KegTileEntity.class)
public class MixinKegTileEntity implements ExtendedLootTableAccessor {

	/**
	 * Id of the loot table still waiting to fill this keg; non-null means the keg has not been
	 * filled yet. It is cleared as soon as unpacking starts, so each table is used at most once.
	 */
	@Nullable
	public ResourceLocation lootTable;
	/**
	 * Seed handed to the loot context; a value of 0 is never written to saved data.
	 */
	protected long lootTableSeed;
	
	@Shadow(remap = false)
	private KegTileEntity.KegMode kegMode;
	
	@Shadow(remap = false)
	private ResourceLocation currentBrewingRecipe;
	
	@Shadow(remap = false)
	private int brewTimeTotal;
	
	/**
	 * Ingredient slots are 0 to 5 and water slots are 6 to 8; the brewing result preview lives in
	 * slot 9, outside both arrays.
	 */
	@Shadow(remap = false)
	@Final
	private static final int[] SLOTS_INGREDIENT = new int[] {0, 1, 2, 3, 4, 5};
	
	@Shadow(remap = false)
	@Final
	private static final int[] SLOTS_WATER = new int[] {6, 7, 8};
	
	@Shadow(remap = false)
	private NonNullList<ItemStack> inventory;
	
	@Shadow(remap = false)
	@Final
	private IIntArray kegData;
	
	@Shadow(remap = false)
	private void resendKegInventoryToPlayers() {}
	
	@Shadow(remap = false)
	private boolean isIngredientOrWaterSlot(int i) {
		return false;
	}

	@Overwrite(remap = false)
	private void updateBrewingRecipe() {
		if (this.kegMode == KegTileEntity.KegMode.EMPTY) {
			// The nine-slot scratch inventory reuses the keg's own indices 0 to 8, so recipes see
			// the same layout while slot 9 stays out of the match.
			IInventory proxyInv = new Inventory(9);
			for (int slot : SLOTS_INGREDIENT) {
				proxyInv.func_70299_a(slot, this.func_70301_a(slot));
			}
			for (int slot : SLOTS_WATER) {
				proxyInv.func_70299_a(slot, this.func_70301_a(slot));
			}
			KegTileEntity entity = (KegTileEntity)(Object)this;
			// When entity.func_145830_o() is false, no World is reached, and the recipe, slot 9
			// and brew time are cleared instead.
			if (!entity.func_145830_o()) {
				this.currentBrewingRecipe = null;
				this.func_70299_a(9, ItemStack.field_190927_a);
				this.brewTimeTotal = 0;
				entity.func_70296_d();
				return;
			}
			World level = entity.func_145831_w();
			Optional<DrinkBrewingRecipe> opt = level.func_199532_z().func_215371_a(LOTRRecipes.DRINK_BREWING, proxyInv, level);
			if (opt.isPresent()) {
				DrinkBrewingRecipe recipe = opt.get();
				this.currentBrewingRecipe = recipe.func_199560_c();
				ItemStack result = recipe.func_77572_b(proxyInv);
				// The preview always gets count 16 through func_190920_e and WEAK potency,
				// whatever the recipe's own output says.
				result.func_190920_e(16);
				VesselDrinkItem.setPotency(result, VesselDrinkItem.Potency.WEAK);
				this.func_70299_a(9, result);
				this.brewTimeTotal = recipe.getBrewTime();
			} else {
				this.currentBrewingRecipe = null;
				this.func_70299_a(9, ItemStack.field_190927_a);
				this.brewTimeTotal = 0;
			}
			entity.func_70296_d();
			// Players are resent the inventory only when level.field_72995_K is false.
			if (!level.field_72995_K) {
				this.resendKegInventoryToPlayers();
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
   
	@Overwrite
	protected Container func_213906_a(int id, PlayerInventory playerInventory) {
		this.unpackLootTableKeg(playerInventory.field_70458_d);
		return new KegContainer(id, playerInventory, (KegTileEntity)(Object)this, kegData);
	}
	
	@Overwrite
	public ItemStack func_70301_a(int index) {
		this.unpackLootTableKeg((PlayerEntity)null);
		return this.inventory.get(index);
	}
   
	@Overwrite
	public ItemStack func_70298_a(int index, int count) {
		this.unpackLootTableKeg((PlayerEntity)null);
		ItemStack ret = ItemStackHelper.func_188382_a(this.inventory, index, count);
		if (this.isIngredientOrWaterSlot(index)) {
			this.updateBrewingRecipe();
		}
		return ret;
	}
   
	@Overwrite
	public ItemStack func_70304_b(int index) {
		this.unpackLootTableKeg((PlayerEntity)null);
		ItemStack ret = ItemStackHelper.func_188383_a(this.inventory, index);
		if (this.isIngredientOrWaterSlot(index)) {
			this.updateBrewingRecipe();
		}
		return ret;
	}

	@Overwrite
	public boolean func_191420_l() {
		this.unpackLootTableKeg((PlayerEntity)null);
		for (ItemStack itemstack : this.inventory) {
			if (!itemstack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}
	
	@Overwrite
	public void func_70299_a(int index, ItemStack stack) {
		this.unpackLootTableKeg((PlayerEntity)null);
		this.inventory.get(index);
		this.inventory.set(index, stack);
		KegTileEntity entity = (KegTileEntity)(Object)this;
		// If the stack's func_190916_E() exceeds entity.func_70297_j_(), it is set down to that
		// limit.
		if (stack.func_190916_E() > entity.func_70297_j_()) {
			stack.func_190920_e(entity.func_70297_j_());
		}
		if (this.isIngredientOrWaterSlot(index)) {
			this.updateBrewingRecipe();
		}
	}


	/**
	 * Acts only when dev mode is off, lootTable is set, and both func_145831_w() and its
	 * func_73046_m() are non-null. The table's output goes into a single-item holder, and
	 * DrinkUtils.createDrink turns slot 0 into the drink passed to fillBrewedWith. The new Random
	 * there is not derived from lootTableSeed.
	 */
	private void unpackLootTableKeg(@Nullable PlayerEntity player) {
		KegTileEntity entity = (KegTileEntity)(Object) this;
		try {
			if (!ExtendedServerConfig.enableDevMode.get()) {
				if (this.lootTable != null && entity.func_145831_w() != null && (entity.func_145831_w().func_73046_m()) != null) {
					LootTable loottable = entity.func_145831_w().func_73046_m().func_200249_aQ().func_186521_a(this.lootTable);
					if (player instanceof ServerPlayerEntity) {
						CriteriaTriggers.field_232608_N_.func_235478_a_((ServerPlayerEntity)player, this.lootTable);
					}

					// The table is cleared before generating, so any slot accessor reached during
					// filling finds no table and does not unpack a second time.
					this.lootTable = null;
					LootContext.Builder lootcontext$builder = (new LootContext.Builder((ServerWorld)entity.func_145831_w())).func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(entity.func_174877_v())).func_216016_a(this.lootTableSeed);
					if (player != null) {
						lootcontext$builder.func_186469_a(player.func_184817_da()).func_216015_a(LootParameters.field_216281_a, player);
					}

					ExtendedSingleItemDataHolderIInventory placeHolder = new ExtendedSingleItemDataHolderIInventory();
					loottable.func_216118_a(placeHolder, lootcontext$builder.func_216022_a(LootParameterSets.field_216261_b));
					entity.fillBrewedWith(DrinkUtils.createDrink(new Random(), placeHolder.func_70301_a(0)));
				}
			}
		} catch (NullPointerException e) {
			ExtendedLog.error("Caught a null-pointer exception while unpacking keg loot-table");
			ExtendedLog.error("Location: " + this.lootTable + ", Pos: " + entity.func_174877_v().toString());
			e.printStackTrace();
			ExtendedLog.error("Please report this if it happens!");
		}

	}

	@Override
	public void setLootTable(ResourceLocation table, long seed) {
		this.lootTable = table;
		this.lootTableSeed = seed;
	}
	
	@Override
	public ResourceLocation getLootTable() {
		return this.lootTable;
	}
	
}
