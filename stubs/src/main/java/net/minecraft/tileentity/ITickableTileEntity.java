// Stand-in for the game: net.minecraft.tileentity.ITickableTileEntity.
package net.minecraft.tileentity;

/** A block entity that runs every game tick. */
public interface ITickableTileEntity {
    /** tick */
    void func_73660_a();
}
