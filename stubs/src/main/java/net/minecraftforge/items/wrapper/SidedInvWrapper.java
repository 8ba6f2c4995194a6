// Stand-in for the mod loader: net.minecraftforge.items.wrapper.SidedInvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

/** The slots of a sided inventory as seen from one side. */
public class SidedInvWrapper implements IItemHandlerModifiable {
    protected final ISidedInventory inv;
    protected final Direction side;

    public SidedInvWrapper(ISidedInventory inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    /** One handler per side, in the order given. */
    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(ISidedInventory inv, Direction... sides) {
        LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
        }
        return handlers;
    }

    public ISidedInventory getInventory() {
        return inv;
    }

    public Direction getSide() {
        return side;
    }
}
