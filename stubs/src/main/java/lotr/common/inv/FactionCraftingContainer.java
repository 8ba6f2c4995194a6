// Stand-in for the host mod: lotr.common.inv.FactionCraftingContainer.
package lotr.common.inv;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;

/**
 * The menu of a faction crafting table; it can switch to standard crafting.
 */
public class FactionCraftingContainer extends Container {
    private final Block craftingBlock;
    private boolean standardCraftingActive;

    public FactionCraftingContainer(int windowId, Block craftingBlock) {
        super(null, windowId);
        this.craftingBlock = craftingBlock;
    }

    public boolean isStandardCraftingActive() {
        return standardCraftingActive;
    }

    public void setStandardCraftingActive(boolean active) {
        this.standardCraftingActive = active;
    }

    /** The faction table the menu was opened at. */
    private Block getCraftingBlock() {
        return craftingBlock;
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }
}
