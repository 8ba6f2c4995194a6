/*
 * Exposes FactionCraftingContainer's non-public getCraftingBlock to other mixins through a cast,
 * so the result-slot mixin can read the container's crafting block.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.inv;

import lotr.common.inv.FactionCraftingContainer;

import net.minecraft.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(FactionCraftingContainer.class)
public interface MixinFactionCraftingContainerAccessor
{
    @Invoker(value = "getCraftingBlock", remap = false)
    public Block invokeCraftingBlock();
}
