/*
 * Holds the four hire profile ids as constants and gathers them in one unchanging list, so code
 * can name a single profile or go through all of them.
 */
package com.github.belnetec.lotrrextended.common.hiredunits;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Ids of the mod's hire profiles (data/lotrextended/hired_unit_profiles/<path>.json).
 */
public class ExtendedHiredUnitTypes {
	/**
	 * The path is the profile file's name, so this id reads hired_dunedain_ranger while the
	 * farmhands carry no such prefix; a new id must also be added to UNIT_TYPES.
	 */
	public static final ResourceLocation DUNEDAIN_RANGER = new ResourceLocation(LotrExtendedMod.MODID, "hired_dunedain_ranger");
	public static final ResourceLocation BREE_FARMHAND = new ResourceLocation(LotrExtendedMod.MODID, "bree_farmhand");
	public static final ResourceLocation DUNLENDING_FARMHAND = new ResourceLocation(LotrExtendedMod.MODID, "dunlending_farmhand");
	public static final ResourceLocation HOBBIT_FARMHAND = new ResourceLocation(LotrExtendedMod.MODID, "hobbit_farmhand");

	/** Every profile the mod's data must hold. */
	public static final List<ResourceLocation> UNIT_TYPES = ImmutableList.of(DUNEDAIN_RANGER, BREE_FARMHAND, DUNLENDING_FARMHAND, HOBBIT_FARMHAND);
}
