// Stand-in for the game: net.minecraft.util.datafix.DataFixesManager.
package net.minecraft.util.datafix;

import com.mojang.datafixers.DataFixer;
import com.mojang.datafixers.DataFixerBuilder;
import net.minecraft.util.SharedConstants;

/** Holds the game's one data fixer, made for the current world version. */
public class DataFixesManager {
    private static final DataFixer DATA_FIXER = new DataFixerBuilder(SharedConstants.func_215069_a().getWorldVersion()).build(Runnable::run);

    public static DataFixer func_210901_a() {
        return DATA_FIXER;
    }
}
