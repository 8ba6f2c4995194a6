// Stand-in for the mod loader: net.minecraftforge.fml.loading.moddiscovery.ModInfo.
package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

/** One [[mods]] entry of a mods.toml. */
public class ModInfo implements IModInfo {
    private final ModFileInfo owningFile;
    private final String modId;
    private final ArtifactVersion version;
    private final String displayName;

    /**
     * Takes plain strings, unlike the loader's ModInfo, which reads its fields from a parsed
     * mods.toml entry.
     */
    public ModInfo(ModFileInfo owningFile, String modId, String version, String displayName) {
        this.owningFile = owningFile;
        this.modId = modId;
        this.version = new DefaultArtifactVersion(version);
        this.displayName = displayName;
    }

    @Override
    public String getModId() {
        return modId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public ArtifactVersion getVersion() {
        return version;
    }

    public ModFileInfo getOwningFile() {
        return owningFile;
    }
}
