/*
 * Registers the /firstjoined and /seen commands, which look up a player's saved info by name.
 * firstjoined prints the first login as a Chicago-time date; seen reports an online player
 * directly, otherwise the time since the last logout. Both reply "Player not found" when no info
 * exists and call ExtendedPlayerInfo.clear after reading a profile. Every path returns 1.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import com.google.common.collect.Lists;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ExtendedFirstLastSeenCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher){

        // word() takes a single token, so the name cannot contain spaces.
        dispatcher.register(Commands.func_197057_a("firstjoined")
                .then(Commands.func_197056_a("playername", StringArgumentType.word())
                .executes((ctx) -> {
                    return firstJoinedPlayer(ctx.getSource(), StringArgumentType.getString(ctx, "playername"));
                })));

        dispatcher.register(Commands.func_197057_a("seen")
                .then(Commands.func_197056_a("playername", StringArgumentType.word())
                .executes((ctx) -> {
                    return seenPlayer(ctx.getSource(), StringArgumentType.getString(ctx, "playername"));
                })));
    }

    private static int firstJoinedPlayer(CommandSource source, String playername) {
        UUID player = ExtendedPlayerInfo.getPlayerUUIDFromUsername(playername);
        if (!ExtendedPlayerInfo.doesPlayerInfoExist(player)){
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + "Player not found"));
            return 1;
        }
        ExtendedPlayerInfo profile = ExtendedPlayerInfo.getPlayerInfo(player);
        Instant firstJoin = profile.getFirstLogin();

        // Convert to America/Chicago time
        ZonedDateTime zdt = firstJoin.atZone(ZoneId.of("America/Chicago"));

        // Get day of month with suffix (1st, 2nd, 3rd, 4th, etc.)
        int day = zdt.getDayOfMonth();
        // The suffix is spliced into the pattern as a quoted literal, so day 22 prints as "22nd",
        // followed by a 24-hour HH:mm time.
        String suffix = getDaySuffix(day);

        // Format date: [Month] [Day with suffix] [Year], at [Time]
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM d'" + suffix + "' yyyy, 'at' HH:mm");
        String formattedDate = zdt.format(formatter);

        source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + playername + " first joined on " + TextFormatting.YELLOW + formattedDate), true);
        ExtendedPlayerInfo.clear(player); // clear out cached profile maps
        return 1;
    }

    private static int seenPlayer(CommandSource source, String playername) {
        // Compares against the online names with List.contains, which is case-sensitive; a match
        // replies without reading saved info.
        if (Lists.newArrayList(ServerLifecycleHooks.getCurrentServer().func_71213_z()).contains(playername)){
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + playername + " is currently online"), true);
            return 1;
        }
        UUID player = ExtendedPlayerInfo.getPlayerUUIDFromUsername(playername);
        if (!ExtendedPlayerInfo.doesPlayerInfoExist(player)){
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + "Player not found"));
            return 1;
        }
        ExtendedPlayerInfo profile = ExtendedPlayerInfo.getPlayerInfo(player);
        Instant lastLogout = profile.getLastLogout();

        // A null last logout is reported as never having logged out, and the cache is still
        // cleared.
        if (lastLogout == null){
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + playername + " has never logged out"));
            ExtendedPlayerInfo.clear(player); // clear out cached profile maps
            return 1;
        }else{
            String timeAgo = formatTimeAgo(lastLogout);
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + playername + " was last seen " + TextFormatting.YELLOW + timeAgo), true);
            ExtendedPlayerInfo.clear(player); // clear out cached profile maps
            return 1;
        }
    }

    /**
     * Splits whole minutes into years, months, days, hours and minutes, using 30-day months and
     * 360-day years, and skips zero units. Example: 1560 minutes gives hours 26 and days 1; the
     * remainders are 2 hours and 0 minutes, so the text is "1 day, 2 hours, " with the trailing ",
     * " cut, giving "1 day, 2 hours ago".
     */
    private static String formatTimeAgo(Instant past) {
        Instant now = Instant.now();
        Duration duration = Duration.between(past, now);

        long minutes = duration.toMinutes();
        long hours = minutes / 60;
        long days = hours / 24;
        long months = days / 30; // approximate month
        long years = months / 12;

        minutes %= 60;
        hours %= 24;
        days %= 30;
        months %= 12;

        StringBuilder sb = new StringBuilder();

        if (years > 0) {
            sb.append(years).append(" year").append(years != 1 ? "s, " : ", ");
        }
        if (months > 0) {
            sb.append(months).append(" month").append(months != 1 ? "s, " : ", ");
        }
        if (days > 0) {
            sb.append(days).append(" day").append(days != 1 ? "s, " : ", ");
        }
        if (hours > 0) {
            sb.append(hours).append(" hour").append(hours != 1 ? "s, " : ", ");
        }
        // Minutes are always shown when nothing else was, so under a minute yields "0 minutes
        // ago".
        if (minutes > 0 || sb.length() == 0) {
            sb.append(minutes).append(" minute").append(minutes != 1 ? "s" : "");
        } else {
            // Drops the ", " left by the last unit appended.
            sb.setLength(sb.length() - 2);
        }

        return sb.append(" ago").toString();
    }

    /**
     * 11 to 13 take "th" even though they end in 1 to 3; other days follow their last digit, so 21
     * gives "st" and 12 gives "th".
     */
    private static String getDaySuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        } else {
            switch (day % 10) {
                case 1: return "st";
                case 2: return "nd";
                case 3: return "rd";
                default: return "th";
            }
        }
    }
}
