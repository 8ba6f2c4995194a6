/*
 * Gives plates a one-shot loot table that rolls a single food item on the server and puts it on
 * the plate. The roll can start from the first tick after a table is set, from the overwritten
 * getFoodItem, or from writeFood just before the food is serialized. Each of these goes through
 * unpackLootTablePlate, which clears the table so that it rolls once. The table and seed are saved
 * and loaded in NBT alongside the plate's own data.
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
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlateTileEntity.class)
public class MixinPlateTileEntity implements ExtendedLootTableAccessor, ITickableTileEntity
{
    @Unique
    @Nullable
    public ResourceLocation lootTable;

    @Unique
    protected long lootTableSeed;
    /**
     * Set on the first tick that tries to unpack; setLootTable resets it so a newly assigned table
     * is tried again on tick.
     */
    @Unique
    private boolean ticked = false;

    @Shadow(remap = false)
    private ItemStack foodItem;

    /**
     * Tick hook from ITickableTileEntity; it tries at most once per assigned table and is skipped
     * in dev mode, without a world, or where func_201670_d is true.
     */
    public void func_73660_a(){
        if (!ExtendedServerConfig.enableDevMode.get())
        {
            PlateTileEntity entity = ((PlateTileEntity) (Object) this);
            if (this.lootTable != null && entity.func_145831_w() != null && !entity.func_145831_w().func_201670_d() && !ticked)
            {
                ticked = true;
                unpackLootTablePlate(null);
            }
        }
    }

    @Inject(
            method = "save(Lnet/minecraft/nbt/CompoundNBT;)Lnet/minecraft/nbt/CompoundNBT;",
            at = @At("TAIL")
    )
    public void injectedSave(CompoundNBT nbt, CallbackInfoReturnable<CompoundNBT> info)
    {
        // Runs after the plate's own save; a zero seed is left out, and load then reads it back as
        // 0.
        if (this.lootTable != null)
        {
            nbt.func_74778_a("LootTable", this.lootTable.toString());
            if (this.lootTableSeed != 0L)
            {
                nbt.func_74772_a("LootTableSeed", this.lootTableSeed);
            }
        }
    }

    @Inject(
            method = "load(Lnet/minecraft/block/BlockState;Lnet/minecraft/nbt/CompoundNBT;)V",
            at = @At("TAIL")
    )
    public void injectedLoad(BlockState state, CompoundNBT nbt, CallbackInfo info)
    {
        // Tag type 8 is the NBT string type, so a missing or non-string LootTable key leaves both
        // fields unchanged.
        if (nbt.func_150297_b("LootTable", 8))
        {
            this.lootTable = new ResourceLocation(nbt.func_74779_i("LootTable"));
            this.lootTableSeed = nbt.func_74763_f("LootTableSeed");
        }
    }

    /**
     * @reason add unpacker
     */
    @Overwrite(
            remap = false
    )
    public ItemStack getFoodItem() {
        PlateTileEntity entity = ((PlateTileEntity) (Object) this);
        // Uses the world only after func_145830_o passes and unpacks only where func_201670_d is
        // false; otherwise the stored foodItem is returned as it is.
        if (entity.func_145830_o() && !entity.func_145831_w().func_201670_d())
        {
            unpackLootTablePlate(null);
        }
        return this.foodItem;
    }

    /**
     * @reason add unpacker
     */
    @Overwrite(
            remap = false
    )
    private void writeFood(CompoundNBT nbt) {
        // Unpacking before the write means a saved plate stores the rolled food instead of the
        // item it held before the roll.
        unpackLootTablePlate(null);
        nbt.func_218657_a("FoodItem", this.foodItem.func_77955_b(new CompoundNBT()));
    }

    @Unique
    private void unpackLootTablePlate(@Nullable PlayerEntity player)
    {
        PlateTileEntity entity = ((PlateTileEntity) (Object) this);

        try
        {
            if (!ExtendedServerConfig.enableDevMode.get())
            {
                // The table is kept for a later try while the world or its server is missing, or
                // where func_201670_d is true.
                if (this.lootTable != null && entity.func_145831_w() != null && !entity.func_145831_w().func_201670_d() && entity.func_145831_w().func_73046_m() != null)
                {
                    LootTable loottable = entity.func_145831_w().func_73046_m().func_200249_aQ().func_186521_a(this.lootTable);
                    if (player instanceof ServerPlayerEntity)
                    {
                        CriteriaTriggers.field_232608_N_.func_235478_a_((ServerPlayerEntity)player, this.lootTable);
                    }

                    // Cleared before rolling, so a getFoodItem or writeFood call made during
                    // setFoodItem cannot roll the table a second time.
                    this.lootTable = null;
                    LootContext.Builder lootcontext$builder = (new LootContext.Builder((ServerWorld) entity.func_145831_w())).func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(entity.func_174877_v())).func_216016_a(this.lootTableSeed);
                    if (player != null)
                    {
                        lootcontext$builder.func_186469_a(player.func_184817_da()).func_216015_a(LootParameters.field_216281_a, player);
                    }

                    ExtendedSingleItemDataHolderIInventory placeHolder = new ExtendedSingleItemDataHolderIInventory();
                    loottable.func_216118_a(placeHolder, lootcontext$builder.func_216022_a(LootParameterSets.field_216261_b));
                    // Slot 0 of the single-item holder is the rolled stack.
                    ItemStack item = placeHolder.func_70301_a(0);
                    Random ran = new Random();
                    // One time in four, and only if func_77976_d exceeds 1, the count passed to
                    // func_190920_e becomes 1 plus nextInt(3), that is 1, 2 or 3; for example
                    // nextInt(3)=2 gives 3.
                    if (ran.nextInt(4) == 0 && item.func_77976_d() > 1)
                    {
                        item.func_190920_e(1 + ran.nextInt(3));
                    }
                    entity.setFoodItem(item);
                }
            }
        }
        catch (NullPointerException e)
        {
            // A null pointer raised during the roll is logged with the table and block position
            // instead of escaping getFoodItem, writeFood or the tick.
            ExtendedLog.error("Caught a null-pointer exception while unpacking plate loot-table");
            ExtendedLog.error("Location: "+this.lootTable+", "+"Pos: "+entity.func_174877_v().toString());
            e.printStackTrace();
            ExtendedLog.error("Please report this if it happens!");
        }
    }

    @Override
    public void setLootTable(ResourceLocation table, long seed)
    {
        this.lootTable = table;
        this.lootTableSeed = seed;
        // Resetting ticked lets the next tick try the new table.
        this.ticked = false;
    }

    @Override
    public ResourceLocation getLootTable()
    {
        return this.lootTable;
    }
}
