// Stand-in for the game: net.minecraft.inventory.container.ChestContainer.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

/** A chest's menu: rows of nine slots over the container, then the player's inventory. */
public class ChestContainer extends Container {
    /** generic_9x3 */
    public static final ContainerType<ChestContainer> GENERIC_9X3 = new ContainerType<>(ChestContainer::func_216992_a);
    private final IInventory container;
    private final int containerRows;

    public ChestContainer(ContainerType<?> type, int id, PlayerInventory playerInventory, IInventory container, int rows) {
        super(type, id);
        this.container = container;
        this.containerRows = rows;
        container.func_174889_b(playerInventory.field_70458_d);
        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.func_75146_a(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        // The game adds player slots 9 to 35 before hotbar slots 0 to 8, on separate rows; this
        // stub adds indices 0 to 35 in order, all at one height.
        for (int i = 0; i < 36; ++i) {
            this.func_75146_a(new Slot(playerInventory, i, 8 + (i % 9) * 18, 103 + rows * 18));
        }
    }

    /** threeRows, the client's form */
    public static ChestContainer func_216992_a(int id, PlayerInventory playerInventory) {
        return new ChestContainer(GENERIC_9X3, id, playerInventory, new Inventory(27), 3);
    }

    /** threeRows */
    public static ChestContainer func_216992_a(int id, PlayerInventory playerInventory, IInventory container) {
        return new ChestContainer(GENERIC_9X3, id, playerInventory, container, 3);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return container.func_70300_a(player);
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        container.func_174886_c(player);
    }

    /** getContainer */
    public IInventory func_85151_d() {
        return container;
    }

    public int func_216994_e() {
        return containerRows;
    }
}
