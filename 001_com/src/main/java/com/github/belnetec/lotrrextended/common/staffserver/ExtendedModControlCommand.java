/*
 * Registers /mod_control for permission level 3 and above, editing two collections in
 * ExtendedModTracker: allowList, a set of mod ids, and autoBanMap, which maps ids to messages. Add
 * and remove lower-case the id, change the collection in place and then call
 * ExtendedServerData.saveAll. enable and disable under allowlist only set the enableModWhiteList
 * config value. Tab completion for remove reads the live contents.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class ExtendedModControlCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher){

        // The tree is allowlist add/remove/list/enable/disable and banlist add <modid>
        // <message>/remove/list. The message is a single word. Adding the id disable_combatlogger
        // to banlist turns off combat tracking.
        dispatcher.register(Commands.func_197057_a("mod_control")
                .requires((cs) -> cs.func_197034_c(3)) // OP Level 3+
                .then(Commands.func_197057_a("allowlist")
                   .then(Commands.func_197057_a("add")
                       .then(Commands.func_197056_a("modid", StringArgumentType.word())
                          .executes(ctx -> addMod(ctx.getSource(), StringArgumentType.getString(ctx, "modid"), ExtendedModTracker.allowList))))
                   .then(Commands.func_197057_a("remove")
                       .then(Commands.func_197056_a("modid", StringArgumentType.word()).suggests(SUGGEST_ALLOWLIST)
                          .executes(ctx -> removeMod(ctx.getSource(), StringArgumentType.getString(ctx, "modid"), ExtendedModTracker.allowList))))
                   .then(Commands.func_197057_a("list")
                      .executes(ctx -> listMods(ctx.getSource(), ExtendedModTracker.allowList)))
                .then(Commands.func_197057_a("enable")
                   .executes(ctx -> setWhitelistEnforceStatus(ctx.getSource(), true)))
                .then(Commands.func_197057_a("disable")
                   .executes(ctx -> setWhitelistEnforceStatus(ctx.getSource(), false))))
                .then(Commands.func_197057_a("banlist")
                    .then(Commands.func_197057_a("add")
                        .then(Commands.func_197056_a("modid", StringArgumentType.word())
                            .then(Commands.func_197056_a("message", StringArgumentType.word())
                                .executes(ctx -> addMod(ctx.getSource(), StringArgumentType.getString(ctx, "modid"), StringArgumentType.getString(ctx, "message"), ExtendedModTracker.autoBanMap)))))
                    .then(Commands.func_197057_a("remove")
                        .then(Commands.func_197056_a("modid", StringArgumentType.word()).suggests(SUGGEST_BANLIST)
                            .executes(ctx -> removeMod(ctx.getSource(), StringArgumentType.getString(ctx, "modid"), ExtendedModTracker.autoBanMap))))
                    .then(Commands.func_197057_a("list")
                        .executes(ctx -> listMods(ctx.getSource(), ExtendedModTracker.autoBanMap)))));
    }

    /**
     * Each suggestion provider reads its collection at completion time, so it reflects edits made
     * since registration.
     */
    public static final SuggestionProvider<CommandSource> SUGGEST_ALLOWLIST = (context, builder) -> {
        return ISuggestionProvider.func_197005_b(ExtendedModTracker.allowList, builder);
    };

    public static final SuggestionProvider<CommandSource> SUGGEST_BANLIST = (context, builder) -> {
        return ISuggestionProvider.func_197005_b(ExtendedModTracker.autoBanMap.keySet(), builder);
    };

    /**
     * Set.add returns false for an id already present; saveAll runs in both cases.
     */
    private static int addMod(CommandSource source, String modid, Set<String> modList) {
        modid = modid.toLowerCase(Locale.ROOT); // the tracker looks ids up lower-cased
        if (modList.add(modid)) {
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + "Added mod: " + TextFormatting.YELLOW + modid), true);
        } else {
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + "Mod already exists: " + modid));
        }
        ExtendedServerData.saveAll();
        return 1;
    }

    /**
     * Same rule as add: saveAll runs whether or not anything was removed.
     */
    private static int removeMod(CommandSource source, String modid, Set<String> modList) {
        modid = modid.toLowerCase(Locale.ROOT); // the tracker looks ids up lower-cased
        if (modList.remove(modid)) {
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + "Removed mod: " + TextFormatting.YELLOW + modid), true);
        } else {
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + "Mod not found: " + modid));
        }
        ExtendedServerData.saveAll();
        return 1;
    }

    private static int listMods(CommandSource source, Set<String> modList) {
        if (modList.isEmpty()) {
            source.func_197030_a(new StringTextComponent(TextFormatting.RED + "No mods added."), false);
        } else {
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + "Current mods: " + TextFormatting.YELLOW + String.join(", ", modList)), false);
        }
        return 1;
    }

    /**
     * Only the same id with the same message counts as a duplicate; a new message for an existing
     * id overwrites it and reports "Added". The message keeps its case.
     */
    private static int addMod(CommandSource source, String modid,String message, Map<String, String> modList) {
        modid = modid.toLowerCase(Locale.ROOT); // the tracker looks ids up lower-cased
        if (modList.containsKey(modid) && message.equals(modList.get(modid))) {
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + "Mod already exists: " + modid));
        } else {
            modList.put(modid, message);
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + "Added mod: " + TextFormatting.YELLOW + modid), true);
        }
        ExtendedServerData.saveAll();
        return 1;
    }

    private static int removeMod(CommandSource source, String modid, Map<String, String> modList) {
        modid = modid.toLowerCase(Locale.ROOT); // the tracker looks ids up lower-cased
        // Checked with containsKey, so an id mapped to a null value still counts as present.
        if (modList.containsKey(modid)) {
            modList.remove(modid);
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + "Removed mod: " + TextFormatting.YELLOW + modid), true);
        } else {
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + "Mod not found: " + modid));
        }
        ExtendedServerData.saveAll();
        return 1;
    }

    private static int listMods(CommandSource source, Map<String, String> modList) {
        if (modList.isEmpty()) {
            source.func_197030_a(new StringTextComponent(TextFormatting.RED + "No mods added."), false);
        } else {
            StringBuilder sb = new StringBuilder();
            // Each entry prints as "id: message", followed by ", ".
            for (Map.Entry<String, String> entry : modList.entrySet()) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append(", ");
            }
            // The map is non-empty here, so at least one ", " is always present to trim.
            if (sb.length() >= 2) sb.setLength(sb.length() - 2); // remove trailing comma and space
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + "Current mods: " + TextFormatting.YELLOW + sb.toString()), false);
        }
        return 1;
    }

    /**
     * Unlike the list edits, this does not call saveAll; only the config value changes, after the
     * feedback is sent.
     */
    private static int setWhitelistEnforceStatus(CommandSource source, boolean enable) {
        if (enable) {
            source.func_197030_a(new StringTextComponent(TextFormatting.GREEN + "Mod whitelist enabled"), true);
        } else {
            source.func_197021_a(new StringTextComponent(TextFormatting.RED + "Mod whitelist disabled"));
        }
        ExtendedServerConfig.enableModWhiteList.set(enable);
        return 1;
    }
}
