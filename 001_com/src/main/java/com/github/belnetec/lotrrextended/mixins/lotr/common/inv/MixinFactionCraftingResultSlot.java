/*
 * Fires the mod's faction-crafting advancement trigger at the start of taking a stack from a
 * faction crafting result slot. The trigger gets the taken stack and a block chosen from the
 * shadowed tableContainer. While the container reports standard crafting active, the block is a
 * fixed vanilla block constant. Otherwise it is the container's own crafting block, read by
 * casting to the accessor mixin.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.inv;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;

import lotr.common.inv.FactionCraftingContainer;
import lotr.common.inv.FactionCraftingResultSlot;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FactionCraftingResultSlot.class)
public class MixinFactionCraftingResultSlot
{
    @Shadow(remap = false)
    @Final
    private FactionCraftingContainer tableContainer;

    @Inject(
            method = "onTake",
            at = @At("HEAD")
    )
    public void onTakeExtended(PlayerEntity player, ItemStack stack, CallbackInfoReturnable<ItemStack> ci)
    {
        // The ServerPlayerEntity casts in both trigger calls rely on this guard, so nothing fires
        // when func_201670_d is true.
        if(!player.field_70170_p.func_201670_d())
        {
            // The same result slot serves both modes, so the mode decides which block the
            // advancement sees.
            if (tableContainer.isStandardCraftingActive())
            {
                ExtendedCriteriaTriggers.FACTION_CRAFTING_TRIGGER.trigger((ServerPlayerEntity) player, stack, Blocks.field_150462_ai);
            }
            else
            {
                ExtendedCriteriaTriggers.FACTION_CRAFTING_TRIGGER.trigger((ServerPlayerEntity) player, stack, ((MixinFactionCraftingContainerAccessor) tableContainer).invokeCraftingBlock());
            }
        }
    }
}
