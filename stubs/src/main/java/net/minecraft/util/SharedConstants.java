// Stand-in for the game: net.minecraft.util.SharedConstants.
package net.minecraft.util;

import com.mojang.bridge.game.GameVersion;

/** Constants of the game build: its version, and the flag that makes data fixer lookups strict. */
public class SharedConstants {
    /** When set, a failed data fixer type lookup is an error instead of being ignored. */
    public static boolean field_206244_b = false;

    private static final GameVersion VERSION = new GameVersion() {
        @Override
        public String getId() {
            return "1.16.5";
        }

        @Override
        public String getName() {
            return "1.16.5";
        }

        @Override
        public int getWorldVersion() {
            return 2586;
        }

        @Override
        public int getProtocolVersion() {
            return 754;
        }
    };

    public static GameVersion func_215069_a() {
        return VERSION;
    }
}
