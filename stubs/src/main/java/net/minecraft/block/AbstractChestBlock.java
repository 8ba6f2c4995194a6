// Stand-in for the game: net.minecraft.block.AbstractChestBlock.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.tileentity.TileEntityType;

public abstract class AbstractChestBlock<E extends net.minecraft.tileentity.TileEntity> extends ContainerBlock {
    protected final Supplier<TileEntityType<? extends E>> field_226859_a_;

    protected AbstractChestBlock(AbstractBlock.Properties properties, Supplier<TileEntityType<? extends E>> typeSupplier) {
        super(properties);
        this.field_226859_a_ = typeSupplier;
    }
}
