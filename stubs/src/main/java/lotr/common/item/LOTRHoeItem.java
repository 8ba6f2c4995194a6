// Stand-in for the host mod: lotr.common.item.LOTRHoeItem.
package lotr.common.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;

/** The host's hoe. */
public class LOTRHoeItem extends HoeItem {
    public LOTRHoeItem(Item.Properties properties) {
        super(properties);
    }
}
