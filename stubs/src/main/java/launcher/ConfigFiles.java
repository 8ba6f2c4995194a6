// Launcher part: the loader's config files: each mod config of a type read from its TOML file (night-config), written with its defaults where absent.
package launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

final class ConfigFiles {
    private ConfigFiles() {
    }

    /** Loads every registered config of the type from its file in the folder; from then on a value set is saved there. */
    static void load(ModConfig.Type type, Path folder) {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            if (config.getType() != type) {
                continue;
            }
            Path path = folder.resolve(config.getFileName());
            try {
                Files.createDirectories(path.getParent());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().preserveInsertionOrder().build();
            file.load();
            config.getSpec().setConfig(file);
        }
    }
}
