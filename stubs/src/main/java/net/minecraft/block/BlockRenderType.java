// Stand-in for the game: net.minecraft.block.BlockRenderType.
package net.minecraft.block;

public enum BlockRenderType {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
