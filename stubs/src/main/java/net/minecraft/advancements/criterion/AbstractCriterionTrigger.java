// Stand-in for the game: net.minecraft.advancements.criterion.AbstractCriterionTrigger.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.LootContext;

/** Keeps the listeners per player; trigger grants those whose instance matches the player and the test. */
public abstract class AbstractCriterionTrigger<T extends CriterionInstance> implements ICriterionTrigger<T> {
    private final Map<PlayerAdvancements, Set<ICriterionTrigger.Listener<T>>> players = new HashMap<>();

    @Override
    public final void func_192165_a(PlayerAdvancements advancements, ICriterionTrigger.Listener<T> listener) {
        players.computeIfAbsent(advancements, a -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public final void func_192164_b(PlayerAdvancements advancements, ICriterionTrigger.Listener<T> listener) {
        Set<ICriterionTrigger.Listener<T>> set = players.get(advancements);
        if (set != null) {
            set.remove(listener);
            if (set.isEmpty()) {
                players.remove(advancements);
            }
        }
    }

    @Override
    public final void func_192167_a(PlayerAdvancements advancements) {
        players.remove(advancements);
    }

    protected abstract T func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser);

    @Override
    public final T func_230307_a_(JsonObject json, ConditionArrayParser parser) {
        EntityPredicate.AndPredicate player = EntityPredicate.AndPredicate.func_234587_a_(json, "player", parser);
        return this.func_230241_b_(json, player, parser);
    }

    protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> test) {
        PlayerAdvancements advancements = player.func_192039_O();
        Set<ICriterionTrigger.Listener<T>> set = players.get(advancements);
        if (set == null || set.isEmpty()) {
            return;
        }
        LootContext context = EntityPredicate.func_234575_b_(player, player);
        List<ICriterionTrigger.Listener<T>> matched = new ArrayList<>();
        for (ICriterionTrigger.Listener<T> l : set) {
            T instance = l.func_192158_a();
            if (instance.func_235986_c_().func_234588_a_(context) && test.test(instance)) {
                matched.add(l);
            }
        }
        // Granting here only records the criterion. The stub's PlayerAdvancements does not
        // unregister listeners as the game's does, so a matched listener stays registered and is
        // matched again on later triggers.
        for (ICriterionTrigger.Listener<T> l : matched) {
            l.func_192159_a(advancements);
        }
    }
}
