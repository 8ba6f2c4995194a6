/*
 * Tracks player-versus-player combat in a static map keyed by player UUID so that leaving the game
 * while tagged can be recorded. playerDamagedEvent tags both players with each other and the hit
 * time, and handleServerTick drops opponents older than the timeout and releases players left with
 * none. playerDeathEvent clears the dead player from every entry it touched. A logout while tagged
 * goes to handleCombatLog, which alerts online opponents, appends to violations.log and sets a
 * saved flag that playerLoggedInEvent reports and clears on the next login. load should run first
 * so the log directory exists.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExtendedCombatTracker implements ExtendedTracker {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Directory under the extended data directory; load creates it, and LOG_FILE lives inside it.
     */
    private static final Path COMBATLOG_DIR = ExtendedServerData.EXTENDED_DIR.resolve("combatlog/");
    private static final Path LOG_FILE = COMBATLOG_DIR.resolve("violations.log");

    /**
     * Per-player combat state, keyed by UUID; entries leave on timeout, death or logout.
     */
    static public Map<UUID, CombatData> combatMap = new HashMap<>();

    /**
     * Creates the directory and any missing parents; a failure is only printed, not rethrown.
     */
    public static void load() {
        try {
            Files.createDirectories(COMBATLOG_DIR);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every expiry check uses a strict "greater than" against this, so a hit exactly 10000 ms old
     * still counts as combat.
     */
    public static long getCombatTimeoutMillis() {
        return 10000L;
    }

    /**
     * Reading has a side effect: a stale entry is removed here. Example: last hit at 1000, check
     * at 11001 gives 10001 > 10000, so the entry is dropped and false returned.
     */
    public static boolean isInCombat(UUID player) {
        CombatData data = combatMap.get(player);
        if (data == null) return false;

        long now = System.currentTimeMillis();
        if (now - data.lastHitTime > getCombatTimeoutMillis()) {
            combatMap.remove(player);
            return false;
        }
        return true;
    }

    public static void handleServerTick() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        long now = System.currentTimeMillis();
        long timeout = getCombatTimeoutMillis();

        // Iterates a copy of the keys because entries are removed from combatMap inside the loop;
        // removing through the live key set while iterating it would throw
        // ConcurrentModificationException.
        for (UUID playerId : new ArrayList<>(combatMap.keySet())) {
            CombatData data = combatMap.get(playerId);
            if (data == null) continue;

            // Prunes each opponent whose last exchange is older than the timeout; a player is then
            // released if their own last hit is stale or no opponents remain.
            data.opponents.entrySet().removeIf(entry -> now - entry.getValue() > timeout);

            if (now - data.lastHitTime > timeout || data.opponents.isEmpty()) {
                combatMap.remove(playerId);
                // The player is looked up by id; when that yields null the entry is still removed,
                // just without the message.
                ServerPlayerEntity player = server.func_184103_al().func_177451_a(playerId);
                if (player != null) {
                    IFormattableTextComponent message = new StringTextComponent("[Combat] ")
                            .func_240699_a_(TextFormatting.GREEN)
                            .func_230529_a_(new StringTextComponent("You are now out of combat").func_240699_a_(TextFormatting.GRAY));
                    player.func_145747_a(message, Util.field_240973_b_);
                }
            }
        }
    }

    /**
     * Removes the dead player's entry, then removes the dead player from each opponent's map; an
     * opponent left with no others leaves combat at once, without the message the tick sends.
     * Opponents with no entry are skipped.
     */
    public static void playerDeathEvent(PlayerEntity player){
        UUID deadId = player.func_110124_au();

        CombatData deadData = combatMap.remove(deadId);
        if (deadData != null) {
            for (UUID attackerId : deadData.opponents.keySet()) {
                CombatData attackerData = combatMap.get(attackerId);
                if (attackerData != null) {
                    attackerData.opponents.remove(deadId);
                    if (attackerData.opponents.isEmpty()) combatMap.remove(attackerId);
                }
            }
        }
    }

    public static void playerDamagedEvent(ServerPlayerEntity victim, ServerPlayerEntity attacker) {
        // Self-damage, and any hit where either side passes one of the two status checks, is
        // ignored; the same two checks guard playerLoggedOutEvent.
        if (victim.equals(attacker) || victim.func_184812_l_() || victim.func_175149_v() || attacker.func_184812_l_() || attacker.func_175149_v()) {
            return;
        }
        // An entry with this key in the auto-ban map works as a switch that stops tagging here and
        // reporting in handleCombatLog.
        if (ExtendedModTracker.autoBanMap.containsKey("disable_combatlogger")) return;

        long now = System.currentTimeMillis();
        // Both directions get the same timestamp, so each side lists the other and their last-hit
        // times match.
        tagPlayer(victim.func_110124_au(), attacker.func_110124_au(), now);
        tagPlayer(attacker.func_110124_au(), victim.func_110124_au(), now);
    }

    /**
     * Sends the "in combat" notice only when the player has no entry or a stale one, so repeated
     * hits do not repeat it. Example: hit at 0 sends it, hit at 5000 does not, hit at 16000 does
     * again (11000 > 10000).
     */
    private static void tagPlayer(UUID player, UUID opponent, long time) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

        if (!combatMap.containsKey(player) || time - combatMap.get(player).lastHitTime > getCombatTimeoutMillis()) {
            if (server != null) {
                ServerPlayerEntity serverPlayer = server.func_184103_al().func_177451_a(player);
                if (serverPlayer != null) {
                    IFormattableTextComponent message = new StringTextComponent("[Combat] ")
                            .func_240699_a_(TextFormatting.RED)
                            .func_230529_a_(new StringTextComponent("You are now in combat! Do not leave the game.")
                                    .func_240699_a_(TextFormatting.GRAY));
                    serverPlayer.func_145747_a(message, Util.field_240973_b_);
                }
            }
        }

        // An existing entry is reused, so its older opponents stay until the tick prunes them;
        // this hit refreshes the last-hit time and this opponent's time.
        CombatData data = combatMap.computeIfAbsent(player, k -> new CombatData());
        data.lastHitTime = time;
        data.opponents.put(opponent, time);
    }

    public static void playerLoggedOutEvent(ServerPlayerEntity player) {
        // isInCombat runs first and also discards a stale entry, so an expired tag never reaches
        // handleCombatLog.
        if (isInCombat(player.func_110124_au()) && !player.func_184812_l_() && !player.func_175149_v()) {
            handleCombatLog(player);
        }
    }

    public static void handleCombatLog(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        // The entry is removed before the switch check, so with the switch on the player still
        // leaves combat but nothing is reported.
        CombatData data = combatMap.remove(uuid);
        if (data == null) return;
        if (ExtendedModTracker.autoBanMap.containsKey("disable_combatlogger")) return;

        long now = System.currentTimeMillis();
        long timeout = getCombatTimeoutMillis();

        StringBuilder attackersList = new StringBuilder();
        for (Map.Entry<UUID, Long> entry : data.opponents.entrySet()) {
            UUID attackerId = entry.getKey();
            long lastAttackTime = entry.getValue();

            // Only opponents hit within the timeout are reported; online ones are messaged and
            // listed by name, offline ones by UUID.
            if (now - lastAttackTime > timeout) continue; // Skip if expired

            ServerPlayerEntity attacker = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(attackerId);
            String attackerName;

            if (attacker != null) {
                attackerName = attacker.func_146103_bH().getName();
                IFormattableTextComponent message = new StringTextComponent("[Combat] ")
                        .func_240699_a_(TextFormatting.DARK_RED)
                        .func_230529_a_(new StringTextComponent(player.func_200200_C_().getString()).func_240699_a_(TextFormatting.GOLD))
                        .func_230529_a_(new StringTextComponent(" logged out during combat!").func_240699_a_(TextFormatting.GRAY));
                attacker.func_145747_a(message, Util.field_240973_b_);
                attacker.func_145747_a(new StringTextComponent("You can report this player if you wish.").func_240699_a_(TextFormatting.GRAY), Util.field_240973_b_);
                // Pitch is 0.8 plus a random 0 to 0.2, so it varies between 0.8 and 1.0.
                attacker.func_213823_a(SoundEvents.field_187604_bf, SoundCategory.PLAYERS, 1.0F, 0.8f + attacker.func_70681_au().nextFloat() * 0.2f);
            } else {
                attackerName = attackerId.toString(); // fallback if offline
            }

            if (attackersList.length() > 0) attackersList.append(", ");
            attackersList.append(attackerName);
        }

        // If every opponent had expired, nothing is logged and no flag is set.
        if (attackersList.length() == 0) return;

        // Writes a line such as "name (uuid) logged against: [a, b]".
        ExtendedTracker.logToFile(LOGGER, LOG_FILE, player.func_146103_bH().getName() + " (" + uuid + ") logged against: [" + attackersList.toString() + "]");

        ExtendedPlayerInfo info = ExtendedPlayerInfo.getPlayerInfo(uuid);
        // Saved so the flag persists until the player's next login reads it.
        info.setCombatLogged(true);
        info.savePlayerInfo();
    }

    public static void playerLoggedInEvent(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        // Login is recorded before the info is read for the combat-log flag.
        ExtendedPlayerInfo.login(uuid);

        ExtendedPlayerInfo info = ExtendedPlayerInfo.getPlayerInfo(uuid);
        if (info.didCombatLog()) {
            IFormattableTextComponent message = new StringTextComponent("[Combat Log] ")
                    .func_240699_a_(TextFormatting.DARK_RED)
                    .func_230529_a_(new StringTextComponent("You logged out during combat last session.")
                            .func_240699_a_(TextFormatting.RED));
            player.func_145747_a(message, Util.field_240973_b_);
            player.func_145747_a(new StringTextComponent("Other players may choose to report this.")
                    .func_240699_a_(TextFormatting.GRAY), Util.field_240973_b_);
            player.func_213823_a(SoundEvents.field_187689_f, SoundCategory.PLAYERS, 1.0F, 0.6f + player.func_70681_au().nextFloat() * 0.2f);
            player.func_213823_a(SoundEvents.field_187718_dS, SoundCategory.PLAYERS, 0.5F, 1.2f);
            // Clearing and saving the flag makes the warning appear on one login only.
            info.clearCombatLogFlag();
            info.savePlayerInfo();
        }
    }

    /**
     * lastHitTime is the player's latest tag; opponents maps each opponent's UUID to the last time
     * that pair exchanged a hit.
     */
    public static class CombatData{
        public long lastHitTime;
        public Map<UUID, Long> opponents = new HashMap<>();
    }
}
