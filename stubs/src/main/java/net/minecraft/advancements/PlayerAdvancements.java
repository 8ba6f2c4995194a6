// Stand-in for the game: net.minecraft.advancements.PlayerAdvancements.
package net.minecraft.advancements;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

/** A player's advancement progress: the criteria granted, per advancement. */
public class PlayerAdvancements {
    private final ServerPlayerEntity player;
    private final Map<Advancement, Set<String>> granted = new HashMap<>();

    public PlayerAdvancements(ServerPlayerEntity player) {
        this.player = player;
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }

    /** award: grants one criterion; true when it was not granted before. */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        return granted.computeIfAbsent(advancement, a -> new LinkedHashSet<>()).add(criterion);
    }

    public boolean func_192744_b(Advancement advancement, String criterion) {
        Set<String> s = granted.get(advancement);
        return s != null && s.remove(criterion);
    }

    /** When the player joins: each criterion not yet granted of each advancement the server knows waits on its trigger. */
    public void registerListeners(AdvancementManager manager) {
        for (Advancement advancement : manager.func_195438_b()) {
            for (Map.Entry<String, ICriterionInstance> criterion : advancement.func_192073_f().entrySet()) {
                if (!getGrantedCriteria(advancement).contains(criterion.getKey())) {
                    CriteriaTriggers.<ICriterionInstance>func_192119_a(criterion.getValue().func_192244_a())
                            .func_192165_a(this, new ICriterionTrigger.Listener<>(criterion.getValue(), advancement, criterion.getKey()));
                }
            }
        }
    }

    /** When the player leaves: no trigger waits for this player any more. */
    public void stopListening() {
        for (ICriterionTrigger<?> trigger : CriteriaTriggers.func_192120_a()) {
            trigger.func_192167_a(this);
        }
    }

    /** Whether the advancement is done: each of its requirement groups has a granted criterion. */
    public boolean isDone(Advancement advancement) {
        String[][] requirements = advancement.func_192074_h();
        Set<String> granted = getGrantedCriteria(advancement);
        return requirements.length > 0 && Arrays.stream(requirements).allMatch(any -> Arrays.stream(any).anyMatch(granted::contains));
    }

    public Set<String> getGrantedCriteria(Advancement advancement) {
        return Collections.unmodifiableSet(granted.getOrDefault(advancement, Collections.emptySet()));
    }
}
