package lotr.common.init;

import lotr.common.inventory.ExtendedCoinExchangeContainer;
import lotr.common.inventory.ExtendedTradeContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Container (menu) types of the mod, in the host's "lotr" namespace. Both are built on the client
 * from the extra data the server writes when it opens the menu.
 */
public class ExtendedContainers {
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "lotr");

    public static final RegistryObject<ContainerType<ExtendedTradeContainer>> TRADING = CONTAINERS.register("extended_trade", () -> IForgeContainerType.create(ExtendedTradeContainer::new));
    public static final RegistryObject<ContainerType<ExtendedCoinExchangeContainer>> COIN_TRADING = CONTAINERS.register("extended_coin_exchange", () -> IForgeContainerType.create(ExtendedCoinExchangeContainer::new));

    public static void register(IEventBus modBus) {
        CONTAINERS.register(modBus);
    }
}
