// Stand-in for the game: net.minecraft.client.renderer.RenderTypeLookup.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;

/** Which chunk layer each block draws in; blocks not set draw solid. */
public class RenderTypeLookup {
    private static final Map<Block, RenderType> BLOCK_LAYERS = new ConcurrentHashMap<>();

    /** setRenderLayer (added by the loader) */
    public static void setRenderLayer(Block block, RenderType type) {
        BLOCK_LAYERS.put(block, type);
    }

    /** getChunkRenderType(state) */
    public static RenderType func_239221_b_(net.minecraft.block.BlockState state) {
        return BLOCK_LAYERS.getOrDefault(state.func_177230_c(), RenderType.func_228639_c_());
    }
}
