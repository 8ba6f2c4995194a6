package com.github.belnetec.lotrrextended.common.commands;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.staffserver.ExtendedFirstLastSeenCommand;
import com.github.belnetec.lotrrextended.common.staffserver.ExtendedModControlCommand;
import com.github.belnetec.lotrrextended.common.staffserver.ExtendedPruneWorldCommand;
import com.github.belnetec.lotrrextended.common.staffserver.ExtendedSpawnCommand;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

/**
 * Registers the mod's commands on the server's dispatcher. Called from the RegisterCommandsEvent
 * listener in LotrExtendedMod, once per dispatcher the server builds (on start and on every
 * data pack reload).
 *
 * Each command class has a static register(CommandDispatcher) that adds its literal tree. The
 * staff-server commands (mod allowlist, world prune, spawn teleports) come only with
 * enableStaffServer, read when the dispatcher is built.
 */
public class ExtendedCommands {

    public static void registerCommands(CommandDispatcher<CommandSource> dispatcher, Commands.EnvironmentType environment) {
        ExtendedModifierCommand.register(dispatcher);
        ExtendedStructureHelperComamnd.register(dispatcher);
        ExtendedFirstLastSeenCommand.register(dispatcher);
        if (ExtendedServerConfig.enableStaffServer.get()) {
            ExtendedModControlCommand.register(dispatcher);
            ExtendedPruneWorldCommand.register(dispatcher);
            ExtendedSpawnCommand.register(dispatcher);
        }
    }
}
