/*
 * Maps each banner to its faction, and lazily to its item and blocks. getName gives the lower-case
 * constant name, so DOL_AMROTH becomes "dol_amroth". The block getters look this constant up in
 * the maps in ExtendedBlocks, and the two static helpers collect one block per constant in
 * declaration order, twenty in all. Items and blocks are read only when asked for, through
 * suppliers and registry objects.
 */
package com.github.belnetec.lotrrextended.common.enums;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Supplier;

import lotr.common.fac.FactionPointer;
import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;

/**
 * The faction banners. Each has a standing and a hanging block (ExtendedBlocks.STANDING_BANNERS,
 * HANGING_BANNERS, named "<name>_banner" and "<name>_hanging_banner") and one item that places
 * them. A standing banner protects land for the faction named here.
 */
public enum ExtendedBannerTypes {
    GUNDABAD_ORC(FactionPointers.GUNDABAD, () -> ExtendedItems.GUNDABAD_ORC_BANNER),
    DURINS_FOLK(FactionPointers.DURINS_FOLK, () -> ExtendedItems.DURINS_FOLK_BANNER),
    DUNEDAIN(FactionPointers.DUNEDAIN_NORTH, () -> ExtendedItems.DUNEDAIN_BANNER),
    BLUE_MOUNTAINS(FactionPointers.BLUE_MOUNTAINS, () -> ExtendedItems.BLUE_MOUNTAINS_BANNER),
    HOBBIT(FactionPointers.HOBBITS, () -> ExtendedItems.HOBBIT_BANNER),
    BREE(FactionPointers.BREE, () -> ExtendedItems.BREE_BANNER),
    ANGMAR(FactionPointers.ANGMAR, () -> ExtendedItems.ANGMAR_BANNER),
    DALE(FactionPointers.DALE, () -> ExtendedItems.DALE_BANNER),
    /**
     * DOL_AMROTH shares the GONDOR faction with the GONDOR banner.
     */
    DOL_AMROTH(FactionPointers.GONDOR, () -> ExtendedItems.DOL_AMROTH_BANNER),
    DOL_GULDUR(FactionPointers.DOL_GULDUR, () -> ExtendedItems.DOL_GULDUR_BANNER),
    DORWINION(FactionPointers.DORWINION, () -> ExtendedItems.DORWINION_BANNER),
    DUNLAND(FactionPointers.DUNLAND, () -> ExtendedItems.DUNLAND_BANNER),
    GONDOR(FactionPointers.GONDOR, () -> ExtendedItems.GONDOR_BANNER),
    ISENGARD(FactionPointers.ISENGARD, () -> ExtendedItems.ISENGARD_BANNER),
    LINDON(FactionPointers.LINDON, () -> ExtendedItems.LINDON_BANNER),
    LOTHLORIEN(FactionPointers.LOTHLORIEN, () -> ExtendedItems.LOTHLORIEN_BANNER),
    MORDOR(FactionPointers.MORDOR, () -> ExtendedItems.MORDOR_BANNER),
    RIVENDELL(FactionPointers.RIVENDELL, () -> ExtendedItems.RIVENDELL_BANNER),
    ROHAN(FactionPointers.ROHAN, () -> ExtendedItems.ROHAN_BANNER),
    WOODLAND_REALM(FactionPointers.WOODLAND_REALM, () -> ExtendedItems.WOODLAND_REALM_BANNER);

    private final FactionPointer faction;
    /**
     * Wrapped in a supplier so that the ExtendedItems field is read on first use, not while the
     * enum initialises.
     */
    private final Supplier<RegistryObject<Item>> item;

    ExtendedBannerTypes(FactionPointer faction, Supplier<RegistryObject<Item>> item) {
        this.faction = faction;
        this.item = item;
    }

    public String getName() {
        // Renaming a constant therefore changes this name as well.
        return this.name().toLowerCase(Locale.ROOT);
    }

    public FactionPointer getFaction() {
        return this.faction;
    }

    public RegistryObject<Item> getBannerItem() {
        // Returns the RegistryObject, not the item; call get() on it once items are registered.
        return this.item.get();
    }

    public Block getStandingBlock() {
        // RegistryObject.get() requires the block to be registered already, so call this only
        // after registration.
        return ExtendedBlocks.STANDING_BANNERS.get(this).get();
    }

    public Block getHangingBlock() {
        return ExtendedBlocks.HANGING_BANNERS.get(this).get();
    }

    public static Block[] getContainedStandingBlocks() {
        // Builds a new array on each call, in declaration order.
        return Arrays.stream(values()).map(ExtendedBannerTypes::getStandingBlock).toArray(Block[]::new);
    }

    public static Block[] getContainedHangingBlocks() {
        return Arrays.stream(values()).map(ExtendedBannerTypes::getHangingBlock).toArray(Block[]::new);
    }
}
