package lotr.common.util.representation;

import java.util.Random;

/**
 * A table entry that stands for one of several trades, picked at random each time the trades are
 * generated.
 */
public class ExtendedMultitradeEntry extends ExtendedTradeEntry {
	private final ExtendedTradeEntry[] entries;

	public ExtendedMultitradeEntry(ExtendedTradeEntry... entries) {
		super(entries[0].getQuantity(), entries[0].getItem(), entries[0].getMin(), entries[0].getMax());
		this.entries = entries;
	}

	/** The trades this entry chooses between. */
	public ExtendedTradeEntry[] getEntries() {
		return entries;
	}

	public ExtendedTradeEntry pick(Random random) {
		return entries[random.nextInt(entries.length)];
	}
}
