// Stand-in for the game: net.minecraft.entity.player.ServerPlayerEntity.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;
    private final PlayerAdvancements advancements;
    private int containerCounter;

    public ServerPlayerEntity(ServerWorld world, GameProfile profile) {
        super(world, profile);
        this.field_71135_a = new ServerPlayNetHandler(this);
        this.advancements = new PlayerAdvancements(this);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }

    public PlayerAdvancements func_192039_O() {
        return advancements;
    }

    /** nextContainerCounter: container ids run 1..100. */
    public int nextContainerCounter() {
        this.containerCounter = this.containerCounter % 100 + 1;
        return containerCounter;
    }

    /** openMenu: the provider's menu becomes the open container, with the next container id. */
    public java.util.OptionalInt func_213829_a(net.minecraft.inventory.container.INamedContainerProvider provider) {
        if (provider == null) {
            return java.util.OptionalInt.empty();
        }
        if (this.field_71070_bA != this.field_71069_bz) {
            this.func_71053_j();
        }
        int id = nextContainerCounter();
        net.minecraft.inventory.container.Container menu = provider.createMenu(id, this.field_71071_by, this);
        if (menu == null) {
            return java.util.OptionalInt.empty();
        }
        this.field_71070_bA = menu;
        return java.util.OptionalInt.of(id);
    }

    public void func_71117_bO() {
        nextContainerCounter();
    }

    public int getContainerCounter() {
        return containerCounter;
    }
}
