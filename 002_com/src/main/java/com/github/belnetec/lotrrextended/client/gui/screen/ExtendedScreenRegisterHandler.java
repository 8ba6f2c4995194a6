package com.github.belnetec.lotrrextended.client.gui.screen;

/**
 * Binds the mod's container types to the screens that show them on the client
 * (ScreenManager.func_216911_a), once, from client setup. A container type opened without a bound
 * screen shows nothing on the client.
 */
public class ExtendedScreenRegisterHandler {
    /**
     * No container type of the build has a screen yet: ExtendedContainers.TRADING and COIN_TRADING
     * wait for their trade and coin exchange screens, and the anvil, bookshelf, stone grinder and
     * hired-unit screens wait for their container types.
     */
    public static void register() {
    }
}
