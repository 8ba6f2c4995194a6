// Stand-in for the mod loader: net.minecraftforge.common.util.FakePlayer.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

/** A server player that is not a connected person (used by machines and mods to act as a player). */
public class FakePlayer extends ServerPlayerEntity {
    public FakePlayer(ServerWorld world, GameProfile name) {
        super(world, name);
    }
}
