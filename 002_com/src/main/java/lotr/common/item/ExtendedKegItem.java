/*
 * A plain block item that adds nothing to BlockItem, passing its block and properties straight
 * through.
 */
package lotr.common.item;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class ExtendedKegItem extends BlockItem {

    public ExtendedKegItem(Block pBlock, Item.Properties pProperties) {
        super(pBlock, pProperties);
    }

}
