// Stand-in for the game: com.mojang.blaze3d.platform.GlStateManager.
package com.mojang.blaze3d.platform;

/** Low-level GL state; only the logic ops are named by the mod. */
public class GlStateManager {
    public enum SourceFactor {
        SRC_ALPHA, ONE
    }

    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA, ZERO
    }

    public enum LogicOp {
        OR_REVERSE
    }
}
