package lotr.common.world.spawning;

import com.github.belnetec.lotrrextended.common.bannerprotection.ExtendedBannerProtectionManager;

import java.util.Optional;

import lotr.common.init.ExtendedEntities;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

/**
 * Sends a bandit after a player, with the bandit chance (in percent) of the player's biome.
 */
public class BanditSpawner {

    /** The bandit chance of the biome at the position; 0 where the biome is not a LOTR biome. */
    public static int getBanditChance(ServerWorld world, BlockPos pos) {
        Optional<RegistryKey<Biome>> biome = world.func_242406_i(pos);
        if (!biome.isPresent()) {
            return 0;
        }
        try {
            return BanditBiomeList.getChanceOfBanditFromBiomeName(biome.get().func_240901_a_().toString());
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Rolls the biome's chance; on success tries up to 8 surface spots 24 to 43 blocks from the
     * player, outside banner protection, and spawns one bandit at the first that suits it.
     */
    public static boolean attemptBanditSpawn(ServerWorld world, PlayerEntity player) {
        if (world.field_73012_v.nextInt(100) >= getBanditChance(world, player.func_233580_cy_())) {
            return false;
        }
        for (int attempts = 0; attempts < 8; ++attempts) {
            float angle = world.field_73012_v.nextFloat() * 360.0F;
            int x = MathHelper.func_76128_c(player.func_226277_ct_()) + MathHelper.func_76141_d(MathHelper.func_76126_a(angle) * (float)(24 + world.field_73012_v.nextInt(20)));
            int z = MathHelper.func_76128_c(player.func_226281_cx_()) + MathHelper.func_76141_d(MathHelper.func_76134_b(angle) * (float)(24 + world.field_73012_v.nextInt(20)));
            BlockPos pos = new BlockPos(x, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z), z);
            if (ExtendedBannerProtectionManager.getProtectionStatus(world, pos, new ExtendedBannerProtectionManager.ProtectionInstance.AnyProtection()).isNotAllowed()) {
                continue;
            }
            MobEntity bandit = ExtendedEntities.BANDIT.get().func_220349_b(world, null, null, null, pos, SpawnReason.EVENT, true, false);
            if (bandit != null && bandit.func_213380_a(world, SpawnReason.EVENT)) {
                world.func_242417_l(bandit);
                return true;
            }
        }
        return false;
    }
}
