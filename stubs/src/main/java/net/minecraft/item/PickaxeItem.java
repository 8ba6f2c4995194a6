// Stand-in for the game: net.minecraft.item.PickaxeItem.
package net.minecraft.item;

/** a pickaxe. */
public class PickaxeItem extends ToolItem {
    public PickaxeItem(Item.Properties properties) {
        super(properties);
    }
}
