// Stand-in for the host mod: lotr.client.render.BlockRenderHelper.
package lotr.client.render;

/** Sets the chunk layers of the host's blocks in client setup (the host's own blocks are not stood in). */
public class BlockRenderHelper {
    public static void setupBlocks() {
    }
}
