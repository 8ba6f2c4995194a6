/*
 * Tries to place a wandering trader with a small escort near one player on the server, then
 * announces its arrival in chat. A single static method makes up to 20 attempts. Each attempt
 * picks a surface column around the player and asks WanderingTradersList for a trader suited to
 * that column's biome. It then checks the player's alignment with the trader's faction and the
 * ground, and finally creates, configures and adds the trader and its escorts to the world. The
 * result is true once a trader is placed, and false when attempts run out, the biome has no
 * trader, or the created entity lacks the needed types.
 */
package lotr.common.world.spawning;

import com.github.belnetec.lotrrextended.ExtendedLog;

import java.util.Optional;

import lotr.common.data.ExtendedLOTRPlayerData;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedIWanderingTraderEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

public class WanderingTradersSpawner {

    /**
     * bypassBannerChecks skips the mob's own spawn-rule test, and bypassAlignment skips the
     * negative-alignment check. When these checks are not bypassed, failing them makes the attempt
     * retry rather than end the call.
     */
    public static boolean attemptSpawn(ServerWorld serverWorld, PlayerEntity playerEntity,
            boolean bypassBannerChecks, boolean bypassAlignment) {
        // Each failed placement check moves on to a fresh random spot rather than ending the call,
        // up to twenty tries.
        for (int i = 0; i < 20; ++i) {
            // pick a random surface spot 24 to 43 blocks away from the player
            float angle = serverWorld.field_73012_v.nextFloat() * 360.0F;
            // X and Z each draw their own random radius, so the point need not lie on one circle;
            // the player's coordinate is floored before the offset is added.
            int pX = MathHelper.func_76128_c(playerEntity.func_226277_ct_()) +
                    MathHelper.func_76141_d(MathHelper.func_76126_a(angle) * (24 + serverWorld.field_73012_v.nextInt(20)));
            int pZ = MathHelper.func_76128_c(playerEntity.func_226281_cx_()) +
                    MathHelper.func_76141_d(MathHelper.func_76134_b(angle) * (24 + serverWorld.field_73012_v.nextInt(20)));
            // The height is taken from the heightmap that ignores leaves, so the trader stands on
            // the ground beneath any canopy.
            int worldHeight =
                    serverWorld.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, pX, pZ);
            BlockPos blockpos = new BlockPos(pX, worldHeight, pZ);

            // The biome is read at the chosen column, so different attempts can pick different
            // traders.
            Optional<WanderingTradersList.ExtendedWanderingTraderData> entityData =
                    WanderingTradersList.pickTraderFromBiomeId(
                            serverWorld, serverWorld.func_242406_i(blockpos));

            // If no trader exists for this biome, the whole call ends at once instead of trying
            // another spot.
            if (!entityData.isPresent()) {
                return false;
            } else if (LOTRLevelData.serverInstance().getData(playerEntity).getAlignmentData()
                            .getAlignment(entityData.get().traderFaction) < 0
                    && !bypassAlignment) {
                continue;
            }
            EntityType<?> entityType = entityData.get().traderType;
            BlockPos abovePos = blockpos.func_177984_a();
            // Rejects columns at height 62 or lower, and spots where the feet or head block counts
            // as a solid full cube.
            if (worldHeight <= 62
                    || serverWorld.func_180495_p(blockpos).func_229980_m_(serverWorld, blockpos)
                    || serverWorld.func_180495_p(abovePos).func_229980_m_(serverWorld, abovePos)) {
                continue;
            }

            // The block under the feet must hold no fluid and must not be stairs, a slab or
            // leaves.
            BlockState blockstate = serverWorld.func_180495_p(blockpos.func_177977_b());

            if (serverWorld.func_204610_c(blockpos.func_177977_b()).func_206888_e()
                    && !(blockstate.func_177230_c() instanceof StairsBlock)
                    && !(blockstate.func_177230_c() instanceof SlabBlock)
                    && !(blockstate.func_177230_c() instanceof LeavesBlock)) {

                // Creates the entity without adding it to the world, so the checks and setup below
                // run before it appears.
                Entity entity = entityType.func_220349_b(serverWorld, null,
                        null, playerEntity, blockpos, SpawnReason.EVENT, true,
                        false);

                // Both interfaces are used below. A null result or a wrong type ends the call, and
                // the error is logged only when an entity was actually made.
                if (!(entity instanceof ExtendedIWanderingTraderEntity)
                    || !(entity instanceof MobEntity)) {
                    if (entity != null) {
                        ExtendedLog
                                .error("Error attempting to set trader options when spawning wandering trader. Does "
                                + entityType
                                + " extend ExtendedTraderEntity and MobEntity?");
                    }
                    return false;
                }
                MobEntity mobEntity = (MobEntity) entity;
                // The mob's own rules for an event spawn can veto the spot unless bypassed. The
                // created entity is then simply dropped and the loop retries.
                if (!mobEntity.func_213380_a(serverWorld, SpawnReason.EVENT)
                        && !bypassBannerChecks) {
                    continue;
                }
                // Body and head get the same random facing.
                float yaw = serverWorld.field_73012_v.nextFloat() * 360.0F;
                entity.func_181013_g(yaw);
                entity.func_70034_d(yaw);
                ((ExtendedIWanderingTraderEntity)entity).getTraderData().setWanderingTraderAliveTime(24000);
                ((ExtendedIWanderingTraderEntity)entity).getTraderData().setWanderingTrader(true);
                // The trader is tied to a 5-block home radius around its spawn and made
                // persistent, while the alive time of 24000 set above bounds its stay.
                mobEntity.func_213390_a(blockpos, 5);
                mobEntity.func_110163_bv();
                serverWorld.func_242417_l(entity);

                // nextInt(3)+2 gives 2, 3 or 4 escort attempts. createEscort may return null, in
                // which case that slot is skipped, so fewer escorts may appear.
                int numGuards = serverWorld.field_73012_v.nextInt(3)+2;
                for (int j = 0; j < numGuards; j++) {

                    NPCEntity escort =
                            ((ExtendedIWanderingTraderEntity) entity).createEscort();

                    if (escort != null) {
                        escort.func_110163_bv();
                        BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
                            entity.func_226281_cx_());
                        // Each escort is finalized with the difficulty at the trader's block,
                        // moved onto the trader, and added to the world. It then gets an 8-block
                        // home there, and its UUID is recorded on the trader.
                        escort.func_213386_a(
                                serverWorld, serverWorld.func_175649_E(pos),
                                SpawnReason.EVENT, null, null);
                        escort.func_70107_b(
                                entity.func_226277_ct_(), entity.func_226278_cu_(),
                                entity.func_226281_cx_());

                        serverWorld.func_242417_l(escort);
                        escort.func_213390_a(pos, 8);
                        ((ExtendedIWanderingTraderEntity) entity)
                            .addEscort(escort.func_110124_au());
                    }

                }
                // The faction colour is used only for players who chose high-contrast messages;
                // everyone else sees the name in yellow.
                Style npcNameStyle = Style.field_240709_b_.func_240718_a_(
                        Color
                        .func_240743_a_(
                                ((ExtendedIWanderingTraderEntity) entity).getFactionColor()
                                        ));

                if (((ExtendedLOTRPlayerData)LOTRLevelData.serverInstance().getData(playerEntity)).getExtendedMiscData().doHighContrastMessages()) {
                    playerEntity.func_145747_a(new TranslationTextComponent(
                        "chat.wandering_trader.arrive_near_you",
                        entity.func_200200_C_().func_230532_e_().func_240703_c_(npcNameStyle)
                    ), Util.field_240973_b_);


                }
                else {
                    playerEntity.func_145747_a(new TranslationTextComponent(
                            "chat.wandering_trader.arrive_near_you",
                            entity.func_200200_C_().func_230532_e_().func_240699_a_(TextFormatting.YELLOW)),
                            Util.field_240973_b_);
                }
                // Every other player in this world gets the message variant that also names the
                // player the trader arrived near; the requesting player is excluded by UUID.
                for (PlayerEntity otherPlayer : serverWorld.func_217369_A()) {
                    if (otherPlayer.func_110124_au().equals(playerEntity.func_110124_au()))
                        continue;
                    if (((ExtendedLOTRPlayerData) LOTRLevelData.serverInstance().getData(otherPlayer))
                            .getExtendedMiscData().doHighContrastMessages()) {
                        otherPlayer.func_145747_a(
                                new TranslationTextComponent("chat.wandering_trader.arrive_near_player",
                                        entity.func_200200_C_().func_230532_e_().func_240703_c_(npcNameStyle),
                                        playerEntity.func_200200_C_()),
                                Util.field_240973_b_);
                    } else {
                        otherPlayer.func_145747_a(new TranslationTextComponent(
                            "chat.wandering_trader.arrive_near_player",
                            entity.func_200200_C_().func_230532_e_().func_240699_a_(TextFormatting.YELLOW),
                            playerEntity.func_200200_C_()),
                            Util.field_240973_b_);
                    }
                }

                // Success returns right after the first trader is placed.
                return true;
            }
        }

       // Reached only when all 20 attempts were skipped.
       return false;
    }
}
