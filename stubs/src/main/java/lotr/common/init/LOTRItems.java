// Stand-in for the host mod: lotr.common.init.LOTRItems.
package lotr.common.init;

import lotr.common.LOTRMod;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's items the project uses, registered as plain items under the "lotr" namespace. */
public class LOTRItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, LOTRMod.MOD_ID);

    public static final RegistryObject<Item> ARNOR_SWORD = plain("arnor_sword");
    public static final RegistryObject<Item> BRONZE_SWORD = plain("bronze_sword");
    public static final RegistryObject<Item> ARNOR_DAGGER = plain("arnor_dagger");
    public static final RegistryObject<Item> BRONZE_DAGGER = plain("bronze_dagger");
    public static final RegistryObject<Item> IRON_DAGGER = plain("iron_dagger");
    public static final RegistryObject<Item> RANGER_NORTH_HELMET = plain("ranger_north_helmet");
    public static final RegistryObject<Item> RANGER_NORTH_CHESTPLATE = plain("ranger_north_chestplate");
    public static final RegistryObject<Item> RANGER_NORTH_LEGGINGS = plain("ranger_north_leggings");
    public static final RegistryObject<Item> RANGER_NORTH_BOOTS = plain("ranger_north_boots");
    public static final RegistryObject<Item> FISH_AND_CHIPS = plain("fish_and_chips");
    public static final RegistryObject<Item> ALE = plain("ale");
    public static final RegistryObject<Item> MEAD = plain("mead");
    public static final RegistryObject<Item> CIDER = plain("cider");
    public static final RegistryObject<Item> FUR = plain("fur");

    private static RegistryObject<Item> plain(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
