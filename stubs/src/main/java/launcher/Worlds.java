// Launcher part: the stand-in server's worlds (overworld and Middle-earth) and its stand-in operator player.
package launcher;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRDimensions;
import lotr.common.world.gen.MiddleEarthChunkGenerator;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

final class Worlds {
    static final RegistryKey<World> OVERWORLD = World.field_234918_g_;
    static final UUID OPERATOR_ID = UUID.nameUUIDFromBytes("launcher:operator".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    static final String OPERATOR_NAME = "Operator";
    /** Where a player begins, in Middle-earth. */
    static final BlockPos SPAWN = new BlockPos(0, 64, 0);

    private static ServerPlayerEntity operator;

    private Worlds() {
    }

    /**
     * The overworld (a generator of no kind in particular) and Middle-earth (the host's generator), here one biome all
     * over: the Lone-lands, which the mod gives invasions.
     */
    static void create(MinecraftServer server) {
        ChunkGenerator overworldGenerator = new ChunkGenerator() {
        };
        server.addLevel(OVERWORLD, new ServerWorld(OVERWORLD, overworldGenerator));
        ServerWorld middleEarth = new ServerWorld(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY, new MiddleEarthChunkGenerator());
        Biome loneLands = new Biome(Biome.Category.PLAINS, 0.8F, 0.4F);
        loneLands.setRegistryName(LOTRBiomes.LONE_LANDS.getRegistryName());
        middleEarth.setBiomes(pos -> loneLands);
        server.addLevel(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY, middleEarth);
    }

    /** The operator player, joined on first use as any player joins, with the loaded mods on its client. */
    static ServerPlayerEntity operator() {
        if (operator == null) {
            operator = Launcher.joinPlayer(new GameProfile(OPERATOR_ID, OPERATOR_NAME),
                    net.minecraftforge.fml.ModList.get().getMods().stream().map(m -> m.getModId()).toList());
        }
        return operator;
    }

    /** The operator player as a command source of level 4, in the player's world at the player's position. */
    static CommandSource playerSource(MinecraftServer server, ICommandSource feedback) {
        ServerPlayerEntity operator = operator();
        return new CommandSource(feedback, operator.func_213303_ch(), (ServerWorld) operator.field_70170_p, 4, OPERATOR_NAME,
                new StringTextComponent(OPERATOR_NAME), server, operator);
    }

    static void forgetPlayer() {
        operator = null;
    }
}
