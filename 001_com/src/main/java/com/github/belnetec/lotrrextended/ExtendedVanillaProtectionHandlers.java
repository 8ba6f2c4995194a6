package com.github.belnetec.lotrrextended;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lotr.common.init.LOTRDimensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;

/**
 * The staff server's spawn protection: the square of middleEarthSpawnProtectionRadius blocks
 * around 0,0 in Middle-earth, while enableExtendedSpawnProtection is on.
 */
public class ExtendedVanillaProtectionHandlers {
    /** When each player was last told that the spawn is protected (game time). */
    public static final Map<UUID, Long> extendedWarnedPlayers = new HashMap<>();
    /** Whether each player stood under protection at the last check. */
    public static final Map<UUID, Boolean> wasInProtection = new HashMap<>();

    /**
     * Whether pos is protected from the player. Creative players pass when exemptCreative; with
     * warnPlayer a protected player is told so, at most once every 5 seconds; with anyDimension the
     * square counts in every world, not only in Middle-earth.
     */
    public static boolean isUnderSpawnProtection(ServerWorld world, BlockPos pos, PlayerEntity player, boolean exemptCreative, boolean warnPlayer, boolean anyDimension) {
        if (!ExtendedServerConfig.enableExtendedSpawnProtection.get() || (!anyDimension && !LOTRDimensions.isDimension(world, LOTRDimensions.MIDDLE_EARTH_WORLD_KEY))) {
            return false;
        }
        int radius = ExtendedServerConfig.middleEarthSpawnProtectionRadius.get();
        if (Math.max(Math.abs(pos.func_177958_n()), Math.abs(pos.func_177952_p())) > radius || (exemptCreative && player.func_184812_l_())) {
            return false;
        }
        if (warnPlayer) {
            long now = world.func_82737_E();
            Long last = extendedWarnedPlayers.get(player.func_110124_au());
            if (last == null || now - last >= 100) {
                extendedWarnedPlayers.put(player.func_110124_au(), now);
                player.func_145747_a(new StringTextComponent("This area is under spawn protection").func_240699_a_(TextFormatting.RED), Util.field_240973_b_);
            }
        }
        return true;
    }
}
