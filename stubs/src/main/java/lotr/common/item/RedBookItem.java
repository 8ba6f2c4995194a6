// Stand-in for the host mod: lotr.common.item.RedBookItem.
package lotr.common.item;

import net.minecraft.item.Item;

/** The host's red book (the player's journal). */
public class RedBookItem extends Item {
    public RedBookItem(Item.Properties properties) {
        super(properties);
    }
}
