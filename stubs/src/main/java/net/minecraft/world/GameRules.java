// Stand-in for the game: net.minecraft.world.GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Named rules with values; a rule not set holds its default. */
public class GameRules {
    /** mobGriefing */
    public static final RuleKey<BooleanValue> field_223599_b = new RuleKey<>("mobGriefing", true);
    /** doMobSpawning */
    public static final RuleKey<BooleanValue> field_223601_d = new RuleKey<>("doMobSpawning", true);

    private final Map<RuleKey<?>, BooleanValue> values = new HashMap<>();

    /**
     * Each rule's value is made on first read from the key's default and is always a BooleanValue;
     * the game fills every registered rule when GameRules is built and has integer rules too.
     */
    public <T extends RuleValue> T func_223585_a(RuleKey<T> key) {
        @SuppressWarnings("unchecked")
        T v = (T) values.computeIfAbsent(key, k -> new BooleanValue(k.defaultValue));
        return v;
    }

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return func_223585_a(key).func_223572_a();
    }

    public static final class RuleKey<T extends RuleValue> {
        private final String id;
        private final boolean defaultValue;

        public RuleKey(String id, boolean defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

        public String func_223576_a() {
            return id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public abstract static class RuleValue {
    }

    public static class BooleanValue extends RuleValue {
        private boolean value;

        public BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean func_223572_a() {
            return value;
        }

        public void func_223570_a(boolean value) {
            this.value = value;
        }
    }
    /** showDeathMessages */
    public static final RuleKey<BooleanValue> field_223609_l = new RuleKey<>("showDeathMessages", true);
    /** doTileDrops */
    public static final RuleKey<BooleanValue> field_223603_f = new RuleKey<>("doTileDrops", true);
}
