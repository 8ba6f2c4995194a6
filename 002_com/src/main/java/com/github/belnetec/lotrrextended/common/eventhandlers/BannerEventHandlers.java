package com.github.belnetec.lotrrextended.common.eventhandlers;

/**
 * Forge-bus handlers that apply banner protection (ExtendedBannerProtectionManager) to block
 * breaking and placing, interaction, explosions, damage and projectiles. Registered as a class
 * (static @SubscribeEvent methods) by LotrExtendedMod.
 *
 * The handlers come with the banner entity and its screens; until then the class holds none and
 * registering it adds no listener.
 */
public class BannerEventHandlers {
}
