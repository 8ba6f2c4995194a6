/*
 * Registers the lotrExtendedPrune command for permission level 4. It either starts a world prune
 * for the calling player with a required dryRun flag or cancels one, both through
 * ExtendedWorldRegenEngineWatcher.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import com.github.belnetec.lotrrextended.common.utils.ExtendedWorldRegenEngineWatcher;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;

public class ExtendedPruneWorldCommand
{
    public static void register(CommandDispatcher<CommandSource> dispatcher)
    {
        // The two branches are siblings, so the forms are "lotrExtendedPrune <true|false>" and
        // "lotrExtendedPrune cancel"; the bare command has no executor.
        dispatcher.register(
        Commands.func_197057_a("lotrExtendedPrune").requires(cs -> cs.func_197034_c(4))
                .then(Commands.func_197056_a("dryRun", BoolArgumentType.bool()).executes(ctx -> pruneWorld(ctx.getSource(), BoolArgumentType.getBool(ctx, "dryRun"))))
                .then(Commands.func_197057_a("cancel").executes(ctx -> cancelPrune(ctx.getSource()))));
    }

    private static int pruneWorld(CommandSource source, boolean dryRun)
    {
        MinecraftServer server = source.func_197028_i();
        ServerPlayerEntity player;
        // The player lookup throws for a source that is not a player, such as the console; this is
        // reported and the command returns 0.
        try {
            player = source.func_197035_h();
        } catch (Exception e) {
            source.func_197021_a(new StringTextComponent("Must be a player"));
            return 0;
        }

        // A false result means a prune is already running, so nothing new is started. A true one
        // has started the engine, its watcher and the bar shown to the player who ran the command.
        if (!ExtendedWorldRegenEngineWatcher.startWorldPrune(server, player, true, dryRun)) {
            source.func_197021_a(new StringTextComponent("Prune already running"));
            return 0;
        }
        source.func_197030_a(new StringTextComponent("Started world pruning..."), true);
        return 1;
    }

    private static int cancelPrune(CommandSource source)
    {
        // The cancel is reported and 1 is returned whatever the watcher's state was.
        ExtendedWorldRegenEngineWatcher.stopWorldPrune();
        source.func_197030_a(new StringTextComponent("Canceled world prune"), true);
        return 1;
    }
}
