/*
 * Builds the fixed catalogue of modifiers once, when the class is first loaded: each constant
 * created through add is recorded both in MODIFIER_MAP under its key and in the list for its type
 * in MODIFIERS_BY_TYPE, which ExtendedModifier.getMaxLevel reads. byKey turns a stored or typed
 * key back into a modifier and falls back to UNKNOWN, which sits in neither map.
 */
package com.github.belnetec.lotrrextended.common.modifiers;

import static com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierRarity.*;
import static com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierType.*;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every modifier, by its key (as stored on items and typed in commands) and by type. */
public class ExtendedModifiers {
    /**
     * Declared before every add call, since static fields initialise in text order and add would
     * otherwise write into a null map; the linked map keeps declaration order when iterated.
     */
    public static final Map<String, ExtendedModifier> MODIFIER_MAP = new LinkedHashMap<>();
    public static final Map<ExtendedModifierType, List<ExtendedModifier>> MODIFIERS_BY_TYPE = new EnumMap<>(ExtendedModifierType.class);

    /**
     * Built directly rather than through add, so no key or type list reaches it; getMaxLevel on
     * its type then falls back to an empty list and gives 0.
     */
    public static final ExtendedModifier UNKNOWN = new ExtendedModifier("unknown", ExtendedModifierType.UNKNOWN, 0, 0.0F, BASIC);

    /**
     * Within a type, tiers run upward from -1. getModifierValue is tier times rarity cost, with
     * negative tiers floored at 0, so DULL is worth 0 and RAZOR 3 × 2 = 6. Additive types hold
     * amounts (DULL -1.0) and factor types hold multipliers (HEAVY 0.9).
     */
    public static final ExtendedModifier DULL = add("dull", DAMAGE, -1, -1.0F, BASIC);
    public static final ExtendedModifier SHARP = add("sharp", DAMAGE, 1, 1.0F, BASIC);
    public static final ExtendedModifier KEEN = add("keen", DAMAGE, 2, 2.0F, SKILLFUL);
    public static final ExtendedModifier RAZOR = add("razor", DAMAGE, 3, 3.0F, SKILLFUL);
    public static final ExtendedModifier HEAVY = add("heavy", ATTACK_SPEED, -1, 0.9F, BASIC);
    public static final ExtendedModifier BALANCED = add("balanced", ATTACK_SPEED, 1, 1.1F, BASIC);
    public static final ExtendedModifier SWIFT = add("swift", ATTACK_SPEED, 2, 1.2F, SKILLFUL);
    public static final ExtendedModifier FORCEFUL = add("forceful", KNOCKBACK, 1, 0.5F, BASIC);
    public static final ExtendedModifier MIGHTY = add("mighty", KNOCKBACK, 2, 1.0F, SKILLFUL);
    /**
     * The three bane modifiers all sit at tier 1 of BANE, so that type's list holds three entries
     * and its highest tier is 1.
     */
    public static final ExtendedModifier BANE_ORC = add("bane_orc", BANE, 1, 2.0F, SKILLFUL);
    public static final ExtendedModifier BANE_TROLL = add("bane_troll", BANE, 1, 2.0F, SKILLFUL);
    public static final ExtendedModifier BANE_SPIDER = add("bane_spider", BANE, 1, 2.0F, SKILLFUL);
    public static final ExtendedModifier TRUE = add("true_silver", TRUE_SILVER, 1, 0.0F, APPLIED);
    public static final ExtendedModifier WARPED = add("warped", RANGED_SPEED, -1, 0.9F, BASIC);
    public static final ExtendedModifier TAUT = add("taut", RANGED_SPEED, 1, 1.1F, BASIC);
    public static final ExtendedModifier ELVEN_STRUNG = add("elven_strung", RANGED_SPEED, 2, 1.25F, SKILLFUL);
    public static final ExtendedModifier FLIMSY = add("flimsy", ARMOR, -1, -1.0F, BASIC);
    public static final ExtendedModifier REINFORCED = add("reinforced", ARMOR, 1, 1.0F, BASIC);
    public static final ExtendedModifier FORTIFIED = add("fortified", ARMOR, 2, 2.0F, SKILLFUL);
    public static final ExtendedModifier BLUNT = add("blunt", TOOL_SPEED, -1, 0.8F, BASIC);
    public static final ExtendedModifier EFFICIENT = add("efficient", TOOL_SPEED, 1, 1.2F, BASIC);
    public static final ExtendedModifier MASTERWORK = add("masterwork", TOOL_SPEED, 2, 1.5F, SKILLFUL);
    public static final ExtendedModifier BRITTLE = add("brittle", DURABILITY, -1, 0.8F, BASIC);
    public static final ExtendedModifier STURDY = add("sturdy", DURABILITY, 1, 1.2F, BASIC);
    public static final ExtendedModifier ENDURING = add("enduring", DURABILITY, 2, 1.5F, SKILLFUL);

    /**
     * A repeated key would replace the earlier entry in MODIFIER_MAP while both stayed in the type
     * list.
     */
    private static ExtendedModifier add(String key, ExtendedModifierType type, int teir, float effect, ExtendedModifierRarity rarity) {
        ExtendedModifier modifier = new ExtendedModifier(key, type, teir, effect, rarity);
        MODIFIER_MAP.put(key, modifier);
        MODIFIERS_BY_TYPE.computeIfAbsent(type, t -> new ArrayList<>()).add(modifier);
        return modifier;
    }

    /** The modifier stored under this key, or UNKNOWN. */
    public static ExtendedModifier byKey(String key) {
        return MODIFIER_MAP.getOrDefault(key, UNKNOWN);
    }
}
