package lotr.common.util.representation;

import net.minecraft.item.ItemStack;

/**
 * One trade of a trader: the item stack handed over per trade, the coin amount paid for it, and
 * how many more times it can be made before the trader restocks (up to its original quantity).
 */
public class ExtendedTrade {
	private final ItemStack item;
	private final int amount;
	private int quantityLeft;
	private final int originalQuantity;

	public ExtendedTrade(ItemStack item, int amount, int quantityLeft, int originalQuantity) {
		this.item = item;
		this.amount = amount;
		this.quantityLeft = quantityLeft;
		this.originalQuantity = originalQuantity;
	}

	/** The stack handed over per trade; its count is the number of items per trade. */
	public ItemStack getItem() {
		return item;
	}

	/** The price of one trade in coins. */
	public int getAmount() {
		return amount;
	}

	public int getQuantityLeft() {
		return quantityLeft;
	}

	public void setQuantityLeft(int quantityLeft) {
		this.quantityLeft = quantityLeft;
	}

	public int getOriginalQuantity() {
		return originalQuantity;
	}
}
