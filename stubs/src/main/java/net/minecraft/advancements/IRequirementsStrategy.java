// Stand-in for the game: net.minecraft.advancements.IRequirementsStrategy.
package net.minecraft.advancements;

import java.util.Collection;

/** How an advancement's criteria combine: each a group of its own (all needed) or one group (any will do). */
public interface IRequirementsStrategy {
    /** AND */
    IRequirementsStrategy field_223214_a_ = keys -> {
        String[][] req = new String[keys.size()][];
        int i = 0;
        for (String k : keys) {
            req[i++] = new String[] {k};
        }
        return req;
    };
    /** OR */
    IRequirementsStrategy field_223215_b_ = keys -> new String[][] {keys.toArray(new String[0])};

    String[][] createRequirements(Collection<String> keys);
}
