// Stand-in for the game: net.minecraft.item.OnAStickItem.
package net.minecraft.item;

/** A carrot or fungus on a stick, for steering a ridden mob. */
public class OnAStickItem<T> extends Item {
    public OnAStickItem(Item.Properties properties) {
        super(properties);
    }
}
