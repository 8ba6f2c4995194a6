// Stand-in for the game: net.minecraft.advancements.PlayerAdvancements.
package net.minecraft.advancements;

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

    public Set<String> getGrantedCriteria(Advancement advancement) {
        return Collections.unmodifiableSet(granted.getOrDefault(advancement, Collections.emptySet()));
    }
}
