// Stand-in for the game: net.minecraft.resources.DataPackRegistries.
package net.minecraft.resources;

import net.minecraft.command.Commands;

/** What a data pack load gives the server: its resources and its command tree. */
public class DataPackRegistries {
    private final IResourceManager resourceManager;
    private final Commands commands;

    public DataPackRegistries(IResourceManager resourceManager, Commands commands) {
        this.resourceManager = resourceManager;
        this.commands = commands;
    }

    public IResourceManager func_240970_h_() {
        return resourceManager;
    }

    public Commands func_240960_a_() {
        return commands;
    }
}
