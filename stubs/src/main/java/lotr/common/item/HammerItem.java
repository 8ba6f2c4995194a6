// Stand-in for the host mod: lotr.common.item.HammerItem.
package lotr.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

/** The host's war hammer. */
public class HammerItem extends SwordItem {
    public HammerItem(Item.Properties properties) {
        super(properties);
    }
}
