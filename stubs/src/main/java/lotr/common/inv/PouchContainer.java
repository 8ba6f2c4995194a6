// Stand-in for the host mod: lotr.common.inv.PouchContainer.
package lotr.common.inv;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;

/** The menu of an open pouch, over the pouch's own inventory. */
public class PouchContainer extends Container {
    private final IInventory pouchInventory;

    public PouchContainer(int windowId, IInventory pouchInventory) {
        super(null, windowId);
        this.pouchInventory = pouchInventory;
    }

    public IInventory getPouchInventory() {
        return pouchInventory;
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }
}
