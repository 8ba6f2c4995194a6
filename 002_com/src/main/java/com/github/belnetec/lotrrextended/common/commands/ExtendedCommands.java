package com.github.belnetec.lotrrextended.common.commands;

import com.github.belnetec.lotrrextended.common.staffserver.ExtendedFirstLastSeenCommand;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

/**
 * Registers the mod's commands on the server's dispatcher. Called from the RegisterCommandsEvent
 * listener in LotrExtendedMod, once per dispatcher the server builds (on start and on every
 * data pack reload).
 *
 * Each command class has a static register(CommandDispatcher) that adds its literal tree.
 */
public class ExtendedCommands {

    public static void registerCommands(CommandDispatcher<CommandSource> dispatcher, Commands.EnvironmentType environment) {
        ExtendedFirstLastSeenCommand.register(dispatcher);
    }
}
