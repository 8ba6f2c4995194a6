/*
 * Keeps the server's mod allowlist and autoban table in JSON files and checks the lowercased mod
 * ids a joining player reports against them. load() first hands each old config/modchecker path
 * with its new one to migrateIfNeeded, then seeds missing files and reads both tables into the
 * static fields; save() writes them back. handleModsList judges only the first mod list seen for a
 * UUID and returns a ban or kick message or null. Later lists for that UUID are only compared with
 * the cached set and logged. onPlayerLoggout drops the cache entry, so the next login is judged
 * afresh.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ProfileBanEntry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExtendedModTracker implements ExtendedTracker
{
    /**
     * Pretty printing writes the JSON tables one entry per line.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Logger LOGGER = LogManager.getLogger();

    private static final Path MODCHECKER_DIR = ExtendedServerData.EXTENDED_DIR.resolve("modchecker/");
    private static final Path ALLOW_FILE = MODCHECKER_DIR.resolve("allowlist.json");
    private static final Path AUTOBAN_FILE = MODCHECKER_DIR.resolve("autoban.json");
    private static final Path LOG_FILE = MODCHECKER_DIR.resolve("detections.log");
    private static final Path MODCHECKER_DIR_OLD = Paths.get("config/modchecker/");
    private static final Path ALLOW_FILE_OLD = MODCHECKER_DIR_OLD.resolve("allowlist.json");
    private static final Path AUTOBAN_FILE_OLD = MODCHECKER_DIR_OLD.resolve("autoban.json");
    private static final Path LOG_FILE_OLD = MODCHECKER_DIR_OLD.resolve("detections.log");

    /**
     * load() may replace these objects wholesale, so a reference kept by another class can go
     * stale after a reload.
     */
    public static Set<String> allowList = new HashSet<>();
    public static Map<String, String> autoBanMap = new HashMap<>();
    /**
     * Holds the lowercased mod set from a player's first list, keyed by profile UUID, until
     * onPlayerLoggout removes it.
     */
    private static final Map<UUID, Set<String>> playerModCache = new HashMap<>();
    private static final String DEFAULT_BAN_MSG = "You have been banned for using a forbidden mod!";

    public static void load() {
        try {
            Files.createDirectories(MODCHECKER_DIR);
            ExtendedTracker.migrateIfNeeded(ALLOW_FILE, ALLOW_FILE_OLD);
            ExtendedTracker.migrateIfNeeded(AUTOBAN_FILE, AUTOBAN_FILE_OLD);
            ExtendedTracker.migrateIfNeeded(LOG_FILE, LOG_FILE_OLD);
            // With no allowlist file, minecraft and forge are added to the current set and written
            // out, so a client reporting only those two ids passes.
            if (!Files.exists(ALLOW_FILE)) {
                allowList.addAll(Arrays.asList("minecraft", "forge"));
                ExtendedTracker.saveJson(GSON, ALLOW_FILE, allowList);
            } else {
                java.lang.reflect.Type setType = new TypeToken<Set<String>>() {}.getType();
                try (java.io.Reader reader = Files.newBufferedReader(ALLOW_FILE)) {
                    Set<String> loaded = GSON.fromJson(reader, setType);
                    // Gson returns null for an empty file, and the current set is then kept rather
                    // than replaced.
                    if (loaded != null) allowList = loaded;
                }
            }
            if (!Files.exists(AUTOBAN_FILE)) {
                // A missing autoban file is written as an empty object, so no mod triggers a ban
                // until entries are added.
                ExtendedTracker.saveJson(GSON, AUTOBAN_FILE, new HashMap<>());
            } else {
                java.lang.reflect.Type mapType = new TypeToken<Map<String, String>>() {}.getType();
                try (java.io.Reader reader = Files.newBufferedReader(AUTOBAN_FILE)) {
                    Map<String, String> loaded = GSON.fromJson(reader, mapType);
                    if (loaded != null) autoBanMap = loaded;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void save()
    {
        try
        {
            Files.createDirectories(MODCHECKER_DIR);
            ExtendedTracker.saveJson(GSON, ALLOW_FILE, allowList);
            ExtendedTracker.saveJson(GSON, AUTOBAN_FILE, autoBanMap);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public static boolean isAllowed(String modId)
    {
        // When the whitelist option is off, every id passes; otherwise the lowercased id must be
        // listed, e.g. "JEI" passes only if "jei" is in allowList.
        return !ExtendedServerConfig.enableModWhiteList.get() || (allowList.contains(modId.toLowerCase(Locale.ROOT)));
    }

    public static boolean isAutoBan(String modId)
    {
        // Only lowercase keys in autoBanMap can match, since the id is lowercased before lookup.
        return autoBanMap.containsKey(modId.toLowerCase(Locale.ROOT));
    }

    public static void onPlayerLoggout(UUID pPlayerID)
    {
        playerModCache.remove(pPlayerID);
    }

    public static String getKickMessage(List<String> mods)
    {
        // This sorts the caller's list in place, so [zeta, alpha] becomes [alpha, zeta] both in
        // the message and in the list passed in.
        Collections.sort(mods); // lets sort for neatness!
        return "The following mods are not allowed on this server: [" + String.join(", ", mods) + "] If you think any of these are a mistake, please contact the server administrator.";
    }

    public static String getAutoBanMessage(String modId)
    {
        return autoBanMap.getOrDefault(modId.toLowerCase(Locale.ROOT), DEFAULT_BAN_MSG);
    }

    public static ITextComponent handleModsList(NetworkManager connection, MinecraftServer server, GameProfile gameProfile, List<String> mods, boolean logDiffrences)
    {
        UUID uuid = gameProfile.getId();
        Set<String> currentMods = mods.stream()
                .map(mod -> mod.toLowerCase(Locale.ROOT))
                .collect(Collectors.toSet());
        // The cache entry is written before any check, so it exists even when the player is then
        // banned or kicked.
        if (!playerModCache.containsKey(uuid)) {
            playerModCache.put(uuid, new HashSet<>(currentMods));
            List<String> disallowedMods = new ArrayList<>();
            for (String mod : currentMods) {
                String modId = mod.toLowerCase(Locale.ROOT);
                // The first autobanned id reached ends the loop: the ban is logged, a
                // ProfileBanEntry with source AntiCheat, no expiry and the mod's message as reason
                // goes to the server, and that message is returned. With two autobanned mods,
                // HashSet iteration order decides which message is used.
                if (isAutoBan(modId)) {
                    String msg = getAutoBanMessage(modId);
                    ExtendedTracker.logToFile(LOGGER, LOG_FILE, "[AUTOBAN] " + gameProfile.getName() + " (" + uuid + ") " +
                            " triggered autoban for mod: " + modId);
                    server.func_184103_al().func_152608_h().func_152687_a(new ProfileBanEntry(gameProfile, null, "AntiCheat", null, msg));
                    return new StringTextComponent(msg);
                }
                // Disallowed ids are collected so that one kick message can name all of them.
                if (!isAllowed(modId)) disallowedMods.add(modId);
            }
            if (!disallowedMods.isEmpty()) {
                ExtendedTracker.logToFile(LOGGER, LOG_FILE, "[DISALLOWED] " + gameProfile.getName() + " (" + uuid + ") " +
                        " has disallowed mods on join: " + disallowedMods);
                String msg = getKickMessage(disallowedMods);
                return new StringTextComponent(msg);
            }
            return null;
        }
        // Later lists are compared with the first cached set, which is never updated here; e.g.
        // cached {forge, minecraft, moda} against {forge, minecraft, modb} logs Added [modb] and
        // Removed [moda]. This path never kicks or bans.
        if (logDiffrences) {
            Set<String> oldMods = playerModCache.get(uuid);
            Set<String> added = new HashSet<>(currentMods);
            added.removeAll(oldMods);
            Set<String> removed = new HashSet<>(oldMods);
            removed.removeAll(currentMods);
            if (!added.isEmpty() || !removed.isEmpty()) {
                ExtendedTracker.logToFile(LOGGER, LOG_FILE, "[SUSPICIOUS] " + gameProfile.getName() + " (" + uuid + ") mod mismatch" + " | Added: " + added + " | Removed: " + removed);
            }
        }
        return null;
    }
}
