package lotr.common.util.representation;

import net.minecraft.item.ItemStack;

/**
 * One trade of a trader: the item stack handed over per trade, the coin price paid for it, and
 * how many more times it can be made before the trader restocks (up to its original quantity).
 * A persistent trade regains quantity over time; the others wait for the trades to be renewed.
 */
public class ExtendedTrade {
	private final ItemStack stack;
	private final int price;
	private int quantityLeft;
	private final int originalQuantity;
	private final boolean persist;

	public ExtendedTrade(ItemStack stack, int price, int quantityLeft, int originalQuantity, boolean persist) {
		this.stack = stack;
		this.price = price;
		this.quantityLeft = quantityLeft;
		this.originalQuantity = originalQuantity;
		this.persist = persist;
	}

	/** The stack handed over per trade; its count is the number of items per trade. */
	public ItemStack getStack() {
		return stack;
	}

	/** The price of one trade in coins. */
	public int getPrice() {
		return price;
	}

	public int getQuantityLeft() {
		return quantityLeft;
	}

	public void setQuantityLeft(int quantityLeft) {
		this.quantityLeft = quantityLeft;
	}

	public void incrementQuantityLeft() {
		this.quantityLeft++;
	}

	public int getOriginalQuantity() {
		return originalQuantity;
	}

	public boolean shouldTradePersist() {
		return persist;
	}
}
