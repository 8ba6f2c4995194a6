// Stand-in for the game: net.minecraft.server.management.BanList.
package net.minecraft.server.management;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

/** The server's banned players, by profile id. */
public class BanList {
    private final Map<UUID, ProfileBanEntry> entries = new LinkedHashMap<>();

    /**
     * Kept in memory only; the game also writes the ban list to its file on each add.
     */
    public void func_152687_a(ProfileBanEntry entry) {
        entries.put(entry.getProfile().getId(), entry);
    }

    public boolean func_152702_a(GameProfile profile) {
        return entries.containsKey(profile.getId());
    }

    public ProfileBanEntry func_152683_b(GameProfile profile) {
        return entries.get(profile.getId());
    }
}
