// Stand-in for the host mod: lotr.common.item.CustomColoredNameItem.
package lotr.common.item;

import net.minecraft.item.Item;

/** The host's items whose name shows in their own colour (its tomes and scrolls). */
public class CustomColoredNameItem extends Item {
    public CustomColoredNameItem(Item.Properties properties) {
        super(properties);
    }
}
