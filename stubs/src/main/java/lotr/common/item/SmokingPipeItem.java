// Stand-in for the host mod: lotr.common.item.SmokingPipeItem.
package lotr.common.item;

import net.minecraft.item.Item;

/** A smoking pipe. */
public class SmokingPipeItem extends Item {
    public SmokingPipeItem(Item.Properties properties) {
        super(properties);
    }
}
