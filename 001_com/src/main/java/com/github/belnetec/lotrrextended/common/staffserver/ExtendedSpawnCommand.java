/*
 * Adds the spawnShire, spawn and lobby commands, each moving the calling player to a fixed point
 * and facing in a named dimension. tp() refuses a player who fails canEntityTeleport or is in
 * combat per ExtendedCombatTracker, resolves the dimension and hands off to performTeleport.
 * performTeleport lets Forge's teleport-command event cancel or move the target and checks the
 * position. It then moves a player through the connection or into another level, and any other
 * entity in place or by rebuilding it in the target level.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.EnumSet;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.server.TicketType;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.EntityTeleportEvent;

public class ExtendedSpawnCommand {
    private static final SimpleCommandExceptionType INVALID_POSITION = new SimpleCommandExceptionType(new TranslationTextComponent("commands.teleport.invalidPosition"));
    private static final SimpleCommandExceptionType NO_VECHICLES = new SimpleCommandExceptionType(new StringTextComponent("Must not be riding!"));
    private static final SimpleCommandExceptionType IN_COMBAT = new SimpleCommandExceptionType(new StringTextComponent("You cannot teleport while in combat!").func_240699_a_(TextFormatting.RED));

    public static void register(CommandDispatcher<CommandSource> pDispatcher) {
        // spawnShire targets (0, 72, 0) in lotr:middle_earth with yaw 90 and pitch 0; spawn and
        // lobby share one target, (-86, 114, 6) in minecraft:overworld with yaw 8 and pitch 8.
        pDispatcher.register(Commands.func_197057_a("spawnShire")
                .executes(commandSource -> tp(commandSource.getSource(), new BlockPos(0, 72, 0), 90, 0, "lotr:middle_earth")));
        pDispatcher.register(Commands.func_197057_a("spawn")
                .executes(commandSource -> tp(commandSource.getSource(), new BlockPos(-86, 114, 6), 8, 8, "minecraft:overworld")));
        pDispatcher.register(Commands.func_197057_a("lobby")
                .executes(commandSource -> tp(commandSource.getSource(), new BlockPos(-86, 114, 6), 8, 8, "minecraft:overworld")));
    }

    private static int tp(CommandSource pSource, BlockPos pos, int pYaw, int pPitch, String dimension) throws CommandSyntaxException
    {
        // The source must be a player. The riding check runs first, so a player who is riding and
        // also in combat sees the riding error.
        if (canEntityTeleport(pSource.func_197035_h()) == false)
            throw NO_VECHICLES.create();

        if (ExtendedCombatTracker.isInCombat(pSource.func_197022_f().func_110124_au()))
            throw IN_COMBAT.create();

        RegistryKey<World> registrykey = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension));
        ServerWorld serverworld = pSource.func_197028_i().func_71218_a(registrykey);

        pSource.func_201003_a(serverworld);

        // Block coordinates pass as doubles unchanged, so (0, 72, 0) lands on the block's corner
        // rather than its centre.
        performTeleport(pSource, pSource.func_197035_h(), serverworld, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), (float)pYaw, (float)pPitch);
        return 1;
    }

    private static void performTeleport(CommandSource pSource, Entity pEntity, ServerWorld pLevel, double pX, double pY, double pZ, float pYaw, float pPitch) throws CommandSyntaxException
    {
        EntityTeleportEvent.TeleportCommand event = ForgeEventFactory.onEntityTeleportCommand(pEntity, pX, pY, pZ);
        // A cancelled event ends the move silently while tp still returns 1; otherwise the event's
        // target, possibly changed by a listener, replaces the given coordinates.
        if (event.isCanceled()) return;
        pX = event.getTargetX();
        pY = event.getTargetY();
        pZ = event.getTargetZ();
        BlockPos blockpos = new BlockPos(pX, pY, pZ);
        // The check uses the event's target, so a listener that moves the point out of range gets
        // the invalid-position error.
        if (!World.func_234935_k_(blockpos)) {
            throw INVALID_POSITION.create();
        } else {
            if (pEntity instanceof ServerPlayerEntity) {
                ChunkPos chunkpos = new ChunkPos(new BlockPos(pX, pY, pZ));
                // A chunk ticket at distance 1, keyed by the entity's id, is added for the
                // destination chunk before the move.
                pLevel.func_72863_F().func_217228_a(TicketType.field_223185_g, chunkpos, 1, pEntity.func_145782_y());
                pEntity.func_184210_p();
                if (((ServerPlayerEntity)pEntity).func_70608_bn()) {
                    ((ServerPlayerEntity)pEntity).func_225652_a_(true, true);
                }

                // In the same level the position goes through the player's connection with an
                // empty flag set, so all five values are absolute; otherwise the player is moved
                // into the other level.
                if (pLevel == pEntity.field_70170_p) {
                    ((ServerPlayerEntity)pEntity).field_71135_a.func_175089_a(pX, pY, pZ, pYaw, pPitch, EnumSet.noneOf(SPlayerPositionLookPacket.Flags.class));
                } else {
                    ((ServerPlayerEntity)pEntity).func_200619_a(pLevel, pX, pY, pZ, pYaw, pPitch);
                }

                pEntity.func_70034_d(pYaw);
            } else {
                float f = MathHelper.func_76142_g(pYaw);
                // For other entities the pitch is clamped to -90..90 after the first call, e.g. a
                // value of 95 ends as 90.
                float f1 = MathHelper.func_76142_g(pPitch);
                f1 = MathHelper.func_76131_a(f1, -90.0F, 90.0F);
                if (pLevel == pEntity.field_70170_p) {
                    pEntity.func_70012_b(pX, pY, pZ, f, f1);
                    pEntity.func_70034_d(f);
                } else {
                    // Across levels a new entity of the same type is made in the target level and
                    // given the old one; if the type yields null, the teleport stops there.
                    pEntity.func_213319_R();
                    Entity entity = pEntity;
                    pEntity = pEntity.func_200600_R().func_200721_a(pLevel);
                    if (pEntity == null) {
                        return;
                    }

                    pEntity.func_180432_n(entity);
                    pEntity.func_70012_b(pX, pY, pZ, f, f1);
                    pEntity.func_70034_d(f);
                    pLevel.func_217460_e(pEntity);
                }
            }

            // Unless the entity is living and passes func_184613_cA, vertical motion is zeroed and
            // horizontal motion kept, e.g. (0.3, -0.8, 0.1) becomes (0.3, 0, 0.1).
            if (!(pEntity instanceof LivingEntity) || !((LivingEntity)pEntity).func_184613_cA()) {
                pEntity.func_213317_d(pEntity.func_213322_ci().func_216372_d(1.0D, 0.0D, 1.0D));
                pEntity.func_230245_c_(true);
            }

            if (pEntity instanceof CreatureEntity) {
                ((CreatureEntity)pEntity).func_70661_as().func_75499_g();
            }
        }
    }

    /**
     * Returns true if the given entity can teleport itself
     */
    private static boolean canEntityTeleport(Entity entity)
    {
        // All three checks must pass, and a false result surfaces in tp as the "Must not be
        // riding!" error.
        return !entity.func_184218_aH() && !entity.func_184207_aI() && entity.func_184222_aU();
    }
}
