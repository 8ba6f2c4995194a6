/*
 * Everything happens in one static method with no state of its own, which writes into two shared
 * tables: the game's table from container type to screen constructor, and the host's list of menu
 * entries. Each container's get() needs the mod's container types to be registered already, so the
 * method can only run after registration. The order of the binding calls does not matter among
 * themselves.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedAnvilScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedBookshelfScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedCoinExchangeScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedHiredUnitEquipmentScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedHiredUnitFarmhandScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedHiredUnitScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedStoneGrinderScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedTradeScreen;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitContainer;

import lotr.client.gui.MiddleEarthMasterMenuScreen;
import lotr.client.gui.menu.ExtendedAbstractOptionsScreen;
import lotr.client.gui.menu.ExtendedAdvancementsScreen;
import lotr.common.init.ExtendedContainers;

import net.minecraft.client.gui.ScreenManager;

/**
 * Binds the mod's container types to the screens that show them on the client
 * (ScreenManager.func_216911_a), once, from client setup. A container type opened without a bound
 * screen shows nothing on the client.
 */
public class ExtendedScreenRegisterHandler {
    /**
     * Each call maps a container type to a constructor reference that the game calls with the
     * container, the player inventory and the title whenever a container of that type opens on the
     * client.
     */
    public static void register() {
        ScreenManager.func_216911_a(ExtendedContainers.TRADING.get(), ExtendedTradeScreen::new);
        ScreenManager.func_216911_a(ExtendedContainers.COIN_TRADING.get(), ExtendedCoinExchangeScreen::new);
        // The explicit type witness is needed because the screen class is generic, and a bare
        // constructor reference cannot fix its type parameter. Here it names the hired unit
        // container for both the container and the screen's parameter.
        ScreenManager.<ExtendedHiredUnitContainer, ExtendedHiredUnitScreen<ExtendedHiredUnitContainer>>func_216911_a(ExtendedContainers.HIRED_UNIT.get(), ExtendedHiredUnitScreen::new);
        ScreenManager.func_216911_a(ExtendedContainers.HIRED_UNIT_EQUIPMENT.get(), ExtendedHiredUnitEquipmentScreen::new);
        ScreenManager.func_216911_a(ExtendedContainers.HIRED_UNIT_FARMHAND.get(), ExtendedHiredUnitFarmhandScreen::new);
        ScreenManager.func_216911_a(ExtendedContainers.BOOKSHELF.get(), ExtendedBookshelfScreen::new);
        ScreenManager.func_216911_a(ExtendedContainers.STONE_GRINDER.get(), ExtendedStoneGrinderScreen::new);
        ScreenManager.func_216911_a(ExtendedContainers.EXTENDED_ANVIL.get(), ExtendedAnvilScreen::new);
        // The two entries of the host's Middle-earth menu: the settings pages and the advancements.
        MiddleEarthMasterMenuScreen.ENTRIES.add(new MiddleEarthMasterMenuScreen.Entry("gui.lotrextended.menu.options", ExtendedAbstractOptionsScreen::new));
        // Appended after the options entry, with the menu text given as a translation key.
        MiddleEarthMasterMenuScreen.ENTRIES.add(new MiddleEarthMasterMenuScreen.Entry("gui.lotrextended.menu.advancements", ExtendedAdvancementsScreen::new));
    }
}
