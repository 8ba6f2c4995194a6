// Stand-in for the game: net.minecraft.network.play.server.SSetSlotPacket.
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

/** One slot of an open menu that changed, sent to its client: the menu's id, the slot and a copy of its stack. */
public class SSetSlotPacket implements IPacket<INetHandler> {
    private int windowId;
    private int slot;
    private ItemStack item = ItemStack.field_190927_a;

    public SSetSlotPacket() {
    }

    public SSetSlotPacket(int windowId, int slot, ItemStack item) {
        this.windowId = windowId;
        this.slot = slot;
        this.item = item.func_77946_l();
    }

    @Override
    public void func_148837_a(PacketBuffer buffer) throws IOException {
        this.windowId = buffer.readByte();
        this.slot = buffer.readShort();
        this.item = buffer.func_150791_c();
    }

    @Override
    public void func_148840_b(PacketBuffer buffer) throws IOException {
        buffer.writeByte(windowId);
        buffer.writeShort(slot);
        buffer.func_150788_a(item);
    }

    /** No client connection is stood in here, so there is no handler to pass the packet to. */
    @Override
    public void func_148833_a(INetHandler handler) {
    }

    public int func_149175_c() {
        return windowId;
    }

    public int func_149173_d() {
        return slot;
    }

    public ItemStack func_149174_e() {
        return item;
    }
}
