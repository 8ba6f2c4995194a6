// Stand-in for the host mod: lotr.common.inv.AbstractAlloyForgeContainer.
package lotr.common.inv;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;

/** The menu of the host's forges (alloy forge and its kinds). */
public abstract class AbstractAlloyForgeContainer extends Container {
    protected AbstractAlloyForgeContainer(ContainerType<?> type, int windowId) {
        super(type, windowId);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }
}
