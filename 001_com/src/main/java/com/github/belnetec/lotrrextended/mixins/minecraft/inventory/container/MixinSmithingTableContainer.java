/*
 * Hooks the smithing table's result-take. When the matched recipe is an
 * ExtendedSpecialSmithingRecipe, the recipe handles both input slots and the vanilla take body is
 * skipped; any other recipe, or none, falls through to the normal take.
 */
package com.github.belnetec.lotrrextended.mixins.minecraft.inventory.container;

import com.github.belnetec.lotrrextended.common.recipe.ExtendedSpecialSmithingRecipe;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.AbstractRepairContainer;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SmithingTableContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.SmithingRecipe;
import net.minecraft.util.IWorldPosCallable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Taking the result of an ExtendedSpecialSmithingRecipe lets the recipe treat each input slot
 * (postProcess), e.g. wear the chisel down, instead of using up one of each input.
 */
@Mixin(SmithingTableContainer.class)
public abstract class MixinSmithingTableContainer extends AbstractRepairContainer {
    /**
     * This is the table's currently matched recipe, read from the target class. When it is null or
     * a plain recipe, the check below fails and nothing changes.
     */
    @Shadow
    private SmithingRecipe field_234652_h_;

    /**
     * Exists only to satisfy the superclass constructor so the mixin compiles.
     */
    public MixinSmithingTableContainer(ContainerType<?> type, int id, PlayerInventory inventory, IWorldPosCallable access) {
        super(type, id, inventory, access);
    }

    /**
     * Runs first in the take method; being cancellable lets setReturnValue end the method early.
     */
    @Inject(method = "func_230301_a_", at = @At("HEAD"), cancellable = true)
    private void onTakeSpecial(PlayerEntity player, ItemStack stack, CallbackInfoReturnable<ItemStack> info) {
        if (field_234652_h_ instanceof ExtendedSpecialSmithingRecipe) {
            ExtendedSpecialSmithingRecipe recipe = (ExtendedSpecialSmithingRecipe) field_234652_h_;
            // Input slots 0 and then 1 are each passed to postProcess together with the taken
            // result.
            recipe.postProcess(field_234643_d_, 0, stack);
            recipe.postProcess(field_234643_d_, 1, stack);
            // Plays world event 1044 at the table through the position callback, which runs only
            // when the container has a world and a position.
            field_234644_e_.func_221486_a((world, pos) -> world.func_217379_c(1044, pos, 0));
            info.setReturnValue(stack);
        }
    }
}
