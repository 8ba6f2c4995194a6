/*
 * Fires the faction-crafting advancement trigger at the start of taking a stack from a forge
 * result slot. The mixin extends Slot only so the slot's inventory field field_75224_c is
 * reachable. When that inventory is an AbstractAlloyForgeTileEntity, the block comes from the tile
 * entity's func_195044_w state through func_177230_c. Any other inventory fires nothing.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.inv;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;

import lotr.common.inv.ForgeResultSlot;
import lotr.common.tileentity.AbstractAlloyForgeTileEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ForgeResultSlot.class)
public abstract class MixinForgeResultSlot extends Slot
{
    public MixinForgeResultSlot(IInventory pContainer, int pIndex, int pX, int pY)
    {
        super(pContainer, pIndex, pX, pY);
    }

    @Inject(
            method = "onTake",
            at = @At("HEAD")
    )
    public void onTakeExtended(PlayerEntity player, ItemStack stack, CallbackInfoReturnable<ItemStack> ci)
    {
        // The ServerPlayerEntity cast below depends on this guard, so the trigger runs only when
        // field_72995_K is false.
        if(!player.field_70170_p.field_72995_K)
        {
            if (field_75224_c instanceof AbstractAlloyForgeTileEntity)
            {
                ExtendedCriteriaTriggers.FACTION_CRAFTING_TRIGGER.trigger((ServerPlayerEntity) player, stack, ((AbstractAlloyForgeTileEntity) field_75224_c).func_195044_w().func_177230_c());
            }
        }
    }
}
