/*
 * Supplies tint colours for a set of grass, moss and potted-plant blocks and their items, plus a
 * small packed-ARGB helper. makeBlockColors gives one shared lambda to the event's BlockColors for
 * every block. makeItemsColors reuses those block colours for three block items and reads the dyed
 * colour for the leather hat.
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
import net.minecraft.world.GrassColors;
import net.minecraft.world.biome.BiomeColors;
import net.minecraftforge.client.event.ColorHandlerEvent;

public class ExtendedColorHelper {
	public static void makeBlockColors(ColorHandlerEvent.Block event) {
		BlockColors colors = event.getBlockColors();
		// Only tint layer 0 is coloured, and other layers get -1. A world reader and position give
		// the biome colour at that spot; otherwise a fixed GrassColors lookup at (0.5, 1.0) is
		// used.
		IBlockColor naturalTint = (state, lightReader, pos, tintIndex) -> tintIndex != 0 ? -1 :
				(lightReader != null && pos != null ? BiomeColors.func_228358_a_(lightReader, pos) :
						GrassColors.func_77480_a(0.5D, 1.0D));
		colors.func_186722_a(naturalTint, ExtendedBlocks.GRASS_BLOCK_SLAB.get());
		colors.func_186722_a(naturalTint, ExtendedBlocks.MOSS_BLOCK.get());
		colors.func_186722_a(naturalTint, ExtendedBlocks.MOSS_CARPET.get());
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
		IItemColor blockTinter = (itemstack, tintIndex) -> {
			// The stack's item must be a BlockItem or the cast throws. The block's default state
			// is used, so state properties never affect the item tint.
			BlockState state = ((BlockItem)itemstack.func_77973_b()).func_179223_d().func_176223_P();
			// World and position are passed as null, so blocks tinted by naturalTint get its fixed
			// fallback colour here.
			return blockColors.func_228054_a_(state,null,null,tintIndex);
		};
		itemColors.func_199877_a(blockTinter, ExtendedBlocks.GRASS_BLOCK_SLAB.get());
		itemColors.func_199877_a(blockTinter, ExtendedBlocks.MOSS_BLOCK.get());
		itemColors.func_199877_a(blockTinter, ExtendedBlocks.MOSS_CARPET.get());
		// Layer 0 takes the colour stored on the stack through IDyeableArmorItem, and higher
		// layers get -1.
		IItemColor dyedArmor = (itemstack, tintIndex) -> tintIndex > 0 ? -1 : ((IDyeableArmorItem)itemstack.func_77973_b()).func_200886_f(itemstack);
		itemColors.func_199877_a(dyedArmor, ExtendedItems.LEATHER_HAT.get());
	}

	public static class ARGB32 {
		public static int alpha(int color) {
			// The unsigned shift keeps alpha in 0..255 even when the top bit is set; for example,
			// 0x80000000 gives 128.
			return color >>> 24;
		}

		public static int red(int color) {
			return color >> 16 & 255;
		}

		public static int green(int color) {
			return color >> 8 & 255;
		}

		public static int blue(int color) {
			return color & 255;
		}

		public static int color(int alpha, int red, int green, int blue) {
			return alpha << 24 | red << 16 | green << 8 | blue;
		}

		/**
		 * Each channel pair becomes a*b/255 with truncation; for example, green 128 and 128 gives
		 * 16384/255 = 64. Results stay in 0..255 when the inputs do.
		 */
		public static int multiply(int first, int second) {
			return color(
					alpha(first) * alpha(second) / 255,
					red(first) * red(second) / 255,
					green(first) * green(second) / 255,
					blue(first) * blue(second) / 255);
		}
	}
}
