/*
 * Spawns invasion spawner entities near a player. Both methods pick random points around the
 * player and raise them to the terrain top. They skip points under banner protection. At the first
 * good point they create an ExtendedInvasionSpawnerEntity, set its type key and position, add it
 * to the world, then call startInvasion. requireInvasionSpawn forces one invasion chosen from the
 * biome at the spawn point. attemptInvasionSpawns rolls chances for the player's biome and only
 * targets players with negative alignment toward the invasion's faction.
 */
package lotr.common.world.spawning;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.bannerprotection.ExtendedBannerProtectionManager;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedInvasionSpawnerEntity;

import java.util.Map;

import lotr.common.data.LOTRLevelData;
import lotr.common.fac.AlignmentPredicates;
import lotr.common.world.ExtendedInvasions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

public class InvasionSpawner {
    /**
     * Returns true as soon as one spawner is placed. Returns false if all 32 attempts fail through
     * protection, a null pick or an exception.
     */
    public static boolean requireInvasionSpawn(ServerWorld world, PlayerEntity player) {
        boolean spawnedInvasion = false;

        for (int attempts = 0; attempts < 32; ++attempts) {
            float angle = world.field_73012_v.nextFloat() * 360.0F;
            // Each coordinate draws its own factor from 24 to 43 (24 + nextInt(20)), so x and z
            // are scaled separately for the same angle.
            int x = net.minecraft.util.math.MathHelper.func_76128_c(player.func_226277_ct_()) + net.minecraft.util.math.MathHelper.func_76141_d(net.minecraft.util.math.MathHelper.func_76126_a(angle) * (float)(24 + world.field_73012_v.nextInt(20)));
            int z = MathHelper.func_76128_c(player.func_226281_cx_()) + net.minecraft.util.math.MathHelper.func_76141_d(net.minecraft.util.math.MathHelper.func_76134_b(angle) * (float)(24 + world.field_73012_v.nextInt(20)));
            // The spawner goes three blocks above the topmost motion-blocking block, with leaves
            // ignored.
            int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z) + 3;
            BlockPos pos = new BlockPos(x, y, z);
            // A point where any banner protection disallows the spawn is dropped before the biome
            // lookup.
            if (!ExtendedBannerProtectionManager.getProtectionStatus(world, pos, new ExtendedBannerProtectionManager.ProtectionInstance.AnyProtection()).isNotAllowed()) {

                try {
                    // The invasion is chosen from the spawn point's biome. A null pick uses up
                    // the attempt and the loop moves on.
                    ExtendedInvasions invasion = InvasionBiomeList.pickInvasionFromBiomeName(world, world.func_242406_i(pos));
                    if (invasion != null) {
                        ExtendedInvasionSpawnerEntity spawner = new ExtendedInvasionSpawnerEntity(world);
                        spawner.setTypeKey(invasion.getTypeKey());
                        spawner.func_70107_b((double)x, (double)y, (double)z);
                        world.func_217376_c(spawner);
                        spawner.startInvasion();
                        spawnedInvasion = true;
                        return spawnedInvasion;
                    }
                } catch (IllegalArgumentException ex){
                    ExtendedLog.error("Issue while determining LOTR when spawning an invasion.");
                    ex.printStackTrace();
                }
            }
        }
        return spawnedInvasion;
    }

    public static boolean attemptInvasionSpawns(ServerWorld world, PlayerEntity player) {
        boolean spawnedInvasion = false;
        Map<ExtendedInvasions, InvasionChance> invasions = InvasionBiomeList.getInvasionsPerBiome(world.func_242406_i(new BlockPos(player.func_213303_ch())));
        // A biome with no invasions ends the call at once, before any random draws.
        if(invasions.isEmpty()) return false;

        for(Map.Entry<ExtendedInvasions, InvasionChance> entry : invasions.entrySet()) {

            double pickedNum = world.field_73012_v.nextDouble();
            // Each invasion rolls on its own. With a chance of 0.01 the roll passes about once in
            // a hundred calls.
            if(pickedNum <= entry.getValue().getChancePerSecond()) {

                // If the faction cannot be resolved, the empty result counts as not negative, so
                // the invasion is skipped.
                boolean isNegative = entry.getKey().getFactionPointer().resolveFaction(world).map((faction) -> {
                    return LOTRLevelData.getSidedData(player).getAlignmentData().hasAlignment(faction, AlignmentPredicates.NEGATIVE);
                }).orElse(false);

                if (!isNegative) continue;

                int attempts = 0;

                // Up to eight points are tried per invasion. Both branches below increment the
                // counter, so a protected point also uses up an attempt.
                while(attempts < 8) {
                    float angle = world.field_73012_v.nextFloat() * 360.0F;
                    int x = net.minecraft.util.math.MathHelper.func_76128_c(player.func_226277_ct_()) + net.minecraft.util.math.MathHelper.func_76141_d(net.minecraft.util.math.MathHelper.func_76126_a(angle) * (float)(24 + world.field_73012_v.nextInt(20)));
                    int z = MathHelper.func_76128_c(player.func_226281_cx_()) + net.minecraft.util.math.MathHelper.func_76141_d(net.minecraft.util.math.MathHelper.func_76134_b(angle) * (float)(24 + world.field_73012_v.nextInt(20)));
                    int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z) + 3;
                    BlockPos spawnPos = new BlockPos(x, y, z);

                    if (!ExtendedBannerProtectionManager.getProtectionStatus(world, spawnPos, new ExtendedBannerProtectionManager.ProtectionInstance.AnyProtection()).isNotAllowed()) {
                        // The spawn point's own biome must also list this invasion, so a point
                        // that lands in another biome is rejected.
                        if(InvasionBiomeList.getInvasionsPerBiome(world.func_242406_i(spawnPos)).containsKey(entry.getKey())) {

                                ExtendedInvasionSpawnerEntity spawner = new ExtendedInvasionSpawnerEntity(world);
                                spawner.setTypeKey(entry.getKey().getTypeKey());
                                spawner.func_70107_b((double) x, (double) y, (double) z);
                                world.func_217376_c(spawner);
                                spawner.startInvasion();
                                spawnedInvasion = true;
                                // The break leaves only the attempt loop, and the outer loop still
                                // rolls the remaining invasions. One call can therefore start
                                // several invasions.
                                break;
                        }
                        ++attempts;
                    } else {
                        ++attempts;
                    }

                }
            }
        }
        return spawnedInvasion;
    }
}
