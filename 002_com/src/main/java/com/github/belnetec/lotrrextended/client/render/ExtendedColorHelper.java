/*
 * Registers color handlers from the client color events: listed blocks get a grass-style tint,
 * block items reuse those block tints, and the leather hat is colored by its dye. The item tinter
 * looks up the block handlers through the event's BlockColors each time an item is tinted, so it
 * depends on what makeBlockColors registered. ARGB32 packs and unpacks 32-bit colors with 8 bits
 * per channel.
 */
package com.github.belnetec.lotrrextended.client.render;

import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.BlockItem;
import net.minecraft.item.IDyeableArmorItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.biome.BiomeColors;
import net.minecraftforge.client.event.ColorHandlerEvent;

public class ExtendedColorHelper {
    public static void makeBlockColors(ColorHandlerEvent.Block event) {
        BlockColors colors = event.getBlockColors();
        // Only tint index 0 is colored; any other index returns -1, all bits set, which leaves
        // that layer untinted. With a world and position it uses the biome color at that spot;
        // without either, as when called for an item, it falls back to the fixed grass color for
        // the values 0.5 and 1.0.
        IBlockColor naturalTint = (state, lightReader, pos, tintIndex) -> {
            if(tintIndex != 0)
                return -1;
            else if(lightReader != null && pos != null)
                return BiomeColors.func_228358_a_(lightReader, pos);
            else
                return GrassColors.func_77480_a(0.5D, 1.0D);
        };

        colors.func_186722_a(naturalTint, ExtendedBlocks.GRASS_BLOCK_SLAB.get());
        colors.func_186722_a(naturalTint, ExtendedBlocks.MOSS_BLOCK.get());
        colors.func_186722_a(naturalTint, ExtendedBlocks.MOSS_CARPET.get());

        // These pots get only a block handler; makeItemsColors registers none for them.
        colors.func_186722_a(naturalTint, ExtendedBlocks.LARGE_FLOWER_POT_FERNSPROUT.get());
        colors.func_186722_a(naturalTint, ExtendedBlocks.LARGE_FLOWER_POT_NETTLES.get());
        colors.func_186722_a(naturalTint, ExtendedBlocks.LARGE_FLOWER_POT_THISTLE.get());
        colors.func_186722_a(naturalTint, ExtendedBlocks.LARGE_FLOWER_POT_FERN.get());
        colors.func_186722_a(naturalTint, ExtendedBlocks.LARGE_FLOWER_POT_FOUR_CLOVER.get());
        colors.func_186722_a(naturalTint, ExtendedBlocks.LARGE_FLOWER_POT_CLOVER.get());
    }

    public static void makeItemsColors(ColorHandlerEvent.Item event) {
        BlockColors blockColors = event.getBlockColors();
        ItemColors itemColors = event.getItemColors();
        // Casts the stack's item to BlockItem, so it may only be registered for block items. It
        // takes that block's default state and asks the block colors with a null world and
        // position, which sends naturalTint to its fallback color.
        IItemColor blockTinter = (itemstack, tintIndex) -> {
            BlockState state = ((BlockItem)itemstack.func_77973_b()).func_179223_d().func_176223_P();
            return blockColors.func_228054_a_(state, (IBlockDisplayReader)null, (BlockPos)null, tintIndex);
        };

        itemColors.func_199877_a(blockTinter, ExtendedBlocks.GRASS_BLOCK_SLAB.get());
        itemColors.func_199877_a(blockTinter, ExtendedBlocks.MOSS_BLOCK.get());
        itemColors.func_199877_a(blockTinter, ExtendedBlocks.MOSS_CARPET.get());

        // Leather Hat
        IItemColor dyedArmor = (itemstack, tintIndex) -> tintIndex > 0 ? -1 : ((IDyeableArmorItem)itemstack.func_77973_b()).func_200886_f(itemstack);
        // Layer 0 takes the dye color stored on the stack through IDyeableArmorItem; higher layers
        // return -1 and stay untinted. The cast requires the hat item to implement that interface.
        itemColors.func_199877_a(dyedArmor, ExtendedItems.LEATHER_HAT.get());
    }

    /**
     * Helpers for a color packed into one int: alpha in the top byte, then red, green and blue.
     */
    public static class ARGB32 {
        public static int alpha(int p_13656_) {
            // Unsigned shift, so alpha comes back as 0 to 255 even when the top bit is set; e.g.
            // 0x80FF0000 gives 128.
            return p_13656_ >>> 24;
        }

        public static int red(int p_13666_) {
            return p_13666_ >> 16 & 255;
        }

        public static int green(int p_13668_) {
            return p_13668_ >> 8 & 255;
        }

        public static int blue(int p_13670_) {
            return p_13670_ & 255;
        }

        public static int color(int p_13661_, int p_13662_, int p_13663_, int p_13664_) {
            // Components are not masked, so each must already be within 0 to 255 or it spills into
            // the neighbouring channel.
            return p_13661_ << 24 | p_13662_ << 16 | p_13663_ << 8 | p_13664_;
        }

        public static int multiply(int p_13658_, int p_13659_) {
            // Scales each channel by the other's, dividing by 255 and rounding down: red 128 times
            // red 128 gives 16384 / 255 = 64, while 255 leaves the other value unchanged. The
            // largest product, 255 * 255, fits easily in an int.
            return color(alpha(p_13658_) * alpha(p_13659_) / 255, red(p_13658_) * red(p_13659_) / 255, green(p_13658_) * green(p_13659_) / 255, blue(p_13658_) * blue(p_13659_) / 255);
        }
    }
}
