// Stand-in for the game: net.minecraft.server.management.PreYggdrasilConverter.
package net.minecraft.server.management;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Reads owners saved before UUIDs: a UUID string, else none (no name lookup here). */
public class PreYggdrasilConverter {
    /** convertMobOwnerIfNecessary */
    public static UUID func_187473_a(MinecraftServer server, String owner) {
        try {
            return owner == null || owner.isEmpty() ? null : UUID.fromString(owner);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
