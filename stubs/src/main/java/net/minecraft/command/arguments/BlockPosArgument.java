// Stand-in for the game: net.minecraft.command.arguments.BlockPosArgument.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Three block coordinates, each a number or "~" with an optional offset from the source's position. */
public class BlockPosArgument implements ArgumentType<BlockPosArgument.Coordinates> {
    private static final SimpleCommandExceptionType OUT_OF_WORLD = new SimpleCommandExceptionType(new LiteralMessage("That position is out of this world!"));

    /** blockPos */
    public static BlockPosArgument func_197276_a() {
        return new BlockPosArgument();
    }

    /** getLoadedBlockPos: the position, which must lie in the world. */
    public static BlockPos func_197273_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        BlockPos pos = context.getArgument(name, Coordinates.class).resolve(context.getSource().func_197036_d());
        // The game first checks that the position's chunk is loaded and throws a "not loaded"
        // error if it is not. This stub checks only the world bounds.
        if (!World.func_234935_k_(pos)) {
            throw OUT_OF_WORLD.create();
        }
        return pos;
    }

    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                reader.expect(' ');
            }
            // Only "~" marks a coordinate here. The game also takes local "^" coordinates, which
            // this stub rejects because it then tries to read an integer.
            relative[i] = reader.canRead() && reader.peek() == '~';
            if (relative[i]) {
                reader.skip();
            }
            if (!relative[i] || (reader.canRead() && reader.peek() != ' ')) {
                values[i] = relative[i] ? reader.readDouble() : reader.readInt();
            }
        }
        return new Coordinates(values, relative);
    }

    public static final class Coordinates {
        private final double[] values;
        private final boolean[] relative;

        Coordinates(double[] values, boolean[] relative) {
            this.values = values;
            this.relative = relative;
        }

        BlockPos resolve(Vector3d origin) {
            double[] at = {origin.field_72450_a, origin.field_72448_b, origin.field_72449_c};
            for (int i = 0; i < 3; i++) {
                at[i] = relative[i] ? at[i] + values[i] : values[i];
            }
            return new BlockPos(at[0], at[1], at[2]);
        }
    }
}
