// Stand-in for the game: net.minecraft.tileentity.ChestTileEntity.
package net.minecraft.tileentity;

public class ChestTileEntity extends TileEntity implements IChestLid {
    /** openness now and one tick before, 0 (shut) to 1 (open). */
    protected float field_145989_m;
    protected float field_145986_n;

    protected ChestTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /** getOpenNess: between last tick's and this tick's openness. */
    @Override
    public float func_195480_a(float partialTicks) {
        return field_145986_n + (field_145989_m - field_145986_n) * partialTicks;
    }
}
