package lotr.common.loot.functions;

import net.minecraft.loot.LootFunctionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ExtendedLootFunctions {

    /**
     * Stays null until assigned, and ExtendedSetWargFurType reports this value as its type.
     */
    public static LootFunctionType WARG_FUR_TYPE;

    /**
     * Puts the mod's loot function types in the vanilla loot function registry, which Forge does
     * not manage, so loot tables can name them ("lotrextended:set_warg_fur_type"). Runs once.
     */
    public static void setup() {
        if (WARG_FUR_TYPE != null) return;
        WARG_FUR_TYPE = Registry.func_218322_a(Registry.field_239694_aZ_, new ResourceLocation("lotrextended", "set_warg_fur_type"), new LootFunctionType(new ExtendedSetWargFurType.Serializer()));
    }
}
