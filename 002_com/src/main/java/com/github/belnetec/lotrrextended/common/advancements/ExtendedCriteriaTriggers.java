/*
 * Holds one shared instance of each extended criterion trigger. Each instance is registered with
 * vanilla CriteriaTriggers, whose register call returns the same object it received. All
 * registrations run together when this class is first initialized, and game code fires events
 * through these fields.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import net.minecraft.advancements.CriteriaTriggers;

public class ExtendedCriteriaTriggers {
	/**
	 * Registration keys on each trigger's ID, and vanilla rejects a second trigger with an ID
	 * already in use. This means the class must initialize only once, and each trigger needs its
	 * own ID.
	 */
	public static final ExtendedAlignmentLevelTrigger ALIGNMENT_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedAlignmentLevelTrigger());
	public static final ExtendedTraderTradedTrigger TRAGER_TRADED_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedTraderTradedTrigger());
	public static final ExtendedBlockBreakTrigger PLAYER_BREAK_BLOCK_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedBlockBreakTrigger());
	public static final ExtendedTameLivingClassTrigger TAME_LIVING_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedTameLivingClassTrigger());
	public static final ExtendedUnitHiredTrigger UNIT_HIRED_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedUnitHiredTrigger());
	public static final ExtendedAbstractStringTrigger ABSTRACT_STRING_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedAbstractStringTrigger());
	public static final ExtendedCraftingTrigger FACTION_CRAFTING_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedCraftingTrigger());
	public static final ExtendedDrinkingTrigger DRINKING_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedDrinkingTrigger());
	public static final ExtendedFakePositionalTrigger FAKE_POSITIONAL_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedFakePositionalTrigger());
	
	/**
	 * The body is empty, but calling a static method forces the class to initialize, which runs
	 * every registration above.
	 */
	public static void generate() {
		
	}
}
