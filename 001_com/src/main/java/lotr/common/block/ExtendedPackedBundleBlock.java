/*
 * A BundleBlock subtype that adds no behaviour and passes its colour straight through.
 */
package lotr.common.block;

import net.minecraft.block.material.MaterialColor;

public class ExtendedPackedBundleBlock extends BundleBlock {
    public ExtendedPackedBundleBlock(MaterialColor color) {
        super(color);
    }
}
