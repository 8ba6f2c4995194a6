// Stand-in for the game: net.minecraft.resources.ResourcePackList.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The packs the finders offer, and which of them are selected (in order). */
public class ResourcePackList {
    private final List<IPackFinder> sources = new ArrayList<>();
    private final Map<String, ResourcePackInfo> available = new LinkedHashMap<>();
    private final Set<String> selected = new LinkedHashSet<>();

    public void addPackFinder(IPackFinder finder) {
        sources.add(finder);
    }

    /** reload: asks every finder for its packs (a pack without pack.mcmeta is not listed); required packs are always selected. */
    public void func_198983_a() {
        available.clear();
        for (IPackFinder f : sources) {
            f.func_230230_a_(info -> {
                if (info != null) {
                    available.put(info.func_195790_f(), info);
                }
            }, ResourcePackInfo::new);
        }
        selected.retainAll(available.keySet());
        for (ResourcePackInfo info : available.values()) {
            if (info.func_195797_g()) {
                selected.add(info.func_195790_f());
            }
        }
    }

    public Collection<String> func_232616_b_() {
        return available.keySet();
    }

    public Collection<String> func_232621_d_() {
        return selected;
    }

    public boolean func_232617_b_(String id) {
        return available.containsKey(id);
    }

    public void func_198985_a(Collection<String> ids) {
        selected.clear();
        for (String id : ids) {
            if (available.containsKey(id)) {
                selected.add(id);
            }
        }
    }

    public ResourcePackInfo func_198981_a(String id) {
        return available.get(id);
    }
}
