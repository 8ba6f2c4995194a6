// Stand-in for the game: net.minecraft.tileentity.TileEntityType.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    /** the bed block entity type */
    public static final TileEntityType<BedTileEntity> field_200994_y = new TileEntityType<>(BedTileEntity::new, Collections.emptySet(), null);

    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;

    /**
     * The data type is dropped here; the game's type keeps it.
     */
    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, com.mojang.datafixers.types.Type<?> dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T func_200968_a() {
        return factory.get();
    }

    public boolean func_223045_a(Block block) {
        return validBlocks.contains(block);
    }

    /** getBlockEntity: the block entity at pos when it is of this type, else null. */
    @SuppressWarnings("unchecked")
    public T func_226986_a_(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
        TileEntity te = world.func_175625_s(pos);
        return te != null && te.func_200662_C() == this ? (T) te : null;
    }

    public Set<Block> getValidBlocks() {
        return validBlocks;
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(Supplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of(factory, blocks): the type's T is the caller's (the factory may be typed more loosely, as the mod's callers do). */
        @SuppressWarnings("unchecked")
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends TileEntity> factory, Block... blocks) {
            // A mutable HashSet here, where the game copies the blocks into an immutable set.
            return new Builder<>((Supplier<? extends T>) factory, new HashSet<>(Arrays.asList(blocks)));
        }

        public TileEntityType<T> func_206865_a(com.mojang.datafixers.types.Type<?> dataType) {
            return new TileEntityType<>(factory, validBlocks, dataType);
        }
    }
}
