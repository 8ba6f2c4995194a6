// Stand-in for the game: net.minecraft.command.Commands.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

/** The server's command tree. The stand-in registers no game commands of its own: the mod's come by RegisterCommandsEvent. */
public class Commands {
    public enum EnvironmentType {
        ALL(true, true),
        DEDICATED(false, true),
        INTEGRATED(true, false);

        public final boolean field_197063_d;
        public final boolean field_197064_e;

        EnvironmentType(boolean integrated, boolean dedicated) {
            this.field_197063_d = integrated;
            this.field_197064_e = dedicated;
        }
    }

    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final EnvironmentType environment;

    public Commands(EnvironmentType environment) {
        this.environment = environment;
    }

    public CommandDispatcher<CommandSource> func_197054_a() {
        return dispatcher;
    }

    public EnvironmentType getEnvironment() {
        return environment;
    }

    /** Runs one command line (a leading "/" is dropped); failures go to the source. Returns the command's result, 0 on failure. */
    public int func_197059_a(CommandSource source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        try {
            return dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.func_197021_a(new StringTextComponent(e.getMessage()));
            return 0;
        } catch (RuntimeException e) {
            // For any other error, the game sends the translated "command.failed" message and
            // shows the exception text on hover. This stub sends a fixed English line with the
            // exception appended, and prints the stack trace to standard error.
            source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + e));
            e.printStackTrace();
            return 0;
        }
    }

    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }
}
