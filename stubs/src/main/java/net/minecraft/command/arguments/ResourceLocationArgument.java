// Stand-in for the game: net.minecraft.command.arguments.ResourceLocationArgument.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.util.ResourceLocation;

/** A namespace:path argument (the namespace defaults to minecraft). */
public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    /**
     * In this stub the error text is a fixed English string; the game builds the same error from a
     * translatable message instead.
     */
    private static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid ID"));

    /** id */
    public static ResourceLocationArgument func_197197_a() {
        return new ResourceLocationArgument();
    }

    /** getId */
    public static ResourceLocation func_197195_e(CommandContext<CommandSource> context, String name) {
        return context.getArgument(name, ResourceLocation.class);
    }

    @Override
    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0) {
            reader.skip();
        }
        try {
            return new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
        } catch (RuntimeException e) {
            reader.setCursor(start);
            throw INVALID.createWithContext(reader);
        }
    }
}
