/*
 * Adds a one-shot loot table to the keg: the first time it is reached on a server, it rolls one
 * item and fills the keg's brew with a drink made from that item. Every overwritten inventory
 * accessor calls unpackLootTableKeg first, and so does the menu factory, which also passes the
 * opening player, so the table is resolved before any slot is read or changed. The table and seed
 * are stored in NBT next to the keg's own data and can be set through ExtendedLootTableAccessor.
 * updateBrewingRecipe is replaced so that an empty keg previews its matched recipe's result in
 * slot 9 as a 16-count weak drink.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.tileentity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import lotr.common.inventory.ExtendedSingleItemDataHolderIInventory;
import lotr.common.inv.KegContainer;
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
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KegTileEntity.class)
public class MixinKegTileEntity implements ExtendedLootTableAccessor
{
    /**
     * Pending loot table; null means there is nothing to unpack. It is cleared as soon as an
     * unpack starts rolling.
     */
    @Nullable @Unique public ResourceLocation lootTable;

    /**
     * Seed handed to the loot context builder; a value of 0 is not written to NBT.
     */
    @Unique
    protected long lootTableSeed;
    /**
     * Ingredient slots 0 to 5 and water slots 6 to 8 together fill indices 0 to 8 of the nine-slot
     * proxy inventory used for matching.
     */
    @Shadow(remap = false)
    @Final
    private static final int[] SLOTS_INGREDIENT = new int[] {0, 1, 2, 3, 4, 5};
    @Shadow(remap = false)
    @Final private static final int[] SLOTS_WATER = new int[] {6, 7, 8};
    @Shadow(remap = false) private KegTileEntity.KegMode kegMode;

    @Shadow(remap = false) private ResourceLocation currentBrewingRecipe;
    @Shadow(remap = false) private int brewTimeTotal;
    @Shadow(remap = false) private NonNullList<ItemStack> inventory;
    @Shadow(remap = false) @Final private IIntArray kegData;

    @Shadow(remap = false)
    private void resendKegInventoryToPlayers() {
    }

    @Shadow(remap = false)
    private boolean isIngredientOrWaterSlot(int index) {
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    @Overwrite(
            remap = false
    )
    private void updateBrewingRecipe() {
        // Only an empty keg recomputes its preview; in any other mode the current recipe, slot 9
        // and the brew time stay as they are.
        if (kegMode == KegTileEntity.KegMode.EMPTY) {
            // Nine slots let ingredient and water indices map one to one; slot 9, which holds the
            // result, is not copied.
            IInventory proxyInv = new Inventory(9);
            int[] slots = SLOTS_INGREDIENT;
            int slotCount = slots.length;

            int i;
            int slot;
            for(i = 0; i < slotCount; ++i) {
                slot = slots[i];
                // Reads go through the overwritten func_70301_a, so a pending loot table is
                // unpacked before any recipe is matched.
                proxyInv.func_70299_a(slot, this.func_70301_a(slot));
            }

            slots = SLOTS_WATER;
            slotCount = slots.length;

            for(i = 0; i < slotCount; ++i) {
                slot = slots[i];
                proxyInv.func_70299_a(slot, this.func_70301_a(slot));
            }

            KegTileEntity entity = ((KegTileEntity) (Object) this);

            World level = entity.func_145831_w();
            // Without a world there is no recipe manager, so the preview recipe, slot 9 and the
            // brew time are cleared.
            if (level == null) {
                this.currentBrewingRecipe = null;
                // Writing slot 9 goes through the overwritten setter, which unpacks and reruns
                // this method only if isIngredientOrWaterSlot accepts index 9.
                this.func_70299_a(9, ItemStack.field_190927_a);
                this.brewTimeTotal = 0;
                entity.func_70296_d();
            } else {
                // Looks up a DRINK_BREWING recipe that matches the nine copied slots; the raw
                // Optional is cast to DrinkBrewingRecipe below.
                Optional recipe = level.func_199532_z().func_215371_a(LOTRRecipes.DRINK_BREWING, proxyInv, level);
                if (recipe.isPresent()) {
                    DrinkBrewingRecipe nextDrinkBrewingRecipe = (DrinkBrewingRecipe)recipe.get();
                    this.currentBrewingRecipe = nextDrinkBrewingRecipe.func_199560_c();
                    ItemStack result = nextDrinkBrewingRecipe.func_77572_b(proxyInv);
                    // The preview stack gets 16 passed to func_190920_e and WEAK potency before it
                    // is placed in slot 9, and the brew time comes from the recipe.
                    result.func_190920_e(16);
                    VesselDrinkItem.setPotency(result, VesselDrinkItem.Potency.WEAK);
                    this.func_70299_a(9, result);
                    this.brewTimeTotal = nextDrinkBrewingRecipe.getBrewTime();
                } else {
                    this.currentBrewingRecipe = null;
                    this.func_70299_a(9, ItemStack.field_190927_a);
                    this.brewTimeTotal = 0;
                }

                entity.func_70296_d();
                // The inventory is resent to players only when field_72995_K is false.
                if (!level.field_72995_K) {
                    this.resendKegInventoryToPlayers();
                }
            }

        }
    }

    @Inject(
            method = "save(Lnet/minecraft/nbt/CompoundNBT;)Lnet/minecraft/nbt/CompoundNBT;",
            at = @At("TAIL")
    )
    public void injectedSave(CompoundNBT nbt, CallbackInfoReturnable<CompoundNBT> info)
    {
        // Runs after the keg's own save, so the LootTable key is written into the same compound; a
        // zero seed is left out.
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
    public void injectedLoad(BlockState state, CompoundNBT nbt, CallbackInfo l)
    {
        // Tag type 8 is the NBT string type, so a missing or non-string LootTable key leaves both
        // fields unchanged.
        if (nbt.func_150297_b("LootTable", 8))
        {
            this.lootTable = new ResourceLocation(nbt.func_74779_i("LootTable"));
            // A missing seed reads as 0, which matches save leaving out a zero seed.
            this.lootTableSeed = nbt.func_74763_f("LootTableSeed");
        }
    }

    /**
     * @reason Add our unpacker
     */
    @Overwrite
    protected Container func_213906_a(int id, PlayerInventory playerInventory)
    {
        // Unpacks with the opening player, so the loot trigger fires and the player joins the loot
        // context; the other accessors pass null.
        unpackLootTableKeg(playerInventory.field_70458_d);
        return new KegContainer(id, playerInventory, (KegTileEntity)((Object)this), this.kegData);
    }

    /**
     * @reason Add our unpacker
     */
    @Overwrite
    public ItemStack func_70301_a(int index) {
        // Unpacks before the read, so callers see the rolled contents rather than the pre-roll
        // slots.
        unpackLootTableKeg(null);
        return this.inventory.get(index);
    }

    /**
     * @reason Add our unpacker
     */
    @Overwrite
    public ItemStack func_70298_a(int index, int count) {
        unpackLootTableKeg(null);
        // Unpacks first; the preview is recomputed only when the changed slot is an ingredient or
        // water slot.
        ItemStack ret = ItemStackHelper.func_188382_a(this.inventory, index, count);
        if (this.isIngredientOrWaterSlot(index)) {
            this.updateBrewingRecipe();
        }

        return ret;
    }

    /**
     * @reason Add our unpacker
     */
    @Overwrite
    public ItemStack func_70304_b(int index) {
        // Same order as func_70298_a: unpack, remove the whole stack, then recompute if the slot
        // is an ingredient or water slot.
        unpackLootTableKeg(null);
        ItemStack ret = ItemStackHelper.func_188383_a(this.inventory, index);
        if (this.isIngredientOrWaterSlot(index)) {
            this.updateBrewingRecipe();
        }

        return ret;
    }

    /**
     * @reason Add our unpacker
     */
    @Overwrite
    public boolean func_191420_l() {
        // Returns true only when every stack passes func_190926_b; unpacking first means the check
        // sees the rolled contents.
        unpackLootTableKeg(null);
        for (ItemStack itemstack : this.inventory) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }

        return true;
    }

    /**
     * @reason Add our unpacker
     */
    @Overwrite
    public void func_70299_a(int index, ItemStack stack) {
        unpackLootTableKeg(null);
        this.inventory.get(index);
        // The stored stack is the same object that is clamped below, so the limit from
        // func_70297_j_ also applies to the held stack.
        this.inventory.set(index, stack);
        KegTileEntity entity = ((KegTileEntity) (Object) this);
        if (stack.func_190916_E() > entity.func_70297_j_()) {
            stack.func_190920_e(entity.func_70297_j_());
        }

        if (this.isIngredientOrWaterSlot(index)) {
            this.updateBrewingRecipe();
        }

    }

    /**
     * Rolls the pending table once. It is skipped in dev mode, and it also waits while the table,
     * the world or the world's server is null; in those cases the table is kept so a later
     * accessor call can retry.
     */
    @Unique
    private void unpackLootTableKeg(@Nullable PlayerEntity player)
    {
        KegTileEntity entity = ((KegTileEntity) (Object) this);

        try
        {
            if (!ExtendedServerConfig.enableDevMode.get())
            {
                if (this.lootTable != null && entity.func_145831_w() != null && entity.func_145831_w().func_73046_m() != null)
                {
                    LootTable loottable = entity.func_145831_w().func_73046_m().func_200249_aQ().func_186521_a(this.lootTable);
                    if (player instanceof ServerPlayerEntity)
                    {
                        // Only a ServerPlayerEntity triggers the loot-table criterion; the null
                        // passed by most accessors skips it.
                        CriteriaTriggers.field_232608_N_.func_235478_a_((ServerPlayerEntity)player, this.lootTable);
                    }

                    // Clearing the table before rolling makes the nested accessor calls made while
                    // filling the keg return at once, so the table is never rolled twice.
                    this.lootTable = null;
                    // The loot context uses the block position as its origin and the stored seed;
                    // a non-null player adds the value from func_184817_da and the player
                    // parameter.
                    LootContext.Builder lootcontext$builder = (new LootContext.Builder((ServerWorld) entity.func_145831_w())).func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(entity.func_174877_v())).func_216016_a(this.lootTableSeed);
                    if (player != null)
                    {
                        lootcontext$builder.func_186469_a(player.func_184817_da()).func_216015_a(LootParameters.field_216281_a, player);
                    }

                    // The roll is written into a single-item holder, and slot 0 becomes the base
                    // item that DrinkUtils.createDrink turns into the drink passed to
                    // fillBrewedWith.
                    ExtendedSingleItemDataHolderIInventory placeHolder = new ExtendedSingleItemDataHolderIInventory();
                    loottable.func_216118_a(placeHolder, lootcontext$builder.func_216022_a(LootParameterSets.field_216261_b));
                    entity.fillBrewedWith(DrinkUtils.createDrink(new Random(), placeHolder.func_70301_a(0)));
                }
            }
        }
        catch (NullPointerException e)
        {
            // A null pointer raised during the roll is logged with the table and block position
            // instead of escaping the inventory accessor that called it.
            ExtendedLog.error("Caught a null-pointer exception while unpacking keg loot-table");
            ExtendedLog.error("Location: "+this.lootTable+", "+"Pos: "+entity.func_174877_v().toString());
            e.printStackTrace();
            ExtendedLog.error("Please report this if it happens!");
        }
    }

    @Override
    public void setLootTable(ResourceLocation table, long seed)
    {
        // Replaces any pending table and seed; the new table is rolled at the next accessor or
        // menu call.
        this.lootTable = table;
        this.lootTableSeed = seed;
    }

    @Override
    public ResourceLocation getLootTable()
    {
        return this.lootTable;
    }
}
