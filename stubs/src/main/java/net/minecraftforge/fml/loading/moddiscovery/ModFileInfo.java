// Stand-in for the mod loader: net.minecraftforge.fml.loading.moddiscovery.ModFileInfo.
package net.minecraftforge.fml.loading.moddiscovery;

import java.util.ArrayList;
import java.util.List;

/** A mod file's mods.toml: the mods it declares. */
public class ModFileInfo {
    private final ModFile file;
    private final List<ModInfo> mods = new ArrayList<>();

    public ModFileInfo(ModFile file) {
        this.file = file;
    }

    public ModFile getFile() {
        return file;
    }

    public List<ModInfo> getMods() {
        return mods;
    }
}
