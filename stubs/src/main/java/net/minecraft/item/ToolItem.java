// Stand-in for the game: net.minecraft.item.ToolItem.
package net.minecraft.item;

/** a digging tool (axe, pickaxe, shovel, hoe). */
public class ToolItem extends Item {
    public ToolItem(Item.Properties properties) {
        super(properties);
    }
}
