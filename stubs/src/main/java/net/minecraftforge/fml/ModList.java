// Stand-in for the mod loader: net.minecraftforge.fml.ModList.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

/** The mods the launcher found (from the mods.toml files on the class path). */
public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, ModContainer> containers = new LinkedHashMap<>();
    private final Map<String, ModInfo> infos = new LinkedHashMap<>();

    /**
     * Forge's ModList.get() gives null until the loader has built the list; this stub's instance
     * exists from class load and stays empty until addModFile is called.
     */
    public static ModList get() {
        return INSTANCE;
    }

    /** Adds every mod a mod file declares; the launcher calls this once per file found. */
    public void addModFile(ModFileInfo file) {
        for (ModInfo info : file.getMods()) {
            infos.putIfAbsent(info.getModId(), info);
            containers.putIfAbsent(info.getModId(), new ModContainer(info));
        }
    }

    public boolean isLoaded(String modId) {
        return containers.containsKey(modId);
    }

    public ModFileInfo getModFileById(String modId) {
        ModInfo info = infos.get(modId);
        return info == null ? null : info.getOwningFile();
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(containers.get(modId));
    }

    public List<ModInfo> getMods() {
        return new ArrayList<>(infos.values());
    }

    public List<ModFileInfo> getModFiles() {
        List<ModFileInfo> files = new ArrayList<>();
        for (ModInfo info : infos.values()) {
            if (!files.contains(info.getOwningFile())) {
                files.add(info.getOwningFile());
            }
        }
        return files;
    }

    public int size() {
        return containers.size();
    }
}
