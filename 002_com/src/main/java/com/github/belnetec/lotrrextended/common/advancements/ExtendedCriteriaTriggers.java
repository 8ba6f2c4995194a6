package com.github.belnetec.lotrrextended.common.advancements;

import net.minecraft.advancements.CriteriaTriggers;

/**
 * Each field registers its trigger when this class initialises. Every trigger ID must be unique
 * among registered criteria.
 */
public class ExtendedCriteriaTriggers {
	public static final ExtendedAlignmentLevelTrigger ALIGNMENT_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedAlignmentLevelTrigger());
	public static final ExtendedTraderTradedTrigger TRAGER_TRADED_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedTraderTradedTrigger());
	public static final ExtendedBlockBreakTrigger PLAYER_BREAK_BLOCK_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedBlockBreakTrigger());
	public static final ExtendedTameLivingClassTrigger TAME_LIVING_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedTameLivingClassTrigger());
	public static final ExtendedUnitHiredTrigger UNIT_HIRED_TRIGGER = CriteriaTriggers.func_192118_a(new ExtendedUnitHiredTrigger());
	
	/**
	 * Has no body. Calling it forces class loading, which runs the registrations above.
	 */
	public static void generate() {
		
	}
}
