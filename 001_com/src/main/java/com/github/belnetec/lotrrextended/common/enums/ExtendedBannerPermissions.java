package com.github.belnetec.lotrrextended.common.enums;

/**
 * What a banner lets others do in its land. Stored by ordinal in the banner's NBT, so the order
 * must not change. EVERYTHING covers every permission except BANNER (editing or removing the
 * banner itself), which is only granted when listed on its own.
 */
public enum ExtendedBannerPermissions {
    EVERYTHING,
    BREAK_BLOCKS,
    PLACE_BLOCKS,
    USE_BLOCKS,
    CONTAINERS,
    INTERACT_ENTITIES,
    ATTACK_ENTITIES,
    BANNER;

    /**
     * Cached values(), indexed by the stored ordinal.
     */
    public static final ExtendedBannerPermissions[] values = values();
}
