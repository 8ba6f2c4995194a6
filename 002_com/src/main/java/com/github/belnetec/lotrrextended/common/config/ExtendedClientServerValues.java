package com.github.belnetec.lotrrextended.common.config;

/**
 * The client's copy of the server settings it must know, filled when the server sends them
 * (ExtendedSSendServerSettingsPacket); the defaults hold until then.
 */
public class ExtendedClientServerValues {
    public static final ExtendedClientServerValues INSTANCE = new ExtendedClientServerValues();

    /**
     * The server's makeMetalDoorsRequirePower: metal doors and trapdoors open by redstone only.
     */
    public boolean forcePoweredMetalDoors;
}
