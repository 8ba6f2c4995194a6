// Stand-in for the game: net.minecraft.inventory.container.ContainerType.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements net.minecraftforge.common.extensions.IForgeContainerType<T> {
    private final IFactory<T> constructor;

    public ContainerType(IFactory<T> constructor) {
        this.constructor = constructor;
    }

    public T func_221506_a(int windowId, PlayerInventory inventory) {
        return constructor.create(windowId, inventory);
    }

    /** The loader's create with extra data: passed on to a factory that takes it. */
    @Override
    public T create(int windowId, PlayerInventory inventory, PacketBuffer extraData) {
        if (constructor instanceof IContainerFactory) {
            return ((IContainerFactory<T>) constructor).create(windowId, inventory, extraData);
        }
        return constructor.create(windowId, inventory);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory inventory);
    }
}
