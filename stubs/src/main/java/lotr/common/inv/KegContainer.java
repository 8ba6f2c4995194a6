// Stand-in for the host mod: lotr.common.inv.KegContainer.
package lotr.common.inv;

import lotr.common.tileentity.KegTileEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.IIntArray;

/** The keg's menu: its ten slots (ingredients, water, result) and its shared brewing numbers. */
public class KegContainer extends Container {
    public final KegTileEntity keg;
    public final IIntArray kegData;

    public KegContainer(int id, PlayerInventory playerInventory, KegTileEntity keg, IIntArray kegData) {
        super(null, id);
        this.keg = keg;
        this.kegData = kegData;
        for (int i = 0; i < keg.func_70302_i_(); i++) {
            func_75146_a(new Slot(keg, i, 0, 0));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return keg.func_70300_a(player);
    }
}
