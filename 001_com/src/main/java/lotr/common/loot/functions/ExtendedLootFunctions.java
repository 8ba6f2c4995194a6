package lotr.common.loot.functions;

import net.minecraft.loot.LootFunctionType;

public class ExtendedLootFunctions {

    /**
     * Stays null until assigned, and ExtendedSetWargFurType reports this value as its type.
     */
    public static LootFunctionType WARG_FUR_TYPE;
}
