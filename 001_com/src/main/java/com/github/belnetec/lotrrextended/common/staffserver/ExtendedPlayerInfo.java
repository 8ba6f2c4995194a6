/*
 * Persists per-player records (first login, last logout, combat-log and jail flags) as one JSON
 * file per UUID under world/lotrextended/playerdata, with a static cache in front. getPlayerInfo
 * serves a record from the cache, else reads it from the file, else creates it, and caches the
 * result. login() writes at once, logout() stamps the time, writes and evicts, and clear() writes
 * and evicts only a cached record. Setters change only the cached object, so a change reaches disk
 * only on a later save, logout or clear.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraftforge.common.UsernameCache;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ExtendedPlayerInfo
{
    /**
     * This is resolved from the running server once, when the class loads, so the class must first
     * be used while a server is running.
     */
    private static final File profileFolder = new File(ServerLifecycleHooks.getCurrentServer().func_71238_n(), "world/lotrextended/playerdata");
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(Instant.class, new InstantTypeAdapter()).create();
    /**
     * Every getPlayerInfo caller for a UUID gets the same cached object, so flag changes are
     * shared.
     */
    private static HashMap<UUID, ExtendedPlayerInfo> cachedPlayerInfo = new HashMap<>();

    private final UUID id;

    /**
     * A new record takes the moment it is built; a record read from its file takes the file's
     * value instead.
     */
    private Instant firstLogin = Instant.now();
    private Instant lastLogout;
    private boolean combatLoggedLastSession = false;
    private boolean jailed = false;

    private ExtendedPlayerInfo(UUID uuid)
    {
        id = uuid;
    }

    public Instant getFirstLogin()
    {
        return firstLogin;
    }

    public Instant getLastLogout()
    {
        return lastLogout;
    }

    public void setCombatLogged(boolean value)
    {
        combatLoggedLastSession = value;
    }

    public boolean didCombatLog()
    {
        return combatLoggedLastSession;
    }

    public void clearCombatLogFlag()
    {
        combatLoggedLastSession = false;
    }

    public void sendToJail(boolean jail)
    {
        jailed = jail;
    }

    public boolean isInJail()
    {
        return jailed;
    }

    /**
     * Because the cache is checked before the file, a record built but not yet saved still counts;
     * a null id gives false.
     */
    public static boolean doesPlayerInfoExist(@Nullable UUID id)
    {
        if (id == null)
            return false;
        else if (cachedPlayerInfo.containsKey(id))
            return true;

        return getProfileFile(id).exists();
    }

    public static ExtendedPlayerInfo getPlayerInfo(@Nonnull UUID id)
    {
        // already in the cache
        if (cachedPlayerInfo.containsKey(id))
            return cachedPlayerInfo.get(id);

        // check file for data
        File profileFile = getProfileFile(id);
        ExtendedPlayerInfo info = null;
        // After a read or parse error is logged, a fresh record is built, and it replaces the bad
        // file on the next save.
        if (profileFile.exists()) {
            try (BufferedReader br = new BufferedReader(new FileReader(profileFile))) {
                info = gson.fromJson(br, ExtendedPlayerInfo.class);
            } catch (JsonParseException | IOException e) {
                ExtendedLog.info("Error loading playerData " + profileFile.getAbsolutePath());
                e.printStackTrace();
            }
        }

        // create data
        if (info == null) info = new ExtendedPlayerInfo(id);

        // cache data
        cachedPlayerInfo.put(id, info);

        return info;
    }

    public static void clear(UUID id)
    {
        ExtendedPlayerInfo info = cachedPlayerInfo.remove(id);
        if (info != null)
            info.savePlayerInfo();
    }

    public void savePlayerInfo()
    {
        // write to file
        File profileFile = getProfileFile(id);
        // Errors of any kind caught here are only logged, and callers get no sign that the save
        // failed.
        try (FileWriter out = new FileWriter(profileFile)) {
            gson.toJson(this, out);
        } catch (RuntimeException | Error | IOException e) {
            ExtendedLog.info("Error saving playerData " + profileFile.getAbsolutePath());
        }
    }

    public static void login(UUID id)
    {
        ExtendedPlayerInfo info = getPlayerInfo(id);
        // Writing at once puts a new player's first-login time on disk.
        info.savePlayerInfo();
    }

    public static void logout(UUID uuid)
    {
        // A record that is not cached is loaded or created first, so every logout writes a file.
        final ExtendedPlayerInfo info = getPlayerInfo(uuid);

        //set logout time
        info.lastLogout = Instant.now();

        // write to file
        info.savePlayerInfo();

        // clear cache
        cachedPlayerInfo.remove(uuid);
    }

    public static File getProfileFile(@Nonnull UUID id)
    {
        // The folder is created on every call, so callers can write to the returned file directly.
        profileFolder.mkdirs();
        return new File(profileFolder, id.toString() + ".json");
    }

    /**
     * An Instant is stored as its ISO-8601 text from toString and read back with Instant.parse;
     * null maps to JSON null both ways.
     */
    public static class InstantTypeAdapter extends TypeAdapter<Instant>
    {
        @Override
        public void write(JsonWriter out, Instant value) throws IOException
        {
            if (value == null) {
                out.nullValue();
            }
            else {
                out.value(value.toString());
            }
        }

        @Override
        public Instant read(JsonReader in) throws IOException
        {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            else {
                return Instant.parse(in.nextString());
            }
        }
    }

    @Nullable public static UUID getPlayerUUIDFromUsername(String username)
    {
        //find by name in case they are offline
        UUID id = null;
        // The scan looks for an exact, case-sensitive name in Forge's UsernameCache and stops at
        // the first match, so it also finds offline players; it returns null when no name matches.
        for (Map.Entry<UUID, String> profile : UsernameCache.getMap().entrySet()) {
            if (profile.getValue().equals(username)) {
                id = profile.getKey();
                break;
            }
        }

        return id;
    }
}
