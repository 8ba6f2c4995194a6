// Stand-in for the host mod: lotr.common.event.CompostingHelper.
package lotr.common.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.ComposterBlock;
import net.minecraft.util.IItemProvider;

/**
 * Makes items compostable. Blocks call this from their constructors, before their items exist, so each entry is kept
 * until {@link #addCompostables()} (run by the host in common setup) puts the item into the composter's chances.
 */
public class CompostingHelper {
    private static final Map<IItemProvider, Float> PENDING = new LinkedHashMap<>();

    public static synchronized void prepareCompostable(IItemProvider item, float chance) {
        PENDING.put(item, chance);
    }

    public static synchronized void addCompostables() {
        for (Map.Entry<IItemProvider, Float> entry : PENDING.entrySet()) {
            ComposterBlock.field_220299_b.put(entry.getKey().func_199767_j(), (float) entry.getValue());
        }
        PENDING.clear();
    }
}
