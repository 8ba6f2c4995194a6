// Stand-in for the game: net.minecraft.network.play.server.SWindowItemsPacket.
package net.minecraft.network.play.server;

import java.io.IOException;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;

/** Every slot of an open menu, sent to its client: the menu's id and a copy of each stack. */
public class SWindowItemsPacket implements IPacket<INetHandler> {
    private int windowId;
    private List<ItemStack> itemStacks;

    public SWindowItemsPacket() {
    }

    public SWindowItemsPacket(int windowId, NonNullList<ItemStack> items) {
        this.windowId = windowId;
        this.itemStacks = NonNullList.func_191197_a(items.size(), ItemStack.field_190927_a);
        for (int i = 0; i < items.size(); i++) {
            this.itemStacks.set(i, items.get(i).func_77946_l());
        }
    }

    @Override
    public void func_148837_a(PacketBuffer buffer) throws IOException {
        this.windowId = buffer.readUnsignedByte();
        int size = buffer.readShort();
        this.itemStacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
        for (int i = 0; i < size; i++) {
            this.itemStacks.set(i, buffer.func_150791_c());
        }
    }

    @Override
    public void func_148840_b(PacketBuffer buffer) throws IOException {
        buffer.writeByte(windowId);
        buffer.writeShort(itemStacks.size());
        for (ItemStack stack : itemStacks) {
            buffer.func_150788_a(stack);
        }
    }

    /** No client connection is stood in here, so there is no handler to pass the packet to. */
    @Override
    public void func_148833_a(INetHandler handler) {
    }

    public int func_148911_c() {
        return windowId;
    }

    public List<ItemStack> func_148910_d() {
        return itemStacks;
    }
}
