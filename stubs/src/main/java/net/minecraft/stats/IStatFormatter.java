// Stand-in for the game: net.minecraft.stats.IStatFormatter.
package net.minecraft.stats;

/** How a stat's number is shown. */
public interface IStatFormatter {
    /** the plain number */
    IStatFormatter field_223218_b_ = String::valueOf;

    String format(int value);
}
