package lotr.common.init;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedBookshelfContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitEquipmentContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitFarmhandContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedRepairContainerNew;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedStoneGrinderContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Container (menu) types of the mod, in the host's "lotr" namespace (the one registry; callers
 * that name ExtendedContainerTypes are pointed here). Each is built on the client from the extra
 * data the server writes when it opens the menu.
 */
public class ExtendedContainers {
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "lotr");

    public static final RegistryObject<ContainerType<ExtendedTradeContainer>> TRADING = CONTAINERS.register("extended_trade", () -> IForgeContainerType.create(ExtendedTradeContainer::new));
    public static final RegistryObject<ContainerType<ExtendedCoinExchangeContainer>> COIN_TRADING = CONTAINERS.register("extended_coin_exchange", () -> IForgeContainerType.create(ExtendedCoinExchangeContainer::new));

    /** The hired unit's overview, equipment and farmhand menus, opened by the hired-unit packets. */
    public static final RegistryObject<ContainerType<ExtendedHiredUnitContainer>> HIRED_UNIT = CONTAINERS.register("hired_unit", () -> IForgeContainerType.create(ExtendedHiredUnitContainer::new));
    public static final RegistryObject<ContainerType<ExtendedHiredUnitEquipmentContainer>> HIRED_UNIT_EQUIPMENT = CONTAINERS.register("hired_unit_equipment", () -> IForgeContainerType.create(ExtendedHiredUnitEquipmentContainer::new));
    public static final RegistryObject<ContainerType<ExtendedHiredUnitFarmhandContainer>> HIRED_UNIT_FARMHAND = CONTAINERS.register("hired_unit_farmhand", () -> IForgeContainerType.create(ExtendedHiredUnitFarmhandContainer::new));

    /** The stone grinder's and the bookshelf's menus (the client makes its own from the type). */
    public static final RegistryObject<ContainerType<ExtendedStoneGrinderContainer>> STONE_GRINDER = CONTAINERS.register("stone_grinder", () -> new ContainerType<>(ExtendedStoneGrinderContainer::new));
    public static final RegistryObject<ContainerType<ExtendedBookshelfContainer>> BOOKSHELF = CONTAINERS.register("bookshelf", () -> new ContainerType<>(ExtendedBookshelfContainer::new));

    /** The extended anvil's menu (the client makes its own from the type). */
    public static final RegistryObject<ContainerType<ExtendedRepairContainerNew>> EXTENDED_ANVIL = CONTAINERS.register("extended_anvil", () -> IForgeContainerType.create(ExtendedRepairContainerNew::new));

    public static void register(IEventBus modBus) {
        CONTAINERS.register(modBus);
    }
}
