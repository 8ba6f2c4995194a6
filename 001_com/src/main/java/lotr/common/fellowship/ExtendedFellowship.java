package lotr.common.fellowship;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named group of players. Every fellowship made is known by its id (getById) for as long as the
 * server runs, so banners can store only the id and resolve the name and members later.
 */
public class ExtendedFellowship {
    private static final Map<UUID, ExtendedFellowship> FELLOWSHIPS = new ConcurrentHashMap<>();

    private final UUID fellowshipId;
    private String name;
    private final Set<UUID> members = ConcurrentHashMap.newKeySet();

    public ExtendedFellowship(UUID fellowshipId, String name) {
        this.fellowshipId = fellowshipId;
        this.name = name;
        FELLOWSHIPS.put(fellowshipId, this);
    }

    public static ExtendedFellowship getById(UUID id) {
        return id == null ? null : FELLOWSHIPS.get(id);
    }

    public static Collection<ExtendedFellowship> getAll() {
        return FELLOWSHIPS.values();
    }

    /**
     * Disbands the fellowship: it can no longer be resolved by id.
     */
    public void disband() {
        FELLOWSHIPS.remove(this.fellowshipId);
        this.members.clear();
    }

    public UUID getFellowshipId() {
        return this.fellowshipId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean containsPlayer(UUID player) {
        return this.members.contains(player);
    }

    public void addMember(UUID player) {
        this.members.add(player);
    }

    public void removeMember(UUID player) {
        this.members.remove(player);
    }
}
