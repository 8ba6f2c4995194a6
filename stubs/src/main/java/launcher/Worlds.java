// Launcher part: the stand-in server's worlds (overworld and Middle-earth) and its stand-in operator player.
package launcher;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import lotr.common.init.LOTRDimensions;
import lotr.common.world.gen.MiddleEarthChunkGenerator;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

final class Worlds {
    static final RegistryKey<World> OVERWORLD = World.field_234918_g_;
    static final UUID OPERATOR_ID = UUID.nameUUIDFromBytes("launcher:operator".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    static final String OPERATOR_NAME = "Operator";

    private static ServerPlayerEntity operator;

    private Worlds() {
    }

    /** The overworld (a generator of no kind in particular) and Middle-earth (the host's generator). */
    static void create(MinecraftServer server) {
        ChunkGenerator overworldGenerator = new ChunkGenerator() {
        };
        server.addLevel(OVERWORLD, new ServerWorld(OVERWORLD, overworldGenerator));
        server.addLevel(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY, new ServerWorld(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY, new MiddleEarthChunkGenerator()));
    }

    /**
     * The operator player (made on first use, on the player list and in the overworld) as a command source of level 4,
     * in the player's world at the player's position.
     */
    static CommandSource playerSource(MinecraftServer server, ICommandSource feedback) {
        if (operator == null) {
            operator = new ServerPlayerEntity(server.func_241755_D_(), new GameProfile(OPERATOR_ID, OPERATOR_NAME));
            server.func_184103_al().addPlayer(operator);
            server.func_241755_D_().func_217376_c(operator);
        }
        return new CommandSource(feedback, operator.func_213303_ch(), (ServerWorld) operator.field_70170_p, 4, OPERATOR_NAME,
                new StringTextComponent(OPERATOR_NAME), server, operator);
    }

    static void forgetPlayer() {
        operator = null;
    }
}
