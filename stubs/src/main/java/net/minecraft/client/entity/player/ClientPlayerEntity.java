// Stand-in for the game: net.minecraft.client.entity.player.ClientPlayerEntity.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

/** The local player on the client. */
public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
        super(world, profile);
    }
}
