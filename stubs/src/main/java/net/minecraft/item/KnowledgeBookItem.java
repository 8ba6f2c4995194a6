// Stand-in for the game: net.minecraft.item.KnowledgeBookItem.
package net.minecraft.item;

/** A knowledge book (recipes). */
public class KnowledgeBookItem extends Item {
    public KnowledgeBookItem(Item.Properties properties) {
        super(properties);
    }
}
