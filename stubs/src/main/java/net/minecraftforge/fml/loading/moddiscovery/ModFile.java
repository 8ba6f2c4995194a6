// Stand-in for the mod loader: net.minecraftforge.fml.loading.moddiscovery.ModFile.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** A mod's jar, or the folder its classes and resources were built into. */
public class ModFile {
    private final Path filePath;
    private final ModFileInfo modFileInfo;
    private FileSystem jarFileSystem;

    public ModFile(Path filePath) {
        this.filePath = filePath;
        this.modFileInfo = new ModFileInfo(this);
    }

    public Path getFilePath() {
        return filePath;
    }

    public ModFileInfo getModFileInfo() {
        return modFileInfo;
    }

    public List<ModInfo> getModInfos() {
        return modFileInfo.getMods();
    }

    /** The path of an entry inside the file (it may not exist). */
    public Path findResource(String... pathName) {
        Path root = getRoot();
        Path p = root;
        for (String part : pathName) {
            p = p.resolve(part);
        }
        return p;
    }

    private synchronized Path getRoot() {
        if (Files.isDirectory(filePath)) {
            return filePath;
        }
        try {
            if (jarFileSystem == null) {
                jarFileSystem = FileSystems.newFileSystem(filePath, (ClassLoader) null);
            }
            return jarFileSystem.getPath("/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
