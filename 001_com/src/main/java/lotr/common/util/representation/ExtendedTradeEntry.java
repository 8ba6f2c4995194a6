/*
 * Holds one trade offer: an item stack, a minimum and maximum price and the number of trades
 * allowed, all fixed at construction. Constructors either take the price range directly or derive
 * it from an average price.
 */
package lotr.common.util.representation;

import net.minecraft.item.ItemStack;

public class ExtendedTradeEntry
{
    private final ItemStack item;
    private final int min;
    private final int max;
    private final int quantity;

    public ExtendedTradeEntry(int maxTrades, ItemStack item, int minPrice, int maxPrice)
    {
        this.item = item;
        this.min = minPrice;
        this.max = maxPrice;
        this.quantity = maxTrades;
    }

    /**
     * The item, its price range and the number of trades before restocking.
     */
    public ExtendedTradeEntry(ItemStack item, int minPrice, int maxPrice, int maxTrades) {
        // Same as the first constructor with the trade count moved last.
        this(maxTrades, item, minPrice, maxPrice);
    }

    public ExtendedTradeEntry(int maxTrades, ItemStack item, int averagePrice){
        this.item = item;
        // Range is 75% and 125% of the average, rounded and floored at 1; an average of 10 gives 8
        // and 13, and an average of 1 gives 1 and 1.
        this.min = Math.max(Math.round(averagePrice*.75f), 1);
        this.max = Math.max(Math.round(averagePrice*1.25f), 1);
        this.quantity = maxTrades;
    }

    public ExtendedTradeEntry(ItemStack item, int minPrice, int maxPrice) {
        // With no trade count given, it defaults to 100.
        this(100, item, minPrice, maxPrice);
    }

    public ExtendedTradeEntry(ItemStack item, int averagePrice){
        // Uses the same 75%/125% range as the averaging constructor, with 100 trades.
        this(100, item, Math.max(Math.round(averagePrice*.75f), 1), Math.max(Math.round(averagePrice*1.25f), 1));
    }

    public ItemStack getItem()
    {
        return item;
    }

    public int getMin()
    {
        return min;
    }

    public int getMax(){
        return max;
    }

    public int getQuantity(){
        return quantity;
    }
}
