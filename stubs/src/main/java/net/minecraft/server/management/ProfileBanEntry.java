// Stand-in for the game: net.minecraft.server.management.ProfileBanEntry.
package net.minecraft.server.management;

import java.util.Date;

import com.mojang.authlib.GameProfile;

/** A ban of one player profile: when, by whom (source), until when (null: for ever) and why. */
public class ProfileBanEntry {
    private final GameProfile profile;
    private final Date created;
    private final String source;
    private final Date expires;
    private final String reason;

    public ProfileBanEntry(GameProfile profile, Date created, String source, Date expires, String reason) {
        this.profile = profile;
        this.created = created == null ? new Date() : created;
        this.source = source;
        this.expires = expires;
        this.reason = reason;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public String func_199041_e() {
        return source;
    }

    public String func_73686_f() {
        return reason;
    }
}
