// Stand-in for the game: net.minecraft.advancements.ICriterionTrigger.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;

public interface ICriterionTrigger<T extends ICriterionInstance> {
    ResourceLocation func_192163_a();

    void func_192165_a(PlayerAdvancements advancements, Listener<T> listener);

    void func_192164_b(PlayerAdvancements advancements, Listener<T> listener);

    void func_192167_a(PlayerAdvancements advancements);

    T func_230307_a_(JsonObject json, ConditionArrayParser parser);

    /** One advancement criterion waiting on this trigger. */
    class Listener<T extends ICriterionInstance> {
        /**
         * No equals or hashCode here, unlike the game's Listener, so sets and removal match only
         * the very same object, not an equal listener.
         */
        private final T trigger;
        private final Advancement advancement;
        private final String criterion;

        public Listener(T trigger, Advancement advancement, String criterion) {
            this.trigger = trigger;
            this.advancement = advancement;
            this.criterion = criterion;
        }

        public T func_192158_a() {
            return trigger;
        }

        public void func_192159_a(PlayerAdvancements advancements) {
            advancements.func_192750_a(advancement, criterion);
        }
    }
}
