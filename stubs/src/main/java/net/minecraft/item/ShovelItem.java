// Stand-in for the game: net.minecraft.item.ShovelItem.
package net.minecraft.item;

/** a shovel. */
public class ShovelItem extends ToolItem {
    public ShovelItem(Item.Properties properties) {
        super(properties);
    }
}
