package com.github.belnetec.lotrrextended.common.enums;

/**
 * Who a banner protects its land for. The id is what the banner stores and what the screen sends
 * (0 faction, 1 whitelist, 3 the operators' custom message).
 */
public enum ExtendedBannerProtectionOwners {
    FACTION(0),
    PLAYER(1),
    CUSTOM(3);

    private final int id;

    ExtendedBannerProtectionOwners(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * An unknown id falls back to FACTION.
     */
    public static ExtendedBannerProtectionOwners getByID(int id) {
        for (ExtendedBannerProtectionOwners owner : values()) {
            if (owner.id == id) {
                return owner;
            }
        }
        return FACTION;
    }
}
