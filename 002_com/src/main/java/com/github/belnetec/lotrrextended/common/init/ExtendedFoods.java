package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.ExtendedLog;

/**
 * Food values of the mod's items. Called once from the mod constructor so the class is loaded
 * before the items that read it are built.
 */
public class ExtendedFoods {
    private static boolean initialised;

    public static void init() {
        if (initialised) return;
        initialised = true;
        ExtendedLog.debug("Extended foods ready");
    }
}
