// Stand-in for the game: net.minecraft.client.entity.player.ClientPlayerEntity.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** The local player on the client. */
public class ClientPlayerEntity extends PlayerEntity {
    private int permissionLevel;
    /** connection */
    public net.minecraft.client.network.play.ClientPlayNetHandler field_71174_a = new net.minecraft.client.network.play.ClientPlayNetHandler();

    public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
        super(world, profile);
    }

    /** setPermissionLevel: what the server told the client its operator level is. */
    public void func_184839_n(int level) {
        this.permissionLevel = level;
    }

    /** hasPermissions */
    public boolean func_211513_k(int level) {
        return permissionLevel >= level;
    }

    /** closeContainer: the server is told (its player of the same id closes the menu), then the client's menu goes. */
    @Override
    public void func_71053_j() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        ServerPlayerEntity serverPlayer = server == null ? null : server.func_184103_al().func_177451_a(func_110124_au());
        if (serverPlayer != null && serverPlayer.field_70170_p != null) {
            serverPlayer.func_71053_j();
        }
        super.func_71053_j();
    }
}
