package com.github.belnetec.lotrrextended.common.traders;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * The trader profile ids of the mod's traders: each is its entity type's id, which the trader
 * looks its profile up by (ExtendedTraderEntity.getTraderProfileId). A trader whose profile is in
 * the data trades from it; without one it trades from its own tables.
 */
public class ExtendedTraderTypes {
	public static final List<ResourceLocation> TRADER_TYPES = List.of(
			new ResourceLocation("lotr", "bree_merchant"), new ResourceLocation("lotr", "bree_farmer"),
			new ResourceLocation("lotr", "bree_potter"), new ResourceLocation("lotr", "blue_mountains_merchant"),
			new ResourceLocation("lotr", "galadhrim_wanderer"), new ResourceLocation("lotr", "rivendell_wanderer"),
			new ResourceLocation("lotr", "hobbit_bartender"), new ResourceLocation("lotr", "oddment_collector"),
			new ResourceLocation("lotr", "gundabad_camp_trader"));
}
