// Stand-in for the game: net.minecraft.tileentity.BedTileEntity.
package net.minecraft.tileentity;

import net.minecraft.item.DyeColor;

/**
 * Sends no update packet, unlike the game's bed.
 */
public class BedTileEntity extends TileEntity {
    private DyeColor color;

    public BedTileEntity() {
        super(TileEntityType.field_200994_y);
    }

    public BedTileEntity(DyeColor color) {
        this();
        this.color = color;
    }

    public DyeColor func_193048_a() {
        return color;
    }

    public void func_193052_a(DyeColor color) {
        this.color = color;
    }
}
