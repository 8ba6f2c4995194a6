package lotr.common.util.representation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A trader's fixed trade table: the entries it buys or sells. Each generation rolls one trade per
 * entry (a multitrade entry first picks one of its entries), with a price between the entry's
 * minimum and maximum; a table of more than 9 entries offers 9 of them, chosen at random.
 */
public class ExtendedTradeEntries {
	private static final Random RANDOM = new Random();
	/** Which side the table is (a label; the trader decides which list it fills). */
	private final TradeType type;
	private final List<ExtendedTradeEntry> entries;

	public ExtendedTradeEntries(TradeType type, ExtendedTradeEntry... entries) {
		this.type = type;
		this.entries = Arrays.asList(entries);
	}

	/** The table's entries, in order (a multitrade entry stands for its choices). */
	public List<ExtendedTradeEntry> getEntries() {
		return entries;
	}

	public ArrayList<ExtendedTrade> generateTrades() {
		List<ExtendedTradeEntry> chosen = new ArrayList<>(entries);
		if (chosen.size() > 9) {
			Collections.shuffle(chosen, RANDOM);
			chosen = chosen.subList(0, 9);
			chosen.sort((a, b) -> entries.indexOf(a) - entries.indexOf(b));
		}
		ArrayList<ExtendedTrade> trades = new ArrayList<>();
		for (ExtendedTradeEntry entry : chosen) {
			if (entry instanceof ExtendedMultitradeEntry) {
				entry = ((ExtendedMultitradeEntry) entry).pick(RANDOM);
			}
			int price = entry.getMin() + RANDOM.nextInt(Math.max(entry.getMax() - entry.getMin(), 0) + 1);
			trades.add(new ExtendedTrade(entry.getItem().func_77946_l(), price, entry.getQuantity(), entry.getQuantity(), false));
		}
		return trades;
	}

	/** Whether the trader buys the table's items from players or sells them to players. */
	public enum TradeType {
		BOUGHT, SOLD
	}
}
