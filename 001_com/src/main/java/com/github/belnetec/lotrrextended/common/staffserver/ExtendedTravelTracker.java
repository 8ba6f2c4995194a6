package com.github.belnetec.lotrrextended.common.staffserver;

/**
 * The travel tracker of the staff-server tools. It keeps no travel records, so loading has
 * nothing to read; ExtendedServerData.loadAll calls it beside the other trackers.
 */
public class ExtendedTravelTracker implements ExtendedTracker {
    public static void load() {
    }
}
