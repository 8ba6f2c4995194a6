// Stand-in for the game: net.minecraft.entity.player.ServerPlayerEntity.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity implements net.minecraft.inventory.container.IContainerListener {
    public ServerPlayNetHandler field_71135_a;
    private final PlayerAdvancements advancements;
    /** containerCounter: the id of the container opened last. */
    public int field_71139_cq;

    public ServerPlayerEntity(ServerWorld world, GameProfile profile) {
        super(world, profile);
        this.field_71135_a = new ServerPlayNetHandler(this);
        this.advancements = new PlayerAdvancements(this);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }

    /** tick: then the player's location criteria are checked. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        net.minecraft.advancements.CriteriaTriggers.field_192135_o.func_226923_a_(this);
    }

        public PlayerAdvancements func_192039_O() {
        return advancements;
    }

    /** hasPermissions: operators have level 4, other players 0. */
    public boolean func_211513_k(int level) {
        net.minecraft.server.MinecraftServer server = func_184102_h();
        boolean op = server != null && server.func_184103_al().func_152596_g(func_146103_bH());
        return (op ? 4 : 0) >= level;
    }

    /** nextContainerCounter: container ids run 1..100. */
    public int nextContainerCounter() {
        this.field_71139_cq = this.field_71139_cq % 100 + 1;
        return field_71139_cq;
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
        // The client is told to open its side (the open-window packet; the loader's carries the extra data).
        if (menu.getMenuTypeOrNull() != null) {
            net.minecraft.client.gui.ScreenManager.openFromServer(menu.getMenuTypeOrNull(), id, provider.func_145748_c_(),
                    net.minecraftforge.fml.network.NetworkHooks.pendingExtraData());
        }
        return java.util.OptionalInt.of(id);
    }

    /** refreshContainer: the client gets every slot of the menu again (no client is stood in here, so nothing is sent). */
    public void func_71120_a(net.minecraft.inventory.container.Container container) {
    }

    /** As a menu's listener: the client gets all of the menu's slots. */
    @Override
    public void func_71110_a(net.minecraft.inventory.container.Container container, net.minecraft.util.NonNullList<net.minecraft.item.ItemStack> items) {
        field_71135_a.func_147359_a(new net.minecraft.network.play.server.SWindowItemsPacket(container.field_75152_c, items));
    }

    /** As a menu's listener: the client gets the slot that changed. */
    @Override
    public void func_71111_a(net.minecraft.inventory.container.Container container, int slotIndex, net.minecraft.item.ItemStack stack) {
        field_71135_a.func_147359_a(new net.minecraft.network.play.server.SSetSlotPacket(container.field_75152_c, slotIndex, stack));
    }

    /** As a menu's listener: a menu's data values are not stood in here, so nothing is sent. */
    @Override
    public void func_71112_a(net.minecraft.inventory.container.Container container, int property, int value) {
    }

    /** closeContainer: the menu is told it is removed, the close event is posted, and the inventory menu is open again. */
    @Override
    public void func_71053_j() {
        net.minecraft.inventory.container.Container menu = this.field_71070_bA;
        if (menu != null && menu != this.field_71069_bz) {
            menu.func_75134_a(this);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Close(this, menu));
        }
        super.func_71053_j();
    }

    public void func_71117_bO() {
        nextContainerCounter();
    }

    public int getContainerCounter() {
        return field_71139_cq;
    }

    /** hasDisconnected */
    public boolean func_193105_t() {
        return field_71135_a.disconnectReason != null;
    }

    /** teleportTo another world: the player leaves this world and is placed in that one. */
    public void func_200619_a(ServerWorld world, double x, double y, double z, float yRot, float xRot) {
        if (field_70170_p != world) {
            field_70170_p.getAllEntities().remove(this);
            world.getAllEntities().add(this);
            field_70170_p = world;
        }
        func_70012_b(x, y, z, yRot, xRot);
    }
}
