package lotr.common.util;

import com.github.belnetec.lotrrextended.common.enums.ExtendedTradeType;

import java.util.ArrayList;
import java.util.List;

import lotr.common.util.representation.ExtendedTrade;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

/**
 * Helpers for trade lists: which items a trader takes, the display inventory, and saving the
 * lists to NBT.
 */
public class TradeUtils {
	private TradeUtils() {
	}

	/** Whether one of the trader's buy trades takes this item. */
	public static boolean isValidSellItem(ItemStack stack, List<ExtendedTrade> buys) {
		if (stack.func_190926_b() || buys == null) {
			return false;
		}
		for (ExtendedTrade trade : buys) {
			if (trade.getStack().func_77973_b() == stack.func_77973_b()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An inventory of 18 slots: copies of the first 9 sold items in slots 0–8 and of the first 9
	 * bought items in slots 9–17.
	 */
	public static Inventory generateDisplayInventory(List<ExtendedTrade> sells, List<ExtendedTrade> buys) {
		Inventory inventory = new Inventory(18);
		for (int i = 0; i < 9 && sells != null && i < sells.size(); i++) {
			inventory.func_70299_a(i, sells.get(i).getStack().func_77946_l());
		}
		for (int i = 0; i < 9 && buys != null && i < buys.size(); i++) {
			inventory.func_70299_a(i + 9, buys.get(i).getStack().func_77946_l());
		}
		return inventory;
	}

	/** Whether the compound holds a saved list of this type. */
	public static boolean hasTrades(ExtendedTradeType type, CompoundNBT compound) {
		return compound.func_74764_b(type.getSaveKey());
	}

	/** Writes the trades as a list of {Item, Price, QuantityLeft, OriginalQuantity, Persist} under the type's key. */
	public static void saveAllTrades(ExtendedTradeType type, List<ExtendedTrade> trades, CompoundNBT compound) {
		ListNBT list = new ListNBT();
		if (trades != null) {
			for (ExtendedTrade trade : trades) {
				CompoundNBT node = new CompoundNBT();
				node.func_218657_a("Item", trade.getStack().func_77955_b(new CompoundNBT()));
				node.func_74768_a("Price", trade.getPrice());
				node.func_74768_a("QuantityLeft", trade.getQuantityLeft());
				node.func_74768_a("OriginalQuantity", trade.getOriginalQuantity());
				node.func_74757_a("Persist", trade.shouldTradePersist());
				list.add(node);
			}
		}
		compound.func_218657_a(type.getSaveKey(), list);
	}

	/** Reads the trades written by saveAllTrades; empty when the compound holds none. */
	public static List<ExtendedTrade> loadAllTrades(ExtendedTradeType type, CompoundNBT compound) {
		List<ExtendedTrade> trades = new ArrayList<>();
		ListNBT list = compound.func_150295_c(type.getSaveKey(), 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundNBT node = list.func_150305_b(i);
			ItemStack item = ItemStack.func_199557_a(node.func_74775_l("Item"));
			trades.add(new ExtendedTrade(item, node.func_74762_e("Price"), node.func_74762_e("QuantityLeft"), node.func_74762_e("OriginalQuantity"), node.func_74767_n("Persist")));
		}
		return trades;
	}
}
